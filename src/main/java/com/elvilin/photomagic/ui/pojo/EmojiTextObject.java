package com.elvilin.photomagic.ui.pojo;

import android.graphics.Color;

import java.io.Serializable;

/**
 * Serializable text settings; color defaults to white.
 */
public class EmojiTextObject implements Serializable {
    public String text;
    public String fontName;
    public int color = Color.WHITE;
}
