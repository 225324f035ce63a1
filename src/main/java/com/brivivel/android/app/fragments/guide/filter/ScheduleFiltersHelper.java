/*
 * Finds which of a schedule feature's tracks are used by a list of sessions. usedTracks gathers
 * the sessions' track ids, then walks the feature's tracks so the result keeps the feature's
 * order; hasFilters just checks that there are at least two.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What a schedule's sessions can be filtered by: the tracks that they are in.
 */
public final class ScheduleFiltersHelper {

    /**
     * Only static methods, so the class is never created.
     */
    private ScheduleFiltersHelper() {
    }

    /** A schedule can be filtered when its sessions are in two tracks or more. */
    public static boolean hasFilters(List sessions, ScheduleFeature feature, Context context) {
        // One track gives nothing to choose between: for sessions in tracks [a] and [a] the size
        // is 1 and the result is false; with [a] and [b] it is 2 and true.
        return usedTracks(sessions, feature).size() > 1;
    }

    /** The feature's tracks that some of the sessions are in, in the feature's order. */
    static List<Track> usedTracks(List<Session> sessions, ScheduleFeature feature) {
        // LinkedHashSet drops ids shared by several sessions.
        final Set<String> used = new LinkedHashSet<>();
        for (Session session : sessions) {
            // Sessions without tracks add nothing.
            if (session.hasTracks()) {
                used.addAll(session.track);
            }
        }
        final List<Track> tracks = new ArrayList<>();
        // An id that a session uses but that the feature does not list never makes it into the
        // result.
        for (Track track : feature.tracks) {
            if (used.contains(track.id)) {
                tracks.add(track);
            }
        }
        return tracks;
    }
}
