package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A screen of the app's content: the activity shows its title in the toolbar while it is on top.
 */
public abstract class BaseAppFragment extends BaseFragment {

    private CompositeSubscription mViewSubscriptions = new CompositeSubscription();
    private CompositeSubscription mResumeSubscriptions = new CompositeSubscription();

    /**
     * Fills the fragment's argument fields from its arguments, as the fragment's FragmentArgs
     * builder wrote them, when it has a builder.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Class.forName(getClass().getName() + "Builder").getMethod("injectArguments", getClass()).invoke(null, this);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // no builder, or one without arguments to fill
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("arguments of " + getClass().getSimpleName(), e);
        }
    }

    /** The toolbar's title for this screen, or null for the activity's own. */
    public String getTitle(Context context) {
        return null;
    }

    /** Keeps the subscription until the fragment's views are destroyed. */
    public void addViewSubscription(Subscription subscription) {
        mViewSubscriptions.add(subscription);
    }

    /** Keeps the subscription while the fragment is resumed. */
    public void addResumeSubscription(Subscription subscription) {
        mResumeSubscriptions.add(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumeSubscriptions.unsubscribe();
        mResumeSubscriptions = new CompositeSubscription();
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
