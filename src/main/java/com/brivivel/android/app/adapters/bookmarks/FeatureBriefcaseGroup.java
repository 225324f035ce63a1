/*
 * Immutable value describing one choice of the feature selector: a count, a feature id and display
 * name, and optionally the feature class and icon. The all and removed factories use the fixed ids
 * "all" and "removed" and take their names from string resources. They leave the class and icon
 * null, so callers must allow null in both.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

/**
 * A choice of the favourites' feature selector: a feature with how many of its items the user
 * keeps, or "all" of them, or the notes whose item "removed" from every feature.
 */
public class FeatureBriefcaseGroup {

    public final int count;
    public final String featureId;
    public final String featureName;
    public final Class<? extends Feature> featureClazz;
    public final String icon;

    public FeatureBriefcaseGroup(int count, String featureId, String featureName,
                                 Class<? extends Feature> featureClazz, String icon) {
        this.count = count;
        this.featureId = featureId;
        this.featureName = featureName;
        this.featureClazz = featureClazz;
        this.icon = icon;
    }

    public static FeatureBriefcaseGroup all(Context context, int count) {
        return new FeatureBriefcaseGroup(count, "all", context.getString(R.string.all), null, null);
    }

    public static FeatureBriefcaseGroup removed(Context context, int count) {
        return new FeatureBriefcaseGroup(count, "removed", context.getString(R.string.removed), null, null);
    }

    @Override
    public String toString() {
        // For example, name "Talks" with count 4 reads "Talks (4)".
        return featureName + " (" + count + ")";
    }
}
