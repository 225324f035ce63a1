/*
 * Holds one flat list that mixes section titles, as Strings, with items of type T, and lays both
 * out in one RecyclerView. getItemViewType tells them apart by whether an entry is a String, and
 * onCreateViewHolder calls the matching subclass factory. onBindViewHolder sets the header text
 * and the shared section click listener itself, and hands item rows to onBindItemViewHolder.
 * Subclasses supply the list, for example ["Morning", a, b, "Afternoon", c], and read it through
 * mItems or getItem.
 */
package com.brivivel.android.app.adapters.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list in sections: its items are section titles (strings) and the items of each section.
 */
public abstract class BaseGuideSectionedAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SECTION_HEADER = 0;
    private static final int ITEM = 1;

    public static class BaseGuideViewHolder extends RecyclerView.ViewHolder {

        public BaseGuideViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected final BaseAppActivity mActivity;
    private final View.OnClickListener mOnSectionClickListener;
    protected List<Object> mItems = new ArrayList<>();

    /** onSectionClickListener gets the taps on section titles; null leaves them alone. */
    public BaseGuideSectionedAdapter(BaseAppActivity activity, View.OnClickListener onSectionClickListener) {
        mActivity = activity;
        mOnSectionClickListener = onSectionClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        // Keeps the caller's list itself. The unchecked cast lets any element type in, so an item
        // of type T that is a String would be drawn as a header.
        mItems = (List<Object>) items;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        // At a header position this cast is unchecked, so the String only fails once the caller
        // uses it as T.
        return (T) mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position) instanceof String ? SECTION_HEADER : ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == SECTION_HEADER ? onCreateSectionHeaderViewHolder(parent) : onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Chooses by holder class, not by view type, so the item factory's holders must be
        // BaseGuideViewHolder for the cast below to hold.
        if (holder instanceof SectionHeaderViewHolder) {
            ((TextView) holder.itemView).setText((String) mItems.get(position));
            holder.itemView.setOnClickListener(mOnSectionClickListener);
        } else {
            onBindItemViewHolder((BaseGuideViewHolder) holder, position);
        }
    }

    protected abstract BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract SectionHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(BaseGuideViewHolder holder, int position);
}
