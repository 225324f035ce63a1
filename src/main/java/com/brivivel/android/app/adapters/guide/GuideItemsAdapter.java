/*
 * Shows guide items of any type that is both a GuideItem and Bookmarkable, all in one row layout.
 * onBindViewHolder gets the item at the position, lets the static bindItemView fill the row, and
 * wires the row tap to the optional listener. Because bindItemView is static, SpeakersAdapter can
 * fill a lone row with the same rules. The bookmark controller is passed only while
 * mShowBookmarkIcon is true. A star tap toggles the bookmark and then redraws that one row, so the
 * star shows the new state.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ItemAdapter;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The rows of a guide feature's items: each with its icon, title, two lines under it, and the
 * star that bookmarks it. A tap on a row goes to the listener.
 */
public class GuideItemsAdapter<T extends GuideItem & Bookmarkable> extends RecyclerView.Adapter<GuideItemsAdapter.ItemViewHolder>
        implements ItemAdapter<T> {

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ImageView mIconImageView;
        final TextView mTitleTextView;
        final TextView mSubtitleTextView;
        final TextView mSubsubtitleTextView;
        final ImageView mBookmarkImageView;

        /**
         * Finds the views once per holder, so the row layout must contain all five ids and each
         * view must match the type it is cast to.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            mIconImageView = (ImageView) itemView.findViewById(R.id.item_icon_image_view);
            mTitleTextView = (TextView) itemView.findViewById(R.id.item_title_text_view);
            mSubtitleTextView = (TextView) itemView.findViewById(R.id.item_subtitle_text_view);
            mSubsubtitleTextView = (TextView) itemView.findViewById(R.id.item_subsubtitle_text_view);
            mBookmarkImageView = (ImageView) itemView.findViewById(R.id.item_bookmark_image_view);
        }
    }

    private final Context mContext;
    private final BookmarkController mBookmarkController;
    private List<T> mItems;
    private boolean mShowBookmarkIcon = true;
    private Action1<T> mOnItemClickListener;

    public GuideItemsAdapter(Context context, BookmarkController bookmarkController, List<T> items) {
        mContext = context;
        mBookmarkController = bookmarkController;
        // The constructor keeps the caller's list itself, while setItems copies it.
        mItems = items;
    }

    public void setItems(List<? extends T> items) {
        // The copy widens List<? extends T> to List<T> and keeps later changes to the caller's
        // list out of the adapter.
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setShowBookmarkIcon(boolean showBookmarkIcon) {
        // Nothing is redrawn here; the flag applies to rows as they are next bound.
        mShowBookmarkIcon = showBookmarkIcon;
    }

    public void setOnItemClickListener(Action1<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final T item = getItem(position);
        // The callback reads the holder's position when the star is tapped, not the bound
        // position, so the right row redraws even after items have moved.
        bindItemView(holder, item, mContext, mShowBookmarkIcon ? mBookmarkController : null,
                () -> notifyItemChanged(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.call(item);
            }
        });
    }

    /**
     * Shows the item in the row; without a bookmark controller the star stays hidden, with one it
     * bookmarks the item and then calls onBookmarkChanged.
     */
    static void bindItemView(ItemViewHolder holder, GuideItem item, Context context,
                             BookmarkController bookmarkController, Action0 onBookmarkChanged) {
        holder.mTitleTextView.setText(item.getTitle());
        Utils.setValueOrHide(item.getSubtitle(), holder.mSubtitleTextView);
        Utils.setValueOrHide(item.getSubsubtitle(), holder.mSubsubtitleTextView);
        // Without an icon URL the placeholder is set directly; with one, Picasso shows the
        // placeholder until the image loads into the view.
        if (item.getIconUrl() == null) {
            holder.mIconImageView.setImageResource(R.drawable.item_placeholder);
        } else {
            Picasso.with(context).load(item.getIconUrl()).placeholder(R.drawable.item_placeholder).into(holder.mIconImageView);
        }
        // GONE rather than hidden in place, so the star takes no room when bookmarking is off.
        holder.mBookmarkImageView.setVisibility(bookmarkController == null ? View.GONE : View.VISIBLE);
        if (bookmarkController != null) {
            // Whenever a controller is given, the item must be Bookmarkable, or this cast throws.
            final Bookmarkable bookmarkable = (Bookmarkable) item;
            final boolean bookmarked = bookmarkController.isBookmarked(bookmarkable);
            // A bookmarked item shows a filled star described as remove_bookmark; any other shows
            // an outlined star described as bookmark.
            holder.mBookmarkImageView.setImageResource(bookmarked ? R.drawable.ic_star : R.drawable.ic_star_border);
            holder.mBookmarkImageView.setContentDescription(
                    context.getString(bookmarked ? R.string.remove_bookmark : R.string.bookmark));
            holder.mBookmarkImageView.setOnClickListener(view -> {
                bookmarkController.toggle(bookmarkable);
                onBookmarkChanged.call();
            });
        }
    }
}
