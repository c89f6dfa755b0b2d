/*
 * Shows a list of drawable resource ids as tappable emoji images in a RecyclerView. Each row
 * inflates the emoji list layout, and ButterKnife binds the holder's ImageView. On each bind, the
 * id at that position is set as the image. A tap passes that id to the listener given at
 * construction. The adapter keeps the list it is given and grows it in place.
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

public class EmojiAdaptor extends RecyclerView.Adapter<EmojiAdaptor.ViewHolder> {

    Context context;
    List<Integer> emojiIds;
    IEmojiSelectListener listener;

    public EmojiAdaptor(Context context, List<Integer> emojiIds, IEmojiSelectListener listener) {
        this.context = context;
        this.emojiIds = emojiIds;
        this.listener = listener;
    }

    /**
     * Appends to the list passed to the constructor and redraws every row. That list must accept
     * additions, or addAll throws.
     */
    public void addItems(List<Integer> emojiIds) {
        this.emojiIds.addAll(emojiIds);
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
        final int emojiId = getItem(position);
        // The id is set as the image content, so the ImageView's scale type decides how it fits.
        viewHolder.emojiImage.setImageResource(emojiId);
        // A new click listener is attached on every bind, so a recycled row reports its current
        // emoji id rather than an earlier one.
        viewHolder.emojiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEmojiSelected(emojiId);
            }
        });
    }

    public Integer getItem(int position) {
        return emojiIds.get(position);
    }

    @Override
    public int getItemCount() {
        return emojiIds.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.emojiImage)
        ImageView emojiImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IEmojiSelectListener {
        void onEmojiSelected(int emojiId);
    }


}
