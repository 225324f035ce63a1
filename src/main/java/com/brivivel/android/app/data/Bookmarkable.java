package com.brivivel.android.app.data;

/**
 * An item that a FollowBriefcase can bookmark, matched by its id.
 */
public interface Bookmarkable {

    String getId();
}
