/*
 * Base of the app's fragments: it injects dependencies at creation, inflates and binds the layout,
 * and keeps two sets of Rx subscriptions. mHasView is true from onCreateView to onDestroyView and
 * decides which set addSubscription uses. The view set is ended and renewed when the views go; the
 * other is ended once, when the fragment is destroyed. Subclasses supply getLayoutId() and may
 * override createView to wrap the layout.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.AppStageInjectable;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A fragment of a BaseAppActivity: injected by the activity's component when it implements
 * AppStageInjectable, its layout inflated from getLayoutId() and bound with ButterKnife.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Never renewed, so anything added here after onDestroy is unsubscribed at once.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private CompositeSubscription mViewLifeSubscriptions = new CompositeSubscription();
    private boolean mHasView;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    /**
     * Throws ClassCastException when the host activity is not a BaseAppActivity.
     */
    public BaseAppActivity getBaseActivity() {
        return (BaseAppActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, so injected fields are ready when the views are
        // built.
        if (this instanceof AppStageInjectable) {
            ((AppStageInjectable) this).injectMembers(getBaseActivity().getAppStageComponent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = createView(inflater, container);
        // Binding runs on the view that createView returned, so views inside a wrapping layout are
        // found too.
        mUnbinder = ButterKnife.bind(this, view);
        mHasView = true;
        return view;
    }

    /** The fragment's view: its layout, which a subclass may put into a frame of its own. */
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /** A fragment that makes its views itself binds them itself. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHasView = false;
        mViewLifeSubscriptions.unsubscribe();
        // Renewed because an unsubscribed composite would at once end whatever the next view's
        // lifetime adds.
        mViewLifeSubscriptions = new CompositeSubscription();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscriptions.unsubscribe();
    }

    /**
     * Keeps the subscription while the fragment's views last, when it has them, so that it ends
     * before they go; one made before them lasts until the fragment is destroyed.
     */
    public void addSubscription(Subscription subscription) {
        (mHasView ? mViewLifeSubscriptions : mSubscriptions).add(subscription);
    }
}
