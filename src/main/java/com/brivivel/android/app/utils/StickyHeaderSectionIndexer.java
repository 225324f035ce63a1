/*
 * Extends SectionIndexer so that a sticky header layout can have the list fill in its header for a
 * given section.
 */
package com.brivivel.android.app.utils;

import android.widget.SectionIndexer;

import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * The sections of a list, and how the header of the section on top shows.
 */
public interface StickyHeaderSectionIndexer extends SectionIndexer {

    void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int section);
}
