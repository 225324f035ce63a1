/*
 * Pairs a badge id with the attributes shown to others.
 */
package com.brivivel.android.app.model.profile;

import java.io.Serializable;

/**
 * The badge of a profile: what other attendees see of the user.
 */
public class Badge implements Serializable {

    public String id;
    public BadgeAttributes attrs;
}
