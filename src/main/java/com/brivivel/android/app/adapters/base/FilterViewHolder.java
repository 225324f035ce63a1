/*
 * Holds one filter row's check box; the constructor has ButterKnife set checkBox from the view
 * with id filter_check_box, so every row layout given to it must contain that id.
 */
package com.brivivel.android.app.adapters.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

/**
 * A row of a filter: a box that the user ticks to keep what it names.
 */
public class FilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.filter_check_box) public CheckBox checkBox;

    public FilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
