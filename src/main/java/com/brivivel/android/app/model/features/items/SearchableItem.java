/*
 * Exposes the texts that a search compares against; implementations may return null entries.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;

/**
 * An item that a search matches by the texts it gives.
 */
public interface SearchableItem {

    List<String> searchBy();
}
