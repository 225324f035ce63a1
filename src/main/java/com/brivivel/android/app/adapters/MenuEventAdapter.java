/*
 * Reuses EventCardAdapter's list and showImage for the left menu with a smaller row layout. It
 * adds a tap listener to each row that hands the row's tuple to the registered
 * OnEventClickListener.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.utils.Utils;

/**
 * The events of the left menu, in shorter rows than the events list's cards: each with its icon,
 * its name and its venue. A tap on a row goes to the listener.
 */
public class MenuEventAdapter extends EventCardAdapter {

    public interface OnEventClickListener {

        /**
         * Receives the tuple of the tapped row.
         */
        void onEventClick(EventCardTuple tuple);
    }

    private OnEventClickListener mListener;

    public MenuEventAdapter(Context context) {
        super(context);
    }

    public void setOnEventClickListener(OnEventClickListener listener) {
        mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with the parent's context rather than the one the base class keeps.
        final View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_event, parent, false);
        final EventCardTuple tuple = getItem(position);
        ((TextView) view.findViewById(R.id.event_name_text_view)).setText(tuple.card.name);
        Utils.setValueOrHide(tuple.card.venue, (TextView) view.findViewById(R.id.event_venue_text_view));
        // The address is looked up through Utils.nullSafe; a null result shows the placeholder.
        showImage((ImageView) view.findViewById(R.id.event_icon_image_view),
                (String) Utils.nullSafe(EventCardSupplier.create(tuple.card)));
        // Replaced on each bind, so a recycled row reports the tuple it now shows.
        view.setOnClickListener(MenuEventClickListener.create(this, tuple));
        return view;
    }

    static Object iconUrl(EventCard card) {
        return card.icon.getURL();
    }

    static void onEventRowClick(MenuEventAdapter adapter, EventCardTuple tuple, View view) {
        // With no listener registered, a tap does nothing.
        if (adapter.mListener != null) {
            adapter.mListener.onEventClick(tuple);
        }
    }
}
