/*
 * Holds the about sections of a stage's config and lists them as its items.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

/**
 * Sections about the event, such as its venue or its organisers.
 */
public class AboutFeature extends Feature implements HasItems<AboutSection> {

    public List<AboutSection> sections;

    @Override
    public void postParseValidate() {
        super.postParseValidate();
        // Runs after parsing, with super called first, and puts the result of Utils.emptyIfNull in
        // place of the raw sections list.
        sections = Utils.emptyIfNull(sections);
    }

    @Override
    public List<AboutSection> getItems() {
        return sections;
    }
}
