/*
 * Extends Identifiable with the feature id and type an entry belongs to, plus its three text lines
 * and the URL of its icon.
 */
package com.brivivel.android.app.data;

/**
 * An item of a guide feature, as its list shows it: a title, up to two lines under it and an icon.
 */
public interface GuideItem extends Identifiable {

    String getFeatureId();

    String getType();

    String getTitle();

    String getSubtitle();

    String getSubsubtitle();

    String getIconUrl();
}
