/*
 * Tests that the tune manager hands out one filter handler per tune type and that each handler
 * steps its own filter value. Every step reports its new percent value to a listener, collected in
 * order in a list, which also shows that steps at a limit are not reported. Group mode joins the
 * handlers' filters in creation order.
 */
package com.elvilin.photomagic.ui.handler;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;
import com.elvilin.photomagic.ui.handler.PhotoTuneFactory.TuneType;
import com.elvilin.photomagic.ui.handler.tune.BaseFilterHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PhotoTuneManagerTest {

    private final GPUTouchHandleImageView view = new GPUTouchHandleImageView(RuntimeEnvironment.getApplication());
    private final PhotoTuneManager manager = new PhotoTuneManager();
    /**
     * Every value a handler reports, in order, across all handlers of one test.
     */
    private final List<Float> shown = new ArrayList<>();

    private BaseFilterHandler handler(TuneType type) {
        // Every handler shares the same view and reports into the same list.
        return manager.getFilter(type, view, shown::add);
    }

    @Test
    public void eachHandlerStepsItsOwnValueCountsStepsAndStopsAtItsLimits() {
        BaseFilterHandler contrast = handler(TuneType.CONTRAST);
        for (int i = 0; i < 3; i++) {
            contrast.onMoveRight();
        }
        assertEquals(Arrays.asList(1f, 2f, 3f), shown);
        // Three steps from 1.0 give 1.03, so each contrast step adds 0.01.
        assertEquals(1.03f, ((GPUImageContrastFilter) contrast.getFilter()).getContrast(), 1e-4);

        handler(TuneType.BRIGHTNESS).onMoveLeft();
        handler(TuneType.SATURATION).onMoveLeft();
        handler(TuneType.SHADOW).onMoveRight();
        handler(TuneType.HIGHLIGHT).onMoveLeft();
        // Both start where the filter leaves the image unchanged, so one step changes it by one step.
        assertEquals(0.005f, ((GPUImageHighlightShadowFilter) handler(TuneType.SHADOW).getFilter()).getShadows(), 1e-4);
        assertEquals(0.995f, ((GPUImageHighlightShadowFilter) handler(TuneType.HIGHLIGHT).getFilter()).getHighlights(), 1e-4);
        // Four more single steps add one value each: 3 + 4 = 7 reports so far.
        assertEquals(Arrays.asList(1f, 2f, 3f, -1f, -1f, 1f, -1f), shown);

        BaseFilterHandler tint = handler(TuneType.TINT);
        BaseFilterHandler warmth = handler(TuneType.WARMTH);
        // 105 steps each run five past the limit of 100 in either direction.
        for (int i = 0; i < 105; i++) {
            tint.onMoveRight();
            warmth.onMoveLeft();
        }
        assertEquals(100, tint.getFilterPercentValue());
        assertEquals(-100, warmth.getFilterPercentValue());
        assertEquals(100f, ((GPUImageWhiteBalanceFilter) tint.getFilter()).getTint(), 0);
        assertEquals(2000f, ((GPUImageWhiteBalanceFilter) warmth.getFilter()).getTemperature(), 0);
        // Only 100 reports per handler, so the five steps past each limit report nothing.
        assertEquals(7 + 200, shown.size());
    }

    @Test
    public void groupModeShowsEveryHandlersFilterOnceInCreationOrder() {
        // The value stays 0 before and after handlers of other types are made.
        assertEquals(0, manager.getFilterValue(TuneType.TINT));
        manager.setGroupFilter(true);
        BaseFilterHandler brightness = handler(TuneType.BRIGHTNESS);
        BaseFilterHandler warmth = handler(TuneType.WARMTH);
        // In group mode the manager reuses the handler already made for a type.
        assertSame(brightness, handler(TuneType.BRIGHTNESS));
        assertEquals(0, manager.getFilterValue(TuneType.TINT));
        // Applying with any handler sets a group of all handlers' filters on the view, brightness
        // first because it was made first.
        manager.applyFilter(view, warmth);
        assertEquals(Arrays.asList(brightness.getFilter(), warmth.getFilter()),
                ((GPUImageFilterGroup) view.getFilter()).getFilters());
    }
}
