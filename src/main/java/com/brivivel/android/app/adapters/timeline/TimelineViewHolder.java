/*
 * Base of the social list's cards. It binds ButterKnife fields in the constructor and keeps the
 * card's Rx subscriptions in a CompositeSubscription. Each bindView first cancels what the
 * previous bind started. Subclasses call super first, then add their own work through
 * addSubscription.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A card of a social list, bound with ButterKnife. What a bind subscribes lasts until the next
 * bind or until the card is recycled.
 */
public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {

    private final BaseSocialContentAdapter mAdapter;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public TimelineViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(itemView);
        mAdapter = adapter;
        // Needs the inflated item view, which is why subclasses inflate their layout inside the
        // super call.
        ButterKnife.bind(this, itemView);
    }

    protected void bindView(TimeLineItem item, Context context) {
        onRecycled();
    }

    public void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    public BaseSocialContentAdapter getBaseSocialContentAdapter() {
        return mAdapter;
    }

    public void onRecycled() {
        mSubscriptions.unsubscribe();
        // An unsubscribed CompositeSubscription unsubscribes anything added later at once, so a
        // new one replaces it.
        mSubscriptions = new CompositeSubscription();
    }

    /** A frame for a part of a card, laid out as wide as the parent. */
    protected static ViewGroup createContainer(ViewGroup parent) {
        final FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }
}
