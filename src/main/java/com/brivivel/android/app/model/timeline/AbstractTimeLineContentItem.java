/*
 * Gives timeline content items an id field that getId returns.
 */
package com.brivivel.android.app.model.timeline;

/**
 * An entry of the timeline that someone posted, known by its id; the timeline pages by these ids.
 */
public abstract class AbstractTimeLineContentItem implements TimeLineItem {

    public String id;

    @Override
    public String getId() {
        return id;
    }
}
