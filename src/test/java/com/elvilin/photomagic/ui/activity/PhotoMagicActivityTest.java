/*
 * Robolectric test of the launcher screen: it looks up the package's launch intent, builds that
 * activity through setup, and then checks what each start-screen button launches. Each started
 * intent is read from the shadow's queue, and the queue is cleared after each check so the next
 * assertion only sees the intent from the click just before it.
 */
package com.elvilin.photomagic.ui.activity;

import android.content.Intent;

import com.elvilin.photomagic.PhotoMagicApplication;
import com.elvilin.photomagic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.elvilin.photomagic.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoMagicActivityTest {

    @Test
    public void startScreenOpensGalleryAndCollageAndIgnoresCameraWithoutApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elvilin.photomagic");
        // The launch intent must resolve to this activity, so the test exercises the real entry
        // point and not just a directly built screen.
        assertEquals(PhotoMagicActivity.class.getName(), launch.getComponent().getClassName());
        PhotoMagicActivity activity = Robolectric.buildActivity(PhotoMagicActivity.class, launch).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof PhotoMagicApplication);
        ShadowActivity shadow = shadowOf(activity);
        // During setup the screen first asks for runtime permissions, so that request sits at the
        // head of the queue and must be cleared before any button is tested.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        shadow.clearNextStartedActivities();

        click(activity, R.id.openGallery);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(LocalGalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // The gallery is started for a result with request code 998, which the screen later uses
        // to tell gallery results from camera results.
        assertEquals(998, gallery.requestCode);
        shadow.clearNextStartedActivities();

        click(activity, R.id.collageCreator);
        assertEquals(CollageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.openCamera);
        // No camera app is registered in this test, so the camera button starts nothing at all.
        assertNull(shadow.getNextStartedActivity());
    }
}
