/*
 * Base for the list adapters that build their own rows; it holds one click listener that
 * subclasses attach to rows and call with the tapped item.
 */
package com.brivivel.android.app.adapters.base;

import android.widget.BaseAdapter;

import rx.functions.Action1;

/**
 * A list adapter whose rows it makes itself; a tap on a row gives its item to the listener.
 */
public abstract class AbstractCustomViewAdapter extends BaseAdapter {

    protected Action1<Object> mOnItemClickListener;

    public void setOnItemClickListener(Action1<Object> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids are not stable across changes.
        return position;
    }
}
