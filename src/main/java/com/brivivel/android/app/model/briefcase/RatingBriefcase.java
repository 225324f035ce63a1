/*
 * Stores the user's rating of one target under type "rating", with the target and the review held
 * in RatingAttrs.
 */
package com.brivivel.android.app.model.briefcase;

/**
 * The user's rating and review of an item: stars, a comment, and whether others see who wrote it.
 * An item has one rating; rating it again replaces it.
 */
public class RatingBriefcase extends Briefcase {

    public static class RatingAttrs {
        public String targetId;
        public String targetType;
        /**
         * Stars as a float; nothing here limits the range.
         */
        public float rate;
        public String comment;
        public boolean isAnonymous;
    }

    public RatingAttrs attrs = new RatingAttrs();

    public RatingBriefcase() {
        type = "rating";
    }

    public RatingBriefcase(String targetId, String targetType, float rate, String comment, boolean isAnonymous,
                           String event) {
        // Sets type first; the next line then replaces the random id from Briefcase.
        this();
        // one rating an item: a new one replaces the last
        this.id = "rating-" + targetId;
        this.event = event;
        attrs.targetId = targetId;
        attrs.targetType = targetType;
        attrs.rate = rate;
        attrs.comment = comment;
        attrs.isAnonymous = isAnonymous;
    }
}
