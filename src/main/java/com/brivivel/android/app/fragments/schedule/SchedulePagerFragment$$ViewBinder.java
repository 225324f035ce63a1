/*
 * Binds the schedule pager fragment's views and its FAB color from the inflated layout into the
 * fragment's fields, and returns an unbinder that later releases them. bind() looks up each
 * required view by id, checks its type, assigns it to the matching field, and then sends FAB
 * clicks to onMyScheduleFabClick through a debouncing listener. The color is resolved against the
 * source's theme. The returned InnerUnbinder keeps the target and the FAB view. Its unbind() nulls
 * the view fields and detaches the click listener, and it may run only once per bind.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;

public class SchedulePagerFragment$$ViewBinder<T extends SchedulePagerFragment> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        SchedulePagerFragment$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // Each description string names the field, so that a missing or mistyped view produces an
        // error that says which field failed.
        view = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) view;
        view = (View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
        target.mNoContentView = view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'");
        target.mTabs = (SchedulePagerTabStripView) view;
        // The FAB is looked up once and the same view serves both the field cast and the click
        // wiring. It is also stored on the unbinder, so the listener can still be removed after
        // target.mFab has been nulled.
        view = (View) finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onMyScheduleFabClick'");
        target.mFab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'mFab'");
        unbinder.fabView = view;
        // The debouncing listener drops rapid repeat clicks, so the fragment is not asked to
        // switch content twice in a row.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyScheduleFabClick();
            }
        });
        Context context = finder.getContext(source);
        // The color is not a view, so it is resolved from resources and the theme and is not
        // cleared on unbind.
        target.mFabColor = butterknife.internal.Utils.getColor(context.getResources(), context.getTheme(), R.color.dark_blue_sky);
        return unbinder;
    }

    protected SchedulePagerFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new SchedulePagerFragment$$ViewBinder.InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.schedule.SchedulePagerFragment> implements Unbinder {
        private T target;

        View fabView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails instead of
            // dereferencing cleared state.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.mToolbar = null;
            target.mNoContentView = null;
            target.mViewPager = null;
            target.mTabs = null;
            // This uses the saved fabView rather than target.mFab, so it keeps working whatever
            // the fragment has done with its own field.
            fabView.setOnClickListener(null);
            target.mFab = null;
        }
    }
}
