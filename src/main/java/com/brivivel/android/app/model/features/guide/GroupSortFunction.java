/*
 * Orders groups by name and places the group whose id is "id_uncategorized" last, so B,
 * id_uncategorized, A sorts to A, B, then the uncategorized group.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Group;

import rx.functions.Func2;

final class GroupSortFunction implements Func2 {

    private static final GroupSortFunction instance = new GroupSortFunction();

    private GroupSortFunction() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o, Object o2) {
        return ((Group) o).id.equals("id_uncategorized") ?
                1 : ((Group) o2).id.equals("id_uncategorized") ?
                -1 : Integer.valueOf(((Group) o).name.compareTo(((Group) o2).name));
    }
}
