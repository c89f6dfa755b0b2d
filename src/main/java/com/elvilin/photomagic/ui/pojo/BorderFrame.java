/*
 * Returns the drawable resource ids of the five border frames in a fixed order, as a new mutable
 * list on each call.
 */
package com.elvilin.photomagic.ui.pojo;

import com.elvilin.photomagic.R;

import java.util.ArrayList;
import java.util.List;

public class BorderFrame {

    public static List<Integer> getBorders() {

        List<Integer> items = new ArrayList<>();

        items.add(R.drawable.border1);
        items.add(R.drawable.border2);
        items.add(R.drawable.border3);
        items.add(R.drawable.border4);
        items.add(R.drawable.border5);

        return items;
    }

}
