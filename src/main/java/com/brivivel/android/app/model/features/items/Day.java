/*
 * Groups the sessions of one schedule date.
 */
package com.brivivel.android.app.model.features.items;

import org.threeten.bp.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * A day of a schedule with its sessions.
 */
public class Day {

    public String id;
    public LocalDate date;
    /**
     * A day with no sessions in the data reads as an empty list, not null.
     */
    public List<Session> sessions = Collections.emptyList();
}
