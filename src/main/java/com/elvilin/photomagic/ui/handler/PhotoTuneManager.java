/*
 * Keeps one filter handler per tune type. It then applies either that handler's filter alone or a
 * group of all created filters to the image view. getFilter builds a handler through
 * PhotoTuneFactory on first request, attaches the listener and, in group mode, adds its filter to
 * the shared GPUImageFilterGroup. Later requests return the cached handler and ignore the new view
 * and listener. Group mode should be set before handlers are created, because handlers made while
 * it is off never join the group.
 */
package com.elvilin.photomagic.ui.handler;

import com.elvilin.photomagic.ui.customview.GPUTouchHandleImageView;
import com.elvilin.photomagic.ui.handler.tune.BaseFilterHandler;
import com.elvilin.photomagic.ui.pojo.IOnFilterValueChange;

import java.util.HashMap;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

/**
 * Helper class that creates the "tune" object  corresponding to {@link com.elvilin.photomagic.ui.handler.PhotoTuneFactory.TuneType}
 */
public class PhotoTuneManager {

    //Stores the filter handlers by tune type
    private HashMap<PhotoTuneFactory.TuneType, BaseFilterHandler> photoTuneHandlers;
    /**
     * Created lazily by getFilterGroup. It gains one filter for each handler created while group
     * mode is on.
     */
    private GPUImageFilterGroup filterGroup;
    private boolean isGroupFilter;

    //Returns the corresponding filter handler depending on parameters
    public BaseFilterHandler getFilter(PhotoTuneFactory.TuneType tuneType, GPUTouchHandleImageView gpuImageView, IOnFilterValueChange filterValueChange) {
        // The map is made on first use, so getFilterValue must also cope with it still being null.
        if (photoTuneHandlers == null) {
            photoTuneHandlers = new HashMap<>();
        }
        BaseFilterHandler filterHandler = photoTuneHandlers.get(tuneType);
        if (filterHandler == null) {
            filterHandler = PhotoTuneFactory.getFilter(tuneType, gpuImageView);
            // The listener is attached only when the handler is first created, and a later call's
            // listener is not used.
            filterHandler.setFiltetValueChangeListener(filterValueChange);
            photoTuneHandlers.put(tuneType, filterHandler);
            if (isGroupFilter) {
                // Filters enter the group in the order their types are first requested. For
                // example, requesting CONTRAST and then WARMTH applies contrast first.
                getFilterGroup().addFilter(filterHandler.getFilter());
            }
        }
        return filterHandler;
    }

    public int getFilterValue(PhotoTuneFactory.TuneType tuneType) {

        // A type that has never been requested, or an empty manager, yields 0.
        BaseFilterHandler filterHandler = photoTuneHandlers == null ? null : photoTuneHandlers.get(tuneType);
        if (filterHandler != null) {
            return filterHandler.getFilterPercentValue();
        }
        return 0;
    }

    private GPUImageFilterGroup getFilterGroup() {
        if (filterGroup == null) {
            filterGroup = new GPUImageFilterGroup();
        }
        return filterGroup;
    }

    /**
     * This affects only handlers created after the call and which filter applyFilter sets.
     */
    public void setGroupFilter(boolean isGroupFilter) {
        this.isGroupFilter = isGroupFilter;
    }

    public void applyFilter(GPUTouchHandleImageView gpuTouchHandleImageView, BaseFilterHandler filterHandler) {
        // In group mode the filterHandler argument is ignored, and the whole group goes to the
        // view.
        if (isGroupFilter) {
            gpuTouchHandleImageView.setFilter(getFilterGroup());
        } else {
            gpuTouchHandleImageView.setFilter(filterHandler.getFilter());
        }
    }
}
