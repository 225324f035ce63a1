package com.brivivel.android.app.model.briefcase;

/**
 * A bookmark of an item: what the favourites list.
 */
public abstract class BookmarkableBriefcase extends FeatureItemBriefcase {
}
