/*
 * Backs a RecyclerView adapter with a list that starts empty, so the count is zero until swap.
 * swap keeps the given list itself and redraws every row, while subclasses supply the view holders
 * and the binding.
 */
package com.brivivel.android.app.adapters.base;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list that it shows as it is; changes to the list show once the
 * subclass notifies them.
 */
public abstract class ListRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> mItems = new ArrayList<>();

    public void swap(List<T> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    /** The list itself, not a copy. */
    public List<T> getItems() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
