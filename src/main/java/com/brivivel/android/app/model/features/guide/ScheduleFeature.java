/*
 * Models a schedule feature made of tracks, days of sessions and optional settings for time zone,
 * multi-track and personalization. After parsing, postParseValidate replaces null lists with empty
 * ones and then resolves each session's track ids against tracks. Next it stamps every session
 * with the zone, feature id, feature name and personalization flag. Finally it sorts the days by
 * date and each day's sessions by priority and then start time. The bookmarkable and taggable
 * views flatten the sessions across all days.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.ZoneId;

import rx.functions.Func0;

public class ScheduleFeature extends Feature implements
        BookmarkableFeature<Session>, HasItems<Day>, HasTaggableItems {

    public static final Comparator<Track>
            TRACKS_SORT_COMPARATOR = TrackTitleComparator.getInstance();

    public static final Comparator<Session>
            SESSION_TIME_SORT_COMPARATOR = SessionStartComparator.getInstance();

    public static final Comparator<Day>
            DAY_DATE_SORT_COMPARATOR = DayDateComparator.getInstance();

    /**
     * settings may be null; isPersonalized and hasMultiTracks then return false.
     */
    public static class Settings {
        public String timeZone;
        public boolean multiTrack;
        public boolean isPersonalized;
    }

    public Settings settings;
    public List<Track> tracks = Collections.emptyList();
    public List<Day> days = Collections.emptyList();

    @Override
    public void postParseValidate() {
        super.postParseValidate();
        // not null
        tracks = Utils.emptyIfNull(tracks);
        days = Utils.emptyIfNull(days);
        setupSessionTracks();
        setupSessionsTimezone();
        sortDaysAndSessions();
    }

    private void sortDaysAndSessions() {

        Collections.sort(days, DAY_DATE_SORT_COMPARATOR);
        // sort by priority first, then stable sort by start time
        for (Day day : days) {
            Collections.sort(day.sessions, new DataUtils.PriorityComparator(sorting));
            // Collections.sort is stable, so sessions with equal start times keep the order the
            // priority pass gave them; two 10:00 sessions stay as ranked.
            Collections.sort(day.sessions, SESSION_TIME_SORT_COMPARATOR);
        }
    }

    private void setupSessionsTimezone() {

        Func0 call = ScheduleTimeZoneCall.create(this);
        // ZoneId.of fails for a null settings, a null zone or an unknown zone id; UTC is the
        // fallback value given to Utils.errorSafeResult for those failures.
        ZoneId zone = Utils.errorSafeResult(call, ZoneId.of("UTC"));
        for (Day day: days) {
            for (Session session: day.sessions) {
                session.zoneId = zone;
                session.featureId = id;
                session.featureName = name;
                // Read from settings once per session; a null settings gives false.
                session.personalized = isPersonalized();
                if (session.files != null && !session.files.isEmpty()) {
                    // Files use the no-argument PriorityComparator, unlike sessions, which use the
                    // feature's sorting value.
                    Collections.sort(session.files, new DataUtils.PriorityComparator());
                }
            }
        }
    }

    @Override
    public List<Day> getItems() {
        return days;
    }

    @Override
    public List<Session> getBookmarkableItems() {
        // RxUtils.traverse applies SessionsFlattenFunc, which flattens each day into its sessions.
        return RxUtils.traverse(days, SessionsFlattenFunc.getInstance());
    }

    public boolean isPersonalized() {
        return settings != null && settings.isPersonalized;
    }

    public boolean hasMultiTracks() {
        return settings != null && settings.multiTrack;
    }

    private void setupSessionTracks() {
        Func0 call = MultiTrackCall.create(this);
        // Track lists are built only when settings says multi-track; false is passed as the
        // fallback for Utils.nullSafe.
        Boolean hasMultiTrack = Utils.nullSafe(call, false);
        if (hasMultiTrack) {
            // HashMap for easier track finding
            Map<String, Track> tracksMap = new HashMap<>();
            for (Track track : tracks) {
                // If two tracks share an id, the last one listed is kept.
                tracksMap.put(track.id, track);
            }
            // create list of session tracks
            for (Day day : days) {
                for (Session session : day.sessions) {
                    if (session.hasTracks()) {
                        List<Track> trackList = new ArrayList<>(session.track.size());
                        // Unknown ids are dropped, so ids [t1, t9] with only t1 defined give a
                        // track list of just t1.
                        for (String trackId : session.track) {
                            Track track = tracksMap.get(trackId);
                            if (track != null) {
                                trackList.add(track);
                            }
                        }
                        session.setTrackList(trackList);
                    }
                }
            }
        } else {
            for (Day day: days) {
                for (Session session : day.sessions) {
                    if (session.hasTracks()) {
                        // Without multi-track, the session's track ids are replaced by an empty
                        // list and no track list is set.
                        session.track = Collections.emptyList();
                    }
                }
            }
        }
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // Built fresh on each call from every day's sessions, in the current day order.
        List<Taggable> result = new ArrayList<>();
        for (Day day: days) {
            result.addAll(day.sessions);
        }
        return result;
    }

}
