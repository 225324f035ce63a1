/*
 * Feeds a BaseAdapter from a list it holds by reference and builds one holder per inflated row.
 * getView inflates the layout only when there is no view to reuse. It then creates a holder of the
 * given class by reflection, binds the holder's fields with ButterKnife and stores it as the
 * view's tag. A reused view brings its holder back through that tag. Every call, for a new or a
 * reused row, ends in the subclass's bindView, which fills the row for its item.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * A list adapter whose rows are one layout, each with a holder of the class given that ButterKnife
 * binds; a new list replaces the old one whole.
 */
public abstract class ImmutableListCustomViewAdapter<T, H> extends BaseAdapter {

    private final Context mContext;
    private final int mLayoutRes;
    private final Class<H> mHolderClass;
    private List<T> mItems;

    public ImmutableListCustomViewAdapter(Context context, int layoutRes, List<T> items, Class<H> holderClass) {
        mContext = context;
        mLayoutRes = layoutRes;
        mItems = items;
        mHolderClass = holderClass;
    }

    /**
     * Keeps the new list itself, not a copy, and redraws every row.
     */
    public void swap(List<T> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever its position does, for
        // example after swap.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false);
            try {
                // The holder class needs an accessible no-argument constructor; without one the
                // reflective call fails and getView throws IllegalStateException.
                final H holder = mHolderClass.newInstance();
                ButterKnife.bind(holder, view);
                view.setTag(holder);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        bindView((H) view.getTag(), getItem(position), position, view, parent);
        return view;
    }

    protected abstract void bindView(H holder, T item, int position, View cachedView, ViewGroup parent);
}
