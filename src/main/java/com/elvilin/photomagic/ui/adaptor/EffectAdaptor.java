/*
 * Lists image filters as thumbnails, each showing the main image with that filter applied. The
 * constructor shrinks the source bitmap once to a square of 100dp in pixels. getBitmap renders
 * each filter's preview through one shared GPUImage and caches the result in a map keyed by the
 * filter, so scrolling back reuses earlier work. A tap passes the filter object itself to the
 * listener.
 */
package com.elvilin.photomagic.ui.adaptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.helper.BitmapLoader;
import com.elvilin.photomagic.domain.helper.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class EffectAdaptor extends RecyclerView.Adapter<EffectAdaptor.ViewHolder> {

    Context context;
    List<GPUImageFilter> effects;
    IEffectSelectListener listener;
    Bitmap mainImage;
    /**
     * Rendered previews keyed by filter, using the filter's equals and hashCode. It holds one
     * bitmap for each distinct filter shown so far.
     */
    Map<GPUImageFilter, Bitmap> bitmapMap;
    GPUImage mGpuImage;
    int imageViewSize;

    public EffectAdaptor(Context context, List<GPUImageFilter> effects, Bitmap mainImage, IEffectSelectListener listener) {
        this.context = context;
        this.effects = effects;
        this.listener = listener;

        // The pixel size for 100dp, used as both the width and the height of the preview source.
        imageViewSize = (int) Utility.dipToPixels(context, 100);
        // Previews are rendered from this resized bitmap rather than the full image, so each
        // filter pass works on far fewer pixels.
        this.mainImage = new BitmapLoader().getResizedBitmap(mainImage, imageViewSize, imageViewSize);
        // Built from the application context, so the renderer does not hold the context passed to
        // the adapter.
        mGpuImage = new GPUImage(this.context.getApplicationContext());
        bitmapMap = new HashMap<>();
    }

    public void addItems(List<GPUImageFilter> effects) {
        this.effects.addAll(effects);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {

        ViewGroup itemView = (ViewGroup) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_effect_view, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final GPUImageFilter gpuFilter = getItem(position);

        // If rendering throws, the error is printed and this row's image is left as it was.
        try {
            viewHolder.effectImage.setImageBitmap(getBitmap(gpuFilter));
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewHolder.effectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEffectSelected(gpuFilter);
            }
        });
    }

    /**
     * Renders only on the first request for a filter. Each render first switches the shared
     * GPUImage's filter, so two calls must not overlap. A stored null counts as missing, so a
     * render that returned null is tried again on the next request.
     */
    public Bitmap getBitmap(GPUImageFilter gpuImageFilter) {
        if (bitmapMap.get(gpuImageFilter) == null) {
            mGpuImage.setFilter(gpuImageFilter);
            bitmapMap.put(gpuImageFilter, mGpuImage.getBitmapWithFilterApplied(mainImage));
        }
        return bitmapMap.get(gpuImageFilter);
    }

    public GPUImageFilter getItem(int position) {
        return effects.get(position);
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.effectImage)
        ImageView effectImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Told which filter the user tapped. The adapter passes the same instance it holds in its
     * list.
     */
    public interface IEffectSelectListener {
        void onEffectSelected(GPUImageFilter gpuImageFilter);
    }


}
