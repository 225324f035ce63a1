/*
 * Base of every menu feature parsed from a stage's config, with the JSON "type" picking the
 * subclass. Because defaultImpl is Feature itself, an unknown type still parses into a plain
 * Feature instead of failing, and the visible type field keeps the raw name. After parsing,
 * ConfigDetails.setFeatures calls postParseValidate once on each feature. Subclasses override it
 * to replace null lists, stamp their items with the feature id and sort them.
 */
package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A feature of a stage's config: one entry of the menu. The JSON "type" names its kind; a kind
 * that this app doesn't know stays a plain Feature. sorting names the priority that orders its
 * items.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type", visible = true, defaultImpl = Feature.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = AboutFeature.class, name = "feature-about"),
        @JsonSubTypes.Type(value = SpeakersFeature.class, name = "feature-speakers"),
        @JsonSubTypes.Type(value = SponsorsFeature.class, name = "feature-sponsors"),
        @JsonSubTypes.Type(value = ExhibitorsFeature.class, name = "feature-exhibitors"),
        @JsonSubTypes.Type(value = MapFeature.class, name = "feature-maps"),
        @JsonSubTypes.Type(value = ScheduleFeature.class, name = "feature-schedule")
})
public class Feature {

    public String id;
    public String type;
    public String name;
    public String icon;
    // Names the priority key that DataUtils.PriorityComparator reads when subclasses sort their
    // items.
    public String sorting;

    /** Called once the config is read, so that the feature can set up its items. */
    public void postParseValidate() {
    }
}
