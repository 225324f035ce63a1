/*
 * Models a hub attendee and lets it serve as a guide item, a bookmark target and a note tag.
 * Getter detection is switched off, so JSON maps the public fields rather than computed values
 * such as getTitle or getSafeName. The title, search terms and toString all come from getSafeName,
 * which falls back from the badge name to the first name and then to an empty string. The parent
 * and feature ids are both the constant "people", the same id that FakeAttendeeFeature sets.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.Arrays;
import java.util.List;

/**
 * An attendee of the app's social hub: the profile and the badge that others see.
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class Attendee implements GuideItem, Bookmarkable, Taggable {

    public String id;
    /**
     * Defaults to "attendee", the name under which ObjectTag reads an attendee back.
     */
    public String type = "attendee";
    public Badge badge;
    public Profile profile;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getParentId() {
        return "people";
    }

    @Override
    public String getFeatureId() {
        return "people";
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return getSafeName();
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        // Null when either the badge or its attrs is missing.
        return badge == null || badge.attrs == null ? null : badge.attrs.icon;
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.attendee;
    }

    /** Whether a profile that others set up for the attendee may show: only one the attendee made. */
    public boolean isPrecreatedShowable() {
        // Unlike getTimeStamp, this does not check profile, so profile must be set before the
        // call.
        return !profile.isPrecreated();
    }

    public boolean isBanned() {
        return profile.isBanned;
    }

    /**
     * Whether the hub's lists show the attendee under its settings: a precreated profile only when
     * the hub shows them, never an incomplete or a banned one.
     */
    public boolean isShownUnder(HubSettings hubSettings) {
        // hubSettings and profile must not be null. For example, a precreated profile under
        // settings with showPrecreatedProfiles false gives false, however complete it is; with
        // showPrecreatedProfiles true, a complete, unbanned profile gives true.
        return (hubSettings.showPrecreatedProfiles || isPrecreatedShowable()) && profile.isComplete() && !isBanned();
    }

    /** When the attendee joined the hub, in milliseconds; 0 when unknown. */
    public Long getTimeStamp() {
        // Gives 0 when either profile or createdAt is null, otherwise the epoch milliseconds of
        // createdAt.
        return profile == null || profile.createdAt == null ? 0L : profile.createdAt.getTime();
    }

    /** The name on the badge, never null. */
    public String getSafeName() {
        if (badge == null || badge.attrs == null) {
            return "";
        }
        // Prefers the full name: if name is null and firstName is set, firstName is used; if both
        // are null, the method returns "".
        final String name = badge.attrs.name != null ? badge.attrs.name : badge.attrs.firstName;
        return name == null ? "" : name;
    }

    @Override
    public List<String> searchBy() {
        // A one-element list, so searches match on the name alone.
        return Arrays.asList(getSafeName());
    }

    @Override
    public String toString() {
        return getSafeName();
    }
}
