/*
 * Returns the drawable resource ids of the nine collage layouts in a fixed order, building a new
 * mutable list on each call so a caller may change its copy freely.
 */
package com.elvilin.photomagic.ui.pojo;

import com.elvilin.photomagic.R;

import java.util.ArrayList;
import java.util.List;

public class Collage {

    /**
     * Positions follow the order of the adds, so index 0 is the three-horizontal layout and index
     * 8 the four-right-mix one; reordering these lines changes which index means which layout.
     */
    public static List<Integer> getCollages() {

        List<Integer> collages = new ArrayList<>();

        collages.add(R.drawable.three_horizontal_collage);
        collages.add(R.drawable.three_vertical_collage);
        collages.add(R.drawable.four_square_collage);
        collages.add(R.drawable.five_square_collage);
        collages.add(R.drawable.three_left_mix_collage);
        collages.add(R.drawable.three_right_mix_collage);
        collages.add(R.drawable.three_top_mix_collage);
        collages.add(R.drawable.four_left_mix_collage);
        collages.add(R.drawable.four_right_mix_collage);

        return collages;
    }

}
