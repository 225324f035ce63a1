/*
 * Base of a stage's parsed config, whose JSON "type" picks the application or event subclass. The
 * JSON reader fills features through setFeatures, which keeps the non-null entries and then lets
 * each feature finish its own setup. The lookups below therefore only see features whose setup has
 * run. Both lookups scan the list in menu order.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the config of a stage holds, whatever its type: its features, in menu order, each set up
 * as soon as it is read. The JSON "type" names the stage type.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type", visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = AppConfigDetails.class, name = "application"),
        @JsonSubTypes.Type(value = EventConfigDetails.class, name = "event")
})
public abstract class ConfigDetails {

    // Stays an empty list when the JSON has no features field.
    public List<Feature> features = Collections.emptyList();

    @JsonProperty("features")
    public void setFeatures(List<Feature> features) {
        this.features = Utils.filterNotNull(features);
        for (Feature feature : this.features) {
            feature.postParseValidate();
        }
    }

    /** The features of the class, in menu order. */
    public <T> List<T> getFeaturesByClass(Class<T> featureClass) {
        final List<T> found = new ArrayList<>();
        for (Feature feature : features) {
            // isInstance also matches subclasses, so asking for SponsorsFeature also returns any
            // CompaniesFeature entries.
            if (featureClass.isInstance(feature)) {
                found.add(featureClass.cast(feature));
            }
        }
        return found;
    }

    /** The feature with the id, or null. */
    public Feature getFeatureById(String id) {
        for (Feature feature : features) {
            // Each feature's id must not be null. A null argument matches nothing and gives null,
            // and with repeated ids the first feature in menu order wins.
            if (feature.id.equals(id)) {
                return feature;
            }
        }
        return null;
    }

    public abstract String getEventIcon();

    public abstract AppStageType getType();

    public abstract boolean isSingle();
}
