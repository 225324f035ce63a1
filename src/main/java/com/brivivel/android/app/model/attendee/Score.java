/*
 * Pairs an attendee's id with its leaderboard points.
 */
package com.brivivel.android.app.model.attendee;

/**
 * An attendee's points on the hub's leaderboard.
 */
public class Score {

    /** The attendee's id. */
    public String attendee;
    public int score;
}
