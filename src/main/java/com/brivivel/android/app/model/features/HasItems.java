/*
 * Gives a feature's screen the items to list, typed by I.
 */
package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature whose screen lists items.
 */
public interface HasItems<I> {

    List<I> getItems();
}
