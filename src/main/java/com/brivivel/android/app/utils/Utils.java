package com.brivivel.android.app.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Utils {

    private Utils() {
    }

    /**
     * Drops the null entries of the list in place and returns it; a null list gives an empty one.
     */
    public static <T> List<T> filterNotNull(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        for (Iterator<T> iterator = list.iterator(); iterator.hasNext(); ) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        return list;
    }
}
