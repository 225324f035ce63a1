/*
 * One badge interest: its id and name, when it was added, and the hub's hidden flag.
 */
package com.brivivel.android.app.model.profile.tags;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.io.Serializable;

/**
 * An interest that the hub offers and attendees put on their badges; the hub can hide one.
 */
public class BadgeTag implements Serializable {

    public String id;
    public String name;
    /** When the attendee put it on his badge, in milliseconds. */
    public Long addedAt;
    public Briefcase.Hidden hidden;
}
