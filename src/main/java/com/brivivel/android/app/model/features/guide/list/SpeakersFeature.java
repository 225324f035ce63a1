/*
 * Supplies ItemsFeature with the speakers list, so its parse-time setup and its item views work on
 * this field.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;

/**
 * The speakers of the event.
 */
public class SpeakersFeature extends ItemsFeature<Speaker> {

    public List<Speaker> speakers;

    @Override
    protected List<Speaker> items() {
        return speakers;
    }

    @Override
    protected void setItems(List<Speaker> items) {
        speakers = items;
    }
}
