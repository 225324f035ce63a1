/*
 * Declares the two values a bookmark needs from an item: the id it is matched by and the
 * FollowType recorded with it.
 */
package com.brivivel.android.app.data;

import com.brivivel.android.app.model.briefcase.FollowBriefcase;

/**
 * An item that a FollowBriefcase can bookmark, matched by its id; its type goes with the bookmark.
 */
public interface Bookmarkable {

    String getId();

    FollowBriefcase.FollowType getBookmarkType();
}
