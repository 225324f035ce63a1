/*
 * Wraps a given list of attendees as a feature that is built in code rather than parsed from a
 * config. Its id is "people", the same value Attendee returns as its feature and parent ids.
 * getItems and getBookmarkableItems return the very list passed in, while getTaggableItems hands
 * out a new copy each call.
 */
package com.brivivel.android.app.model.features.fake;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendees of a social app as a feature of its own, which no config lists.
 */
public class FakeAttendeeFeature extends Feature implements HasItems<Attendee>, BookmarkableFeature<Attendee>,
        HasTaggableItems {

    public List<Attendee> attendees;

    public FakeAttendeeFeature(String name, List<Attendee> attendees) {
        this.id = "people";
        this.type = "feature-people";
        this.name = name;
        // Keeps the caller's list itself, so later changes to that list show through getItems.
        this.attendees = attendees;
    }

    @Override
    public List<Attendee> getItems() {
        return attendees;
    }

    @Override
    public List<Attendee> getBookmarkableItems() {
        return attendees;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        return new ArrayList<>(attendees);
    }
}
