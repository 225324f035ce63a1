/*
 * Wraps one fetched page of items; the empty default keeps the list from being null.
 */
package com.brivivel.android.app.model.timeline;

import java.util.Collections;
import java.util.List;

/**
 * A page of the timeline, newest first.
 */
public class TimelineResponse {

    public List<TimeLineItem> items = Collections.emptyList();
}
