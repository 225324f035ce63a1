/*
 * Applies each emitted Triple to the options menu by calling SchedulePagerFragment.updateMenu with
 * the fragment, the Menu and the two MenuItems captured at creation. ScheduleTripleCombiner builds
 * Triples of this kind, holding a feature, a List and a Pair.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.Menu;
import android.view.MenuItem;

import com.brivivel.android.app.utils.Triple;

import rx.functions.Action1;

final class SchedulePagerMenuConsumer implements Action1 {

    private final SchedulePagerFragment fragment;
    private final Menu menu;
    private final MenuItem firstItem;
    private final MenuItem secondItem;

    private SchedulePagerMenuConsumer(
            SchedulePagerFragment fragment,
            Menu menu,
            MenuItem firstItem,
            MenuItem secondItem) {
        this.fragment = fragment;
        this.menu = menu;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public static Action1 create(SchedulePagerFragment fragment, Menu menu, MenuItem firstItem, MenuItem secondItem) {
        return new SchedulePagerMenuConsumer(fragment, menu, firstItem, secondItem);
    }

    @Override
    public void call(Object o) {
        // updateMenu always gets the MenuItems held at create time, not whatever items the menu
        // holds later.
        SchedulePagerFragment.updateMenu(fragment, menu, firstItem, secondItem, ((Triple) o));
    }
}
