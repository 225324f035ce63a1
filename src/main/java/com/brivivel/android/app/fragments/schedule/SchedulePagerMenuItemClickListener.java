/*
 * A menu click handler that passes the clicked MenuItem to SchedulePagerFragment.onMenuItemClick,
 * together with the fragment, a List and a ScheduleFeature captured at creation.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.MenuItem;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.List;

final class SchedulePagerMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    private final SchedulePagerFragment fragment;
    private final List list;
    private final ScheduleFeature feature;

    private SchedulePagerMenuItemClickListener(
            SchedulePagerFragment fragment,
            List list,
            ScheduleFeature feature) {
        this.fragment = fragment;
        this.list = list;
        this.feature = feature;
    }

    public static MenuItem.OnMenuItemClickListener create(SchedulePagerFragment fragment, List list, ScheduleFeature feature) {
        return new SchedulePagerMenuItemClickListener(fragment, list, feature);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The boolean is returned unchanged. Under Android's OnMenuItemClickListener contract,
        // true means the click was consumed.
        return SchedulePagerFragment.onMenuItemClick(fragment, list, feature, menuItem);
    }
}
