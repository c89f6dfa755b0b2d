/*
 * Wraps an AdMob interstitial ad. Builder returns a new instance bound to the given context with a
 * fixed ad unit id. showAd starts a fresh load and shows the ad once the load has finished.
 */
package com.elvilin.photomagic.domain.helper;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAd {

    Context context;

    private InterstitialAd mInterstitialAd;

    private AdmobAd(Context context) {
        this.context = context;
        mInterstitialAd = new InterstitialAd(this.context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    /**
     * Each call creates a new interstitial, so ads are never shared between callers.
     */
    public static AdmobAd Builder(Context context) {
        return new AdmobAd(context);
    }

    public void showAd() {
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad only when the SDK reports it as loaded, so a failed load shows
                // nothing.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
