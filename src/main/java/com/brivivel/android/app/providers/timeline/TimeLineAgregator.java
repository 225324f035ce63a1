/*
 * Builds the list that the timeline shows from its parts, and drops items that have no card.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.LoginTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Puts together what the timeline shows.
 */
public class TimeLineAgregator {

    /**
     * The timeline as it shows: the card that asks the user to sign in while nobody is, then his
     * photos on their way, then the server's entries.
     */
    public List<TimeLineItem> aggregate(List<TimeLineItem> localItems, List<TimeLineItem> serverItems, boolean signedIn) {
        // The order matters: the login card first, then local uploads, then server items. Neither
        // input list is changed.
        final List<TimeLineItem> items = new ArrayList<>();
        if (!signedIn) {
            items.add(new LoginTimeLineItem());
        }
        items.addAll(localItems);
        items.addAll(serverItems);
        return items;
    }

    /** The items that have a card: hidden ones are left out. */
    public static List<TimeLineItem> filterHidden(List<TimeLineItem> items, String myAttendeeId,
                                                  Map<String, Object> customStore) {
        final List<TimeLineItem> shown = new ArrayList<>();
        for (TimeLineItem item : items) {
            // Only items of type QUICK_POLL_HIDDEN are dropped. The rest keep their order in a new
            // list, so the input is left as it was.
            if (item.getTimeLineType() != TimeLineItem.EntryType.QUICK_POLL_HIDDEN) {
                shown.add(item);
            }
        }
        return shown;
    }
}
