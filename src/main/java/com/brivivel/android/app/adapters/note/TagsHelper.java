/*
 * Inflates a tag chip from the tag layout and labels it with the tagged object. The chip is
 * returned unattached, so the caller adds it to the parent.
 */
package com.brivivel.android.app.adapters.note;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;

/**
 * The chip that shows the item a note is tagged with.
 */
public final class TagsHelper {

    private TagsHelper() {
    }

    public static View createTagView(ObjectTag tag, ViewGroup parent) {
        final TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_tag, parent, false);
        // String.valueOf turns a null object into the text "null" rather than throwing.
        view.setText(String.valueOf(tag.object));
        return view;
    }
}
