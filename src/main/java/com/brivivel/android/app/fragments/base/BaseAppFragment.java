/*
 * Adds the behaviour that content screens share on top of BaseFragment. Arguments are filled by
 * reflection on attach, and default answers tell the activity how to set up its toolbar,
 * navigation and floating button. Two sets of Rx subscriptions are ended, one at pause and one
 * when the views are destroyed. Each set is replaced by a fresh CompositeSubscription after it
 * ends, because an ended composite would at once unsubscribe anything added to it later. The
 * toolbar title is pushed to the activity on every resume, but only for the fragment placed in the
 * main content frame.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.brivivel.android.app.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A screen of the app's content: the activity shows its title in the toolbar while it is on top.
 */
public abstract class BaseAppFragment extends BaseFragment {

    /**
     * Subscriptions tied to the views and ended in onDestroyView; this is a different set from
     * BaseFragment's own view subscriptions.
     */
    private CompositeSubscription mViewSubscriptions = new CompositeSubscription();
    private CompositeSubscription mResumeSubscriptions = new CompositeSubscription();

    /**
     * Fills the fragment's argument fields from its arguments, as the fragment's FragmentArgs
     * builder wrote them, when it has a builder; they are there as soon as the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // For TimelineDetailsFragment this calls
            // TimelineDetailsFragmentBuilder.injectArguments(fragment); the method's parameter
            // type must be exactly the runtime class.
            Class.forName(getClass().getName() + "Builder").getMethod("injectArguments", getClass()).invoke(null, this);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // no builder, or one without arguments to fill
        } catch (ReflectiveOperationException e) {
            // A builder that throws, as it does when a required argument is missing, arrives
            // wrapped in an InvocationTargetException, which lands here.
            throw new IllegalStateException("arguments of " + getClass().getSimpleName(), e);
        }
    }

    /** The toolbar's title for this screen, or null for the activity's own. */
    public String getTitle(Context context) {
        return null;
    }

    /** Whether the screen comes in an activity of its own, over the one that opens it. */
    public boolean startInModalMode() {
        return false;
    }

    /** Whether the screen shows a toolbar of its own in place of the activity's. */
    public boolean hideSystemToolbar() {
        return false;
    }

    /** Whether the screen's own toolbar leaves out the way back or to the menu. */
    public boolean shouldHideNavigation() {
        return false;
    }

    /** Whether the screen keeps its floating button hidden. */
    public boolean isFabHidden() {
        return false;
    }

    /** Handles a press of back; false leaves it to the activity. */
    public boolean onBackPressed() {
        return false;
    }

    /** Whether the screen leaves for good, not for a picker that gives it back what it needs. */
    protected boolean isNotAddingTag() {
        return true;
    }

    /** Goes back from this screen to the one below it. */
    public void closeFragment() {
        // With nothing on the back stack this screen is the activity's root, so the whole activity
        // is finished instead.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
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
        // The keyboard is hidden only when a view with a usable window token exists, and not when
        // isNotAddingTag answers false.
        if (isNotAddingTag() && getView() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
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
        // the pages of a pager and the left menu leave the toolbar to the content
        if (getId() == R.id.content_frame) {
            getBaseActivity().setupTitle(this);
        }
    }
}
