/*
 * Orders tracks by title and places the track whose id is "id_none" last, so titles Beta, Alpha
 * and an id_none track sort to Alpha, Beta, then id_none.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Track;

import java.util.Comparator;

final class TrackTitleComparator implements Comparator {

    private static final TrackTitleComparator instance = new TrackTitleComparator();

    private TrackTitleComparator() {

    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return ((Track) lhs).id.equals("id_none") ? 1 :
            ((Track) rhs).id.equals("id_none") ? -1 :
                ((Track) lhs).title.compareTo(((Track) rhs).title);
    }
}
