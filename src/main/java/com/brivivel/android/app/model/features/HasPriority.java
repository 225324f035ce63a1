/*
 * Exposes an item's priorities, keyed by the sorting names that features use.
 */
package com.brivivel.android.app.model.features;

import java.util.Map;

/**
 * An item whose place in its list comes from its priorities, one per sorting key.
 */
public interface HasPriority {

    Map<String, Double> getPriority();
}
