/*
 * A schedule track that sessions reference by id; Session.trackList holds the track objects
 * themselves.
 */
package com.brivivel.android.app.model.features.items;

import java.io.Serializable;

/**
 * A track of a schedule, which sessions name by id.
 */
public class Track implements Serializable {

    public String id;
    public String title;
    /** The colour that marks the track, as #RRGGBB. */
    public String color;
}
