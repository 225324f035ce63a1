package com.brivivel.android.app.adapters;

import android.view.View;

import com.brivivel.android.app.model.events.EventCardTuple;

/**
 * Holds the adapter and tuple from creation time. Each click passes them with the clicked view to
 * MenuEventAdapter.onEventRowClick.
 */
final class MenuEventClickListener implements View.OnClickListener {

    private final MenuEventAdapter adapter;
    private final EventCardTuple tuple;

    private MenuEventClickListener(MenuEventAdapter adapter, EventCardTuple tuple) {
        this.adapter = adapter;
        this.tuple = tuple;
    }

    public static View.OnClickListener create(MenuEventAdapter adapter, EventCardTuple tuple) {
        return new MenuEventClickListener(adapter, tuple);
    }

    @Override
    public void onClick(View v) {
        MenuEventAdapter.onEventRowClick(adapter, tuple, v);
    }
}
