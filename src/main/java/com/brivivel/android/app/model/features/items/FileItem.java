/*
 * A file attached to a guide item, with a per-key priority map that HasPriority exposes; BaseItem
 * keeps these in files.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.features.HasPriority;

import java.io.Serializable;
import java.util.Map;

/**
 * A document attached to an item: its name and the address it opens from.
 */
public class FileItem implements Serializable, HasPriority {

    public String id;
    public String name;
    public String url;
    public Map<String, Double> priority;

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }
}
