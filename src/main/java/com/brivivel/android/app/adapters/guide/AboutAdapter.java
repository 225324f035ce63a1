/*
 * Shows AboutSection items as rows whose root view is a TextView holding the section title. The
 * list is held by reference. swap replaces it and redraws every row, and turns null into an empty
 * list so that swap never leaves the adapter without a list. A tap on a row passes the section
 * bound to that row to the click listener, if one is set.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ItemAdapter;
import com.brivivel.android.app.model.features.items.AboutSection;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * The sections of an about feature, one row each with its title.
 */
public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.SectionViewHolder>
        implements ItemAdapter<AboutSection> {

    static class SectionViewHolder extends RecyclerView.ViewHolder {

        SectionViewHolder(View itemView) {
            super(itemView);
        }
    }

    private final Context mContext;
    private List<AboutSection> mSections;
    private Action1<AboutSection> mOnClickListener;

    public AboutAdapter(Context context) {
        // Starts with an empty list, so the count stays zero until swap.
        this(context, Collections.<AboutSection>emptyList());
    }

    public AboutAdapter(Context context, List<AboutSection> sections) {
        mContext = context;
        mSections = sections;
    }

    /**
     * The listener is read when a row is tapped, so setting it after rows are bound still takes
     * effect.
     */
    public void setOnClicklListener(Action1<AboutSection> onClickListener) {
        mOnClickListener = onClickListener;
    }

    /** Shows the sections; null shows none. */
    public void swap(List<AboutSection> sections) {
        mSections = sections == null ? Collections.<AboutSection>emptyList() : sections;
        notifyDataSetChanged();
    }

    @Override
    public AboutSection getItem(int position) {
        return mSections.get(position);
    }

    @Override
    public int getItemCount() {
        return mSections.size();
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_about, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        // The row layout's root must be a TextView, because the next line casts itemView to one.
        final AboutSection section = getItem(position);
        ((TextView) holder.itemView).setText(section.title);
        // The section is captured at bind time; a row binds again, and captures again, whenever
        // the list is swapped.
        holder.itemView.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.call(section);
            }
        });
    }
}
