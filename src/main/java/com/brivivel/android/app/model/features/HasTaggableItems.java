/*
 * Gives a feature's items as Taggable values, for tagging notes.
 */
package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

import java.util.List;

/**
 * A feature whose items notes can be tagged with.
 */
public interface HasTaggableItems {

    List<Taggable> getTaggableItems();
}
