/*
 * Builds a picker for tune modes: a list is dragged up and down under a fixed selection bar, and
 * the row under the bar becomes selected. The constructor works out pixel sizes and the
 * screen-centred start position. initialize must run before setVisible, because it creates the
 * views and the adapter that setVisible uses. onTouch takes every touch on the list. It moves the
 * whole list by its top margin and reports each new row under the bar to the listener by enum
 * name.
 */
package com.elvilin.photomagic.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.helper.Utility;
import com.elvilin.photomagic.ui.adaptor.TuneModeAdaptor;
import com.elvilin.photomagic.ui.handler.PhotoTuneFactory;
import com.elvilin.photomagic.ui.handler.PhotoTuneManager;

import java.util.List;

public class PhotoTuneModeView implements View.OnTouchListener {

    Context context;

    LinearLayout view;
    TuneModeAdaptor tuneModeAdaptor;
    List<PhotoTuneFactory.TuneType> items;

    /**
     * The gap between the finger's raw Y and the list's top margin at touch down. Later moves keep
     * that gap, so the list follows the finger without jumping.
     */
    private int _yDelta;
    boolean isVisible;

    /**
     * Index into items of the row under the bar. It starts at the first row.
     */
    private int currentSelected = 0;
    IOnTuneItemSelected listener;
    TextView selectedTextView;
    PhotoTuneManager photoTuneManager;

    int viewHeight;
    int viewWidth;

    int viewStartX;
    int viewStartY;

    int listItemSize;

    public PhotoTuneModeView(Context context,
                             List<PhotoTuneFactory.TuneType> items,
                             PhotoTuneManager photoTuneManager,
                             IOnTuneItemSelected listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.photoTuneManager = photoTuneManager;

        // Rows are 48dp high, and the list is made tall enough to hold every item without
        // scrolling inside itself.
        listItemSize = (int) Utility.dipToPixels(context, 48);
        viewHeight = listItemSize * items.size();
        viewWidth = (int) Utility.dipToPixels(context, 300);

        viewStartX = Utility.getDeviceWidth((Activity) context) / 2 - viewWidth / 2;
        // Both views start one row above the vertical centre of the screen.
        viewStartY = Utility.getDeviceHeight((Activity) context) / 2 - listItemSize;
    }

    public void initialize(ViewGroup container) {
        view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_photo_tune, null);
        ListView listView = (ListView) view.findViewById(R.id.tuneModeListView);

        tuneModeAdaptor = new TuneModeAdaptor(context, PhotoTuneFactory.TuneType.values(), photoTuneManager);
        listView.setAdapter(tuneModeAdaptor);

        view.setX(viewStartX);
        view.setY(viewStartY);
        listView.setOnTouchListener(this);
        container.addView(view);
        // The cast needs the container to be a FrameLayout, or one that hands out
        // FrameLayout.LayoutParams. Otherwise it throws ClassCastException.
        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        lParams.width = viewWidth;
        lParams.height = viewHeight;
        view.invalidate();

        selectedTextView = ((TextView) LayoutInflater.from(context).inflate(R.layout.view_selected_tune, null));
        selectedTextView.setText(items.get(currentSelected).getName());
        selectedTextView.setMinimumHeight(listItemSize);
        selectedTextView.setBackgroundColor(context.getResources().getColor(R.color.selectedTuneColor));
        selectedTextView.setX(viewStartX);
        selectedTextView.setY(viewStartY);
        container.addView(selectedTextView);
        FrameLayout.LayoutParams selectedLParams = (FrameLayout.LayoutParams) selectedTextView.getLayoutParams();
        selectedLParams.width = viewWidth;
        selectedLParams.height = listItemSize;
        selectedTextView.invalidate();

        // Reports the first item at once, so the listener starts with a selection.
        listener.onTuneItemSelected(items.get(currentSelected).name());
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
        // Throws NullPointerException if initialize has not run yet.
        tuneModeAdaptor.notifyDataSetChanged();
        selectedTextView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams)
                        this.view.getLayoutParams();
                _yDelta = Y - lParams.topMargin;

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored while the picker is hidden.
                if (isVisible) {
                    FrameLayout.LayoutParams layoutParams =
                            (FrameLayout.LayoutParams) this.view.getLayoutParams();
                    // distance is the new top margin. With 5 rows of 144px, viewHeight is 720 and
                    // margins in (-576, 0] are accepted, which keeps the first row or the last row
                    // at the bar. Moves outside that range are dropped.
                    int distance = Y - _yDelta;
                    // keep the list within its scroll range
                    if (distance > listItemSize - viewHeight &&
                            distance <= 0) {
                        layoutParams.topMargin = distance;
                    } else {
                        break;
                    }
                    this.view.setLayoutParams(layoutParams);

                    // select the item that lies under the fixed selection bar
                    for (int i = 0; i < items.size(); i++) {
                        // Row i is selected when the margin lies within half a row of
                        // -i*rowHeight. With 144px rows, a margin of -300 falls between -360 and
                        // -216, which selects row 2. The currentSelected check stops repeated
                        // callbacks for the same row.
                        if (distance < -(listItemSize * i - listItemSize / 2) &&
                                distance > -(listItemSize * i + listItemSize / 2) &&
                                currentSelected != i) {
                            currentSelected = i;
                            selectedTextView.setText(items.get(currentSelected).getName());
                            listener.onTuneItemSelected(items.get(currentSelected).name());
                        }
                    }
                }
                break;
        }
        this.view.invalidate();
        // Returning true consumes every event, so the ListView's own scrolling never runs and only
        // the margin moves the list.
        return true;
    }

    public interface IOnTuneItemSelected {
        void onTuneItemSelected(String itemName);
    }
}
