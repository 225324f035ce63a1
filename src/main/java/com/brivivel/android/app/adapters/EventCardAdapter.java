/*
 * Fills the rows of an events list from EventCardTuples. getView reuses or inflates a card, sets
 * the name, and hands the dates, venue and picture to Utils helpers that hide an empty text. The
 * three static readers are reached through the supplier classes, which defer each lookup into
 * Utils.nullSafe. showImage and the readers are package-static, and MenuEventAdapter also uses
 * showImage.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

/**
 * The cards of the app's events: each with its picture (the icon, else the banner), its name, its
 * dates and its venue.
 */
public class EventCardAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * An empty list until setItems, so the count is 0 before the first load.
     */
    private List<EventCardTuple> mItems = Collections.emptyList();

    public EventCardAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<EventCardTuple> items) {
        // The caller's list itself is kept, not a copy.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public EventCardTuple getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_event_card, parent, false);
        final EventCardTuple tuple = getItem(position);
        ((TextView) view.findViewById(R.id.event_card_name_text_view)).setText(tuple.card.name);
        Utils.setValueOrHide((String) Utils.nullSafe(EventCardDatesSupplier.create(tuple)),
                (TextView) view.findViewById(R.id.event_card_dates_text_view));
        Utils.setValueOrHide(tuple.card.venue, (TextView) view.findViewById(R.id.event_card_venue_text_view));
        // Java evaluates the banner lookup as an argument before the icon's, so both are read for
        // every card; the rule shown is the icon, else the banner.
        showImage((ImageView) view.findViewById(R.id.event_card_image_view), (String) Utils.nullSafe(
                EventCardIconUrlSupplier.create(tuple), Utils.nullSafe(EventCardBannerUrlSupplier.create(tuple))));
        return view;
    }

    /** The image at the address, or the placeholder of an event without one. */
    static void showImage(ImageView image, String url) {
        if (url == null) {
            // Set directly, since without an address there is nothing to load.
            image.setImageResource(R.drawable.event_placeholder);
        } else {
            // Picasso shows the placeholder until the download lands in the view.
            Picasso.with(image.getContext()).load(url).placeholder(R.drawable.event_placeholder).into(image);
        }
    }

    static Object iconUrl(EventCardTuple tuple) {
        return tuple.card.icon.getURL();
    }

    /** The first and the last day. */
    static Object dates(EventCardTuple tuple) {
        // The start is joined by string concatenation and the end by toString(), with an en dash
        // between.
        return tuple.card.startDate + " – " + tuple.card.endDate.toString();
    }

    static Object bannerUrl(EventCardTuple tuple) {
        return tuple.card.banner.getURL();
    }
}
