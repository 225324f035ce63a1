/*
 * Per-hub switches read from the settings: the plain flags hide profile fields or turn features
 * on, and ratingSettings resolves what a rating may hold. The lookup tries the feature id, then
 * the feature type, then "default", and the first key present wins.
 */
package com.brivivel.android.app.model.requestademo;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the app's hub: accessCode asks for an access code before the app opens, forceLogin
 * asks the user of a social app to sign up first; featuresLabels renames menu entries, and ratings
 * say what the user may give when rating an item.
 */
public class HubSettings {

    public boolean accessCode;
    public boolean forceLogin;
    /** Attendees' companies and positions stay out of the social lists. */
    public boolean hideProfileCompany;
    public boolean hideProfilePosition;
    public boolean showPrecreatedProfiles;
    public boolean showLeaderboard;
    /** The contact rows that the attendees' profiles leave out. */
    public boolean hideProfileEmail;
    public boolean hideProfilePhone;
    public boolean hideProfileWebsite;
    public boolean hideProfileLocation;
    public boolean hideProfileBio;
    /** The labels that replace the features' names in the menu, by feature type without "feature-". */
    public Map<String, String> featuresLabels = new HashMap<>();
    /** What ratings may hold, by feature id or type, and under "default" for the others. */
    public Map<String, RatingSettings> ratings = new HashMap<>();

    /** What a rating may hold; what the settings leave out is allowed. */
    public static class RatingSettings {
        public Boolean stars;
        public Boolean review;
        public Boolean anonymous;
    }

    public boolean allowStars(String featureId, String featureType) {
        // Compared with Boolean.FALSE, so a null setting counts as allowed.
        return ratingSettings(featureId, featureType).stars != Boolean.FALSE;
    }

    public boolean allowReview(String featureId, String featureType) {
        return ratingSettings(featureId, featureType).review != Boolean.FALSE;
    }

    public boolean allowAnonymous(String featureId, String featureType) {
        return ratingSettings(featureId, featureType).anonymous != Boolean.FALSE;
    }

    private RatingSettings ratingSettings(String featureId, String featureType) {
        // Example: with ratings {"feature-schedule": {stars: false}, "default": {review: false}},
        // allowStars("s1", "feature-schedule") finds no "s1", stops at the type and gives false;
        // allowReview then gives true, because "default" is never reached.
        for (String key : new String[]{featureId, featureType, "default"}) {
            // A null id or type is skipped rather than looked up.
            if (key != null && ratings.containsKey(key)) {
                return ratings.get(key);
            }
        }
        // When no key matches, all three values are null and everything is allowed.
        return new RatingSettings();
    }
}
