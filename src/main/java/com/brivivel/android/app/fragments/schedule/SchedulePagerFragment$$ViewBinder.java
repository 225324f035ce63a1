package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;

/**
 * Binds the schedule_pager views and the FAB click handler into the fragment, and resolves the FAB
 * color.
 */
public class SchedulePagerFragment$$ViewBinder<T extends SchedulePagerFragment> implements butterknife.a.e_2<T> {
    @Override
    public Unbinder bind(butterknife.a.b_2 finder, T target, Object source) {
        SchedulePagerFragment$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.a((View) finder.a(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) view;
        view = (View) finder.a(source, R.id.no_content, "field 'mNoContentView'");
        target.mNoContentView = view;
        view = finder.a((View) finder.a(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) view;
        view = finder.a((View) finder.a(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'");
        target.mTabs = (SchedulePagerTabStripView) view;
        // The FAB view is kept in the unbinder so its click listener can be cleared on unbind.
        view = (View) finder.a(source, R.id.fab, "field 'mFab' and method 'onMyScheduleFabClick'");
        target.mFab = (FloatingActionButton) finder.a(view, R.id.fab, "field 'mFab'");
        unbinder.fabView = view;
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public void a(View v) {
                target.onMyScheduleFabClick();
            }
        });
        // The color is resolved against the theme of the context found from source.
        Context context = finder.a(source);
        target.mFabColor = butterknife.a.d_2.a(context.getResources(), context.getTheme(), R.color.dark_blue_sky);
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
            // unbind works once. A second call throws because target was set to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.mToolbar = null;
            target.mNoContentView = null;
            target.mViewPager = null;
            target.mTabs = null;
            // Clearing the listener drops the click handler's reference to the target.
            fabView.setOnClickListener(null);
            target.mFab = null;
        }
    }
}
