/*
 * Lets code ask any feature for the items the user may bookmark.
 */
package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature whose items the user can bookmark.
 */
public interface BookmarkableFeature<T> {

    List<T> getBookmarkableItems();
}
