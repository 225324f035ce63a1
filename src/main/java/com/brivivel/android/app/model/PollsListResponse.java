/*
 * Wraps the backend's list of a session's quick polls.
 */
package com.brivivel.android.app.model;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.util.Collections;
import java.util.List;

/**
 * The quick polls of a session, as the backend lists them.
 */
public class PollsListResponse {

    /**
     * Starts as an empty list, so a response without an items field gives no null.
     */
    public List<QuickPollTimeLineItem> items = Collections.emptyList();
}
