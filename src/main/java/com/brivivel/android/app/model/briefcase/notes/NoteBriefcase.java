/*
 * Holds a note's text and the ObjectTag of its item, under type "note". A deleted note is kept
 * with its hidden status set rather than removed.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A note of the user: its text and the item it is about.
 */
public class NoteBriefcase extends FeatureItemBriefcase {

    public static class NoteAttrs {
        public ObjectTag tag;
        public String text;
    }

    public NoteAttrs attrs = new NoteAttrs();

    /** Set while the notes are listed: no feature holds the tagged item any more. */
    @JsonIgnore
    public boolean wasFeatureRemoved;

    public NoteBriefcase() {
        type = "note";
    }

    /** A note of the event; a note that isn't visible stands as deleted. */
    public NoteBriefcase(String event, String text, ObjectTag tag, boolean visible) {
        this();
        this.event = event;
        attrs.text = text;
        attrs.tag = tag;
        // For example, visible false gives hidden.status true.
        hidden.status = !visible;
    }

    @Override
    public String getItemId() {
        // Null for a note with no tag; a tag must hold an object, or this line throws.
        return attrs.tag == null ? null : attrs.tag.object.getId();
    }
}
