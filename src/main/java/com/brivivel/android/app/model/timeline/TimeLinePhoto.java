/*
 * Holds the address of a timeline photo, plus upload state that lives on the device only and that
 * Jackson neither reads nor writes.
 */
package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A photo of the timeline, by its address; a photo still on its way to the server has the
 * address of its file.
 */
public class TimeLinePhoto {

    public String url;
    /** Whether it is still being sent, or could not be. */
    @JsonIgnore
    public boolean local;
    @JsonIgnore
    public boolean failed;
}
