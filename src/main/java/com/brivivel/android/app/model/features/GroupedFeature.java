/*
 * Lets lists ask whether a feature groups its items and what each item's group name is.
 */
package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.features.items.GroupedItem;

/**
 * A feature whose items stand in named groups.
 */
public interface GroupedFeature {

    boolean isGrouped();

    String getGroupName(GroupedItem item);
}
