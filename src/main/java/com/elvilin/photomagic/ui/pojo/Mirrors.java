/*
 * Returns the drawable resource ids of the ten mirror effects in a fixed order.
 */
package com.elvilin.photomagic.ui.pojo;

import com.elvilin.photomagic.R;

import java.util.ArrayList;
import java.util.List;

public class Mirrors {

    /**
     * A new ArrayList is built on each call, so callers may change their copy; index 0 is
     * mirror_one and index 9 is mirror_ten.
     */
    public static List<Integer> getMirrors() {

        List<Integer> items = new ArrayList<>();

        items.add(R.drawable.mirror_one);
        items.add(R.drawable.mirror_two);
        items.add(R.drawable.mirror_three);
        items.add(R.drawable.mirror_four);
        items.add(R.drawable.mirror_five);
        items.add(R.drawable.mirror_six);
        items.add(R.drawable.mirror_seven);
        items.add(R.drawable.mirror_eight);
        items.add(R.drawable.mirror_nine);
        items.add(R.drawable.mirror_ten);

        return items;
    }

}
