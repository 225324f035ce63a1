package com.brivivel.android.app.fragments.base;

import android.content.Context;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A screen of the app's content: the activity shows its title in the toolbar while it is on top.
 */
public abstract class BaseAppFragment extends BaseFragment {

    private CompositeSubscription mViewSubscriptions = new CompositeSubscription();

    /** The toolbar's title for this screen, or null for the activity's own. */
    public String getTitle(Context context) {
        return null;
    }

    /** Keeps the subscription until the fragment's views are destroyed. */
    public void addViewSubscription(Subscription subscription) {
        mViewSubscriptions.add(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewSubscriptions.unsubscribe();
        mViewSubscriptions = new CompositeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().setupTitle(this);
    }
}
