/*
 * Cache of Typefaces keyed by asset path: init stores the AssetManager, and getTypeface creates
 * the Typeface on a name's first lookup and returns the stored one after that.
 */
package com.elvilin.photomagic.ui.pojo;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces for the asset font names in Fonts, each created once on first use.
 */
public class FontManager {

    private static AssetManager assetManager;
    private static Map<String, Typeface> typefaces = new HashMap<>();

    public static void init(AssetManager assets) {
        assetManager = assets;
    }

    public static Typeface getTypeface(String assetFontName) {
        Typeface typeface = typefaces.get(assetFontName);
        if (typeface == null) {
            // init must already have supplied the AssetManager before a name that is not yet
            // cached is looked up.
            typeface = Typeface.createFromAsset(assetManager, assetFontName);
            typefaces.put(assetFontName, typeface);
        }
        return typeface;
    }
}
