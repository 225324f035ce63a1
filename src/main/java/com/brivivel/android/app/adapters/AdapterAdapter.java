/*
 * Shows a RecyclerView adapter's rows in a BaseAdapter-based list. Counts and items come straight
 * from the wrapped adapter, and getView drives that adapter's own view-holder creation and
 * binding. Each holder is kept in its row view's tag, so a recycled row is rebound rather than
 * recreated. Taps reach the listener inherited from AbstractCustomViewAdapter.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;
import com.brivivel.android.app.adapters.base.ItemAdapter;

/**
 * The rows of a RecyclerView adapter in a list adapter, for the lists that merge several.
 */
public class AdapterAdapter<A extends RecyclerView.Adapter & ItemAdapter> extends AbstractCustomViewAdapter {

    private final Context mContext;
    private final A mAdapter;

    public AdapterAdapter(Context context, A adapter) {
        mContext = context;
        mAdapter = adapter;
    }

    @Override
    public int getCount() {
        return mAdapter.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return mAdapter.getItem(position);
    }

    @Override
    public int getViewTypeCount() {
        // With one type declared, the list may hand back a row made for any position; its holder
        // is only rebound, so a later position's view type is not consulted.
        return 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView without a holder in its tag falls through to creating a new holder.
        RecyclerView.ViewHolder holder = convertView == null ? null : (RecyclerView.ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = mAdapter.onCreateViewHolder(parent, mAdapter.getItemViewType(position));
            holder.itemView.setTag(holder);
        }
        mAdapter.onBindViewHolder(holder, position);
        // Set on each bind, so a recycled row reports the item at its new position.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.call(getItem(position)));
        }
        return holder.itemView;
    }
}
