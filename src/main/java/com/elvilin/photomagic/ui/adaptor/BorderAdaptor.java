/*
 * Shows a list of drawable resource ids as tappable border thumbnails in a RecyclerView. Each row
 * inflates the emoji list layout, and ButterKnife binds the holder's ImageView. On each bind, the
 * id at that position becomes the view's background. A tap passes that id to the listener given at
 * construction. The adapter keeps the list it is given and extends it in place, without copying
 * it.
 */
package com.elvilin.photomagic.ui.adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvilin.photomagic.R;

import java.util.List;

public class BorderAdaptor extends RecyclerView.Adapter<BorderAdaptor.ViewHolder> {

    Context context;
    List<Integer> borderIds;
    IBorderSelectListener listener;

    public BorderAdaptor(Context context, List<Integer> borderIds, IBorderSelectListener listener) {
        this.context = context;
        this.borderIds = borderIds;
        this.listener = listener;
    }

    /**
     * Appends to the list passed to the constructor and redraws every row. That list must accept
     * additions, or addAll throws.
     */
    public void addItems(List<Integer> borderIds) {
        this.borderIds.addAll(borderIds);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {

        ViewGroup itemView = (ViewGroup) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_emoji_view, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final int borderId = getItem(position);
        // The id is applied as the background rather than the image source, so the drawable is
        // scaled to fill the view's bounds.
        viewHolder.emojiImage.setBackgroundResource(borderId);
        // A fresh click listener is set on every bind, so a recycled view reports the id of its
        // current position, not the one it showed before.
        viewHolder.emojiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBorderSelected(borderId);
            }
        });
    }

    public Integer getItem(int position) {
        return borderIds.get(position);
    }

    @Override
    public int getItemCount() {
        return borderIds.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.emojiImage)
        ImageView emojiImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IBorderSelectListener {
        void onBorderSelected(int borderId);
    }
}
