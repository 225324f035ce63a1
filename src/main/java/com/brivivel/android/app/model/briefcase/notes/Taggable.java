package com.brivivel.android.app.model.briefcase.notes;

/**
 * An item that a note can be tagged with: its id and the id of the feature that holds it.
 */
public interface Taggable {

    String getId();

    String getParentId();
}
