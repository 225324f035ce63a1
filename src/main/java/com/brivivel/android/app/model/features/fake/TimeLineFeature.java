/*
 * Builds a timeline feature entry whose display name comes from the hub settings labels, falling
 * back to a bundled string resource.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.requestademo.HubSettings;

public class TimeLineFeature extends Feature {

    public TimeLineFeature(HubSettings hubSettings, Context context) {
        this.type = "feature-timeline";
        this.icon = "timeline";
        this.name = getFeatureName(hubSettings, context);
    }

    public static String getFeatureName(HubSettings hubSettings, Context context) {
        String label = null;
        if (hubSettings != null) {
            label = hubSettings.featuresLabels.get("timeline");
        }
        // Covers a null hubSettings, a missing "timeline" key and an empty label alike, so a label
        // of "" still yields R.string.timeline.
        if (TextUtils.isEmpty(label)) {
            label = context.getString(R.string.timeline);
        }
        return label;
    }
}
