/*
 * Turns the app's 84 palette color resources into resolved color values, one list per call and in
 * resource order. The values come from the given context's resources, so they follow whatever
 * resource configuration that context has. No state is kept between calls, so each call repeats
 * all 84 lookups.
 */
package com.elvilin.photomagic.ui.pojo;

import android.content.Context;

import com.elvilin.photomagic.R;

import java.util.ArrayList;
import java.util.List;

public class Colors {

    /**
     * The context must not be null, because every entry is read through its resources.
     * Resources.getColor throws Resources.NotFoundException if an id has no value, so one missing
     * color resource makes the whole call fail rather than returning a shorter list.
     */
    public static List<Integer> getColors(Context context) {

        // The list holds resolved color ints, not resource ids, so callers can pass an entry
        // straight to something like setPenColor or addText without another lookup.
        List<Integer> colors = new ArrayList<>();

        // Each value is a packed ARGB int with alpha in the top byte, so an opaque red stored as
        // 0xFFFF0000 shows up in the list as the Integer -65536. The one-argument getColor
        // resolves the color without a theme.
        colors.add(context.getResources().getColor(R.color.color1));
        colors.add(context.getResources().getColor(R.color.color2));
        colors.add(context.getResources().getColor(R.color.color3));
        colors.add(context.getResources().getColor(R.color.color4));
        colors.add(context.getResources().getColor(R.color.color5));
        colors.add(context.getResources().getColor(R.color.color6));
        colors.add(context.getResources().getColor(R.color.color7));
        colors.add(context.getResources().getColor(R.color.color8));
        colors.add(context.getResources().getColor(R.color.color9));
        colors.add(context.getResources().getColor(R.color.color10));
        colors.add(context.getResources().getColor(R.color.color11));
        colors.add(context.getResources().getColor(R.color.color12));
        colors.add(context.getResources().getColor(R.color.color13));
        colors.add(context.getResources().getColor(R.color.color14));
        colors.add(context.getResources().getColor(R.color.color15));
        colors.add(context.getResources().getColor(R.color.color16));
        colors.add(context.getResources().getColor(R.color.color17));
        colors.add(context.getResources().getColor(R.color.color18));
        colors.add(context.getResources().getColor(R.color.color19));
        colors.add(context.getResources().getColor(R.color.color20));
        colors.add(context.getResources().getColor(R.color.color21));
        colors.add(context.getResources().getColor(R.color.color22));
        colors.add(context.getResources().getColor(R.color.color23));
        colors.add(context.getResources().getColor(R.color.color24));
        colors.add(context.getResources().getColor(R.color.color25));
        colors.add(context.getResources().getColor(R.color.color26));
        colors.add(context.getResources().getColor(R.color.color27));
        colors.add(context.getResources().getColor(R.color.color28));
        colors.add(context.getResources().getColor(R.color.color29));
        colors.add(context.getResources().getColor(R.color.color30));
        colors.add(context.getResources().getColor(R.color.color31));
        colors.add(context.getResources().getColor(R.color.color32));
        colors.add(context.getResources().getColor(R.color.color33));
        colors.add(context.getResources().getColor(R.color.color34));
        colors.add(context.getResources().getColor(R.color.color35));
        colors.add(context.getResources().getColor(R.color.color36));
        colors.add(context.getResources().getColor(R.color.color37));
        colors.add(context.getResources().getColor(R.color.color38));
        colors.add(context.getResources().getColor(R.color.color39));
        colors.add(context.getResources().getColor(R.color.color40));
        colors.add(context.getResources().getColor(R.color.color41));
        colors.add(context.getResources().getColor(R.color.color42));
        colors.add(context.getResources().getColor(R.color.color43));
        colors.add(context.getResources().getColor(R.color.color44));
        colors.add(context.getResources().getColor(R.color.color45));
        colors.add(context.getResources().getColor(R.color.color46));
        colors.add(context.getResources().getColor(R.color.color47));
        colors.add(context.getResources().getColor(R.color.color48));
        colors.add(context.getResources().getColor(R.color.color49));
        colors.add(context.getResources().getColor(R.color.color50));
        colors.add(context.getResources().getColor(R.color.color51));
        colors.add(context.getResources().getColor(R.color.color52));
        colors.add(context.getResources().getColor(R.color.color53));
        colors.add(context.getResources().getColor(R.color.color54));
        colors.add(context.getResources().getColor(R.color.color55));
        colors.add(context.getResources().getColor(R.color.color56));
        colors.add(context.getResources().getColor(R.color.color57));
        colors.add(context.getResources().getColor(R.color.color58));
        colors.add(context.getResources().getColor(R.color.color59));
        colors.add(context.getResources().getColor(R.color.color60));
        colors.add(context.getResources().getColor(R.color.color61));
        colors.add(context.getResources().getColor(R.color.color62));
        colors.add(context.getResources().getColor(R.color.color63));
        colors.add(context.getResources().getColor(R.color.color64));
        colors.add(context.getResources().getColor(R.color.color65));
        colors.add(context.getResources().getColor(R.color.color66));
        colors.add(context.getResources().getColor(R.color.color67));
        colors.add(context.getResources().getColor(R.color.color68));
        colors.add(context.getResources().getColor(R.color.color69));
        colors.add(context.getResources().getColor(R.color.color70));
        colors.add(context.getResources().getColor(R.color.color71));
        colors.add(context.getResources().getColor(R.color.color72));
        colors.add(context.getResources().getColor(R.color.color73));
        colors.add(context.getResources().getColor(R.color.color74));
        colors.add(context.getResources().getColor(R.color.color75));
        colors.add(context.getResources().getColor(R.color.color76));
        colors.add(context.getResources().getColor(R.color.color77));
        colors.add(context.getResources().getColor(R.color.color78));
        colors.add(context.getResources().getColor(R.color.color79));
        colors.add(context.getResources().getColor(R.color.color80));
        colors.add(context.getResources().getColor(R.color.color81));
        colors.add(context.getResources().getColor(R.color.color82));
        colors.add(context.getResources().getColor(R.color.color83));
        // This is the 84th and last lookup, so valid indexes run from 0 to 83 and follow the
        // numbering of the resource names shifted down by one.
        colors.add(context.getResources().getColor(R.color.color84));

        // The caller gets a new ArrayList that nothing else refers to, so changing it has no
        // effect on later calls.
        return colors;
    }
}
