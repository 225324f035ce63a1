/*
 * A searchable, prioritised section of an about page, compared by search through its title and its
 * content.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.features.HasPriority;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A section of an about feature: a title and its content, in HTML.
 */
public class AboutSection implements Serializable, HasPriority, SearchableItem {

    /**
     * A fixed default that a type in the parsed data replaces.
     */
    public String type = "about-section";
    public String id;
    public String title;
    public String content;
    public Map<String, Double> priority;

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public List<String> searchBy() {
        // Content goes in as stored, markup included; an entry is null when its field is.
        return Arrays.asList(title, content);
    }
}
