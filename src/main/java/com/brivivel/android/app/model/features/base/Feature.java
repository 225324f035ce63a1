package com.brivivel.android.app.model.features.base;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A feature of a stage's config: one entry of the menu. The JSON "type" names its kind; a kind
 * that this app doesn't know stays a plain Feature.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type", visible = true, defaultImpl = Feature.class)
public class Feature {

    public String id;
    public String type;
    public String name;
    public String icon;
}
