/*
 * Names the seven photo tune adjustments and turns each one into a new filter handler for a given
 * GPU image view. TuneType carries a display name and can list all of its constants in declaration
 * order. getFilter switches on the type and builds a fresh handler on every call, so callers that
 * want reuse must cache it, as PhotoTuneManager does.
 */
package com.elvilin.photomagic.ui.handler;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;
import com.elvilin.photomagic.ui.handler.tune.BaseFilterHandler;
import com.elvilin.photomagic.ui.handler.tune.BrightnessFilterHandler;
import com.elvilin.photomagic.ui.handler.tune.ContrastFilterHandler;
import com.elvilin.photomagic.ui.handler.tune.HighlightFilterHandler;
import com.elvilin.photomagic.ui.handler.tune.SaturationFilterHandler;
import com.elvilin.photomagic.ui.handler.tune.ShadowFilterHandler;
import com.elvilin.photomagic.ui.handler.tune.TintFilterHandler;
import com.elvilin.photomagic.ui.handler.tune.WarmthFilterHandler;

import java.util.ArrayList;
import java.util.List;

public class PhotoTuneFactory {

    /**
     * Type of photoTune
     */
    public enum TuneType {
        /**
         * The declaration order here is the order values() and getList return, so BRIGHTNESS comes
         * first and WARMTH last.
         */
        BRIGHTNESS("Brightness"), CONTRAST("Contrast"), SATURATION("Saturation"), SHADOW("Shadow"),
        HIGHLIGHT("Highlight"), TINT("Tint"), WARMTH("Warmth");
        /**
         * The display text passed to the constructor, returned unchanged by getName.
         */
        String name;

        TuneType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        // Get TuneList
        public static List<TuneType> getList() {
            // A new ArrayList is built on each call, so callers can change it without touching
            // other callers' lists or the enum itself.
            List<TuneType> tuneTypeStringList = new ArrayList<>();
            for (TuneType tuneType : TuneType.values()) {
                tuneTypeStringList.add(tuneType);
            }
            return tuneTypeStringList;
        }
    }

    /**
     * Return the particular filter handler
     *
     * @param tuneType      type of tune to create a handler for
     * @param gpuImageView, view where the effect should be applied
     * @return the new filter handler, or null for an unknown type
     */
    public static BaseFilterHandler getFilter(TuneType tuneType, GPUTouchHandleImageView gpuImageView) {
        // Switching on a null tuneType throws NullPointerException instead of reaching this
        // default.
        BaseFilterHandler filterHandler = null;
        // Each of the seven constants has its own case, and each case wraps the same view in the
        // matching handler class.
        switch (tuneType) {
            case BRIGHTNESS:
                filterHandler = new BrightnessFilterHandler(gpuImageView);
                break;
            case CONTRAST:
                filterHandler = new ContrastFilterHandler(gpuImageView);
                break;
            case SATURATION:
                filterHandler = new SaturationFilterHandler(gpuImageView);
                break;
            case SHADOW:
                filterHandler = new ShadowFilterHandler(gpuImageView);
                break;
            case HIGHLIGHT:
                filterHandler = new HighlightFilterHandler(gpuImageView);
                break;
            case TINT:
                filterHandler = new TintFilterHandler(gpuImageView);
                break;
            case WARMTH:
                filterHandler = new WarmthFilterHandler(gpuImageView);
                break;
        }
        // This is non-null for any non-null type, because every current constant is handled above.
        return filterHandler;
    }
}
