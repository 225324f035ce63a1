package com.brivivel.android.app.model.briefcase;

/**
 * A bookmark of a guide item.
 */
public class FollowBriefcase extends Briefcase {

    public static class Attrs {
        public String targetId;
    }

    public Attrs attrs = new Attrs();

    public FollowBriefcase() {
        type = "follow";
    }
}
