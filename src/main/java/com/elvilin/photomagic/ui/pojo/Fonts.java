/*
 * Returns the file names of twelve bundled fonts in a fixed order, as a new list on each call.
 */
package com.elvilin.photomagic.ui.pojo;

import java.util.ArrayList;
import java.util.List;

public class Fonts {
    public static List<String> getFonts() {

        List<String> fonts = new ArrayList<>();

        // Each name is an asset path that can be passed to PhotoCollageHandler.addText, so it must
        // match the asset's file name exactly, including case, spaces and extension.
        fonts.add("BLKCHCRY.TTF");
        fonts.add("CHLORINR.TTF");
        fonts.add("circulat.ttf");
        fonts.add("clementine sketch.ttf");
        fonts.add("CMONNEAR.TTF");
        fonts.add("fbsbltc.ttf");
        fonts.add("Zombie_Holocaust.ttf");
        fonts.add("maiden.TTF");
        fonts.add("MetalMacabre.ttf");
        fonts.add("MISTV.TTF");
        fonts.add("xeroxmal.ttf");
        fonts.add("xtrusion.ttf");

        return fonts;
    }
}
