/*
 * Returns the drawable resource ids of the 32 emoji images in a fixed order, building a new
 * mutable list on each call.
 */
package com.elvilin.photomagic.ui.pojo;

import com.elvilin.photomagic.R;

import java.util.ArrayList;
import java.util.List;

public class Emoji {

    /**
     * The ids are plain drawable resources, so an entry can go straight to
     * PhotoCollageHandler.addResource. The list holds ids, not loaded images, so building it costs
     * no bitmap decoding.
     */
    public static List<Integer> getEmojis() {
        List<Integer> emojis = new ArrayList<>();

        // Index n holds emoji number n + 1, so index 0 is emoji1 and index 31 is emoji32; adding
        // or removing a line shifts every later index.
        emojis.add(R.drawable.emoji1);
        emojis.add(R.drawable.emoji2);
        emojis.add(R.drawable.emoji3);
        emojis.add(R.drawable.emoji4);
        emojis.add(R.drawable.emoji5);
        emojis.add(R.drawable.emoji6);
        emojis.add(R.drawable.emoji7);
        emojis.add(R.drawable.emoji8);
        emojis.add(R.drawable.emoji9);
        emojis.add(R.drawable.emoji10);
        emojis.add(R.drawable.emoji11);
        emojis.add(R.drawable.emoji12);
        emojis.add(R.drawable.emoji13);
        emojis.add(R.drawable.emoji14);
        emojis.add(R.drawable.emoji15);
        emojis.add(R.drawable.emoji16);
        emojis.add(R.drawable.emoji17);
        emojis.add(R.drawable.emoji18);
        emojis.add(R.drawable.emoji19);
        emojis.add(R.drawable.emoji20);
        emojis.add(R.drawable.emoji21);
        emojis.add(R.drawable.emoji22);
        emojis.add(R.drawable.emoji23);
        emojis.add(R.drawable.emoji24);
        emojis.add(R.drawable.emoji25);
        emojis.add(R.drawable.emoji26);
        emojis.add(R.drawable.emoji27);
        emojis.add(R.drawable.emoji28);
        emojis.add(R.drawable.emoji29);
        emojis.add(R.drawable.emoji30);
        emojis.add(R.drawable.emoji31);
        emojis.add(R.drawable.emoji32);

        return emojis;
    }
}
