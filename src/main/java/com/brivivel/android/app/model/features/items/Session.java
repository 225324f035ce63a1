/*
 * A schedule item whose display uses title rather than the inherited name: title drives toString
 * and getTitle, location the subtitle, and there is no icon. The track and speaker ids come from
 * JSON, while trackList, zoneId, featureName and personalized are ignored by Jackson and must be
 * filled in code.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.Arrays;
import java.util.List;

/**
 * A session of the schedule: its title, description, place, times in the schedule's time zone,
 * tracks and speakers. "My schedule" marks it through a ScheduleBriefcase. The schedule sets its
 * zone, feature and tracks once the config is read.
 */
public class Session extends BaseItem implements Bookmarkable, SearchableItem {

    public String title;
    public String description;
    public String location;
    /**
     * LocalDateTime carries no zone; zoneId is what ties these times to an instant.
     */
    public LocalDateTime startTime;
    public LocalDateTime endTime;
    /** The ids of the session's tracks. */
    public List<String> track;
    /** The ids of the session's speakers. */
    public List<String> speakers;
    @JsonIgnore
    public List<Track> trackList;
    @JsonIgnore
    public ZoneId zoneId;
    @JsonIgnore
    public String featureName;
    @JsonIgnore
    public boolean personalized;

    public Session() {
        type = "session";
    }

    /**
     * Checks the id list, not trackList, so it answers even before setTrackList runs; null and
     * empty both give false.
     */
    public boolean hasTracks() {
        return track != null && !track.isEmpty();
    }

    public void setTrackList(List<Track> trackList) {
        this.trackList = trackList;
    }

    @Override
    public String toString() {
        // Overrides BaseItem, so the title, not name, shows wherever the string form is used.
        return title;
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.session;
    }

    @Override
    public List<String> searchBy() {
        // The description is turned into plain text; speakers and tracks are not searched.
        return Arrays.asList(title, location, Utils.htmlToText(description));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return location;
    }

    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    public static final Creator<Session> CREATOR = DataUtils.creator(Session.class);
}
