/*
 * Shared string constants: three keys for a file path, a mirror type and an emoji or text object,
 * ten distinct mirror type identifiers, and a result key.
 */
package com.elvilin.photomagic.domain;

public class Konstant {

    public static final String FILE_PATH = "file_path";
    public static final String MIRROR_TYPE = "mirror_type";
    public static final String EMOJI_TEXT_OBJ = "emoji_text_obj";

    /**
     * Each MIRROR_* value is a different string, so the values can be told apart with equals.
     */
    public static final String MIRROR_ONE = "mirror_one";
    public static final String MIRROR_TWO = "mirror_two";
    public static final String MIRROR_THREE = "mirror_three";
    public static final String MIRROR_FOUR = "mirror_four";
    public static final String MIRROR_FIVE = "mirror_five";
    public static final String MIRROR_SIX = "mirror_six";
    public static final String MIRROR_SEVEN = "mirror_seven";
    public static final String MIRROR_EIGHT = "mirror_eight";
    public static final String MIRROR_NINE = "mirror_nine";
    public static final String MIRROR_TEN = "mirror_ten";

    public final static String RESULT = "result";
}
