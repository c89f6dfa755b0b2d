/*
 * A TextView that takes its typeface from FontManager by asset name, so every view using one name
 * shares one cached Typeface; FontManager.init must have run first.
 */
package com.elvilin.photomagic.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvilin.photomagic.ui.pojo.FontManager;

/**
 * TextView whose typeface is set from an asset font name.
 */
public class FontText extends TextView {

    public FontText(Context context) {
        super(context);
    }

    public FontText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFont(String assetFontName) {
        setTypeface(FontManager.getTypeface(assetFontName));
    }
}
