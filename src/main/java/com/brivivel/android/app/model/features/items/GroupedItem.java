/*
 * Lets code read the id of the group an item sits in.
 */
package com.brivivel.android.app.model.features.items;

/**
 * An item that belongs to a group of its feature, such as a sponsor's level.
 */
public interface GroupedItem {

    String getGroupId();
}
