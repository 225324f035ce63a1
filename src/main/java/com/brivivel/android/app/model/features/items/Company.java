/*
 * A sponsor subtype that differs only by its type string and the follow type it bookmarks under.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.briefcase.FollowBriefcase;

/**
 * A company of the companies feature; it reads as a sponsor does.
 */
public class Company extends Sponsor {

    public Company() {
        // Runs after Sponsor's constructor, so this type replaces any default set there.
        type = "company";
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.company;
    }
}
