/*
 * Stand-in (stubs/) for the RecyclerView merge adapter of me.mvdw, which no registry serves: the
 * calls the app makes, written anew. One RecyclerView adapter made of views and other adapters,
 * in the order they were added; a change in a part shows in the whole.
 */
package me.mvdw.recyclerviewmergeadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewMergeAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View types of the parts start at this step apart, so that each part keeps its own. */
    private static final int TYPES_PER_PART = 1000;

    private final List<RecyclerView.Adapter> parts = new ArrayList<>();

    public RecyclerViewMergeAdapter(Context context) {
    }

    public void addAdapter(RecyclerView.Adapter adapter) {
        parts.add(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
        notifyDataSetChanged();
    }

    /** Adds one row that shows the view. */
    public void addView(View view) {
        addAdapter(new ViewPart(view));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter part : parts) {
            count += part.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < parts.size(); i++) {
            final RecyclerView.Adapter part = parts.get(i);
            if (position < part.getItemCount()) {
                return i * TYPES_PER_PART + part.getItemViewType(position);
            }
            position -= part.getItemCount();
        }
        throw new IndexOutOfBoundsException("no row " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return parts.get(viewType / TYPES_PER_PART).onCreateViewHolder(parent, viewType % TYPES_PER_PART);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (RecyclerView.Adapter part : parts) {
            if (position < part.getItemCount()) {
                part.onBindViewHolder(holder, position);
                return;
            }
            position -= part.getItemCount();
        }
    }

    /** The part that holds the row at the position. */
    public RecyclerView.Adapter getAdapterAt(int position) {
        for (RecyclerView.Adapter part : parts) {
            if (position < part.getItemCount()) {
                return part;
            }
            position -= part.getItemCount();
        }
        return null;
    }

    /** The position of the row within its part. */
    public int getPositionInAdapter(int position) {
        for (RecyclerView.Adapter part : parts) {
            if (position < part.getItemCount()) {
                return position;
            }
            position -= part.getItemCount();
        }
        return -1;
    }

    private static final class ViewPart extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final View view;

        ViewPart(View view) {
            this.view = view;
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }
}
