package com.elvilin.photomagic.ui.pojo;

import java.io.Serializable;

/**
 * Serializable text settings; color defaults to -1, which is white.
 */
public class EmojiTextObject implements Serializable {
    public String text;
    public String fontName;
    public int color = -1;
}
