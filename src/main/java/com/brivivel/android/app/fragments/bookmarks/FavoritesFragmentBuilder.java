/*
 * Carries an app id and a stage id into a FavoritesFragment: the constructor writes both to a
 * Bundle, build() sets that Bundle as the fragment's arguments, and injectArguments copies the ids
 * back into the fragment's fields.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

/**
 * Builds the arguments of a FavoritesFragment: the app and the stage whose favourites it lists.
 */
public final class FavoritesFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public FavoritesFragmentBuilder(String appId, String stageId) {
    mArguments.putString("appId", appId);
    mArguments.putString("stageId", stageId);
  }

  public static final void injectArguments(FavoritesFragment fragment) {
    Bundle args = fragment.getArguments();
    // Both keys must be present, and a missing one throws; a null value under a present key still
    // passes.
    if (args == null || !args.containsKey("appId") || !args.containsKey("stageId")) {
      throw new IllegalStateException("required arguments appId and stageId are not set");
    }
    fragment.appId = args.getString("appId");
    fragment.stageId = args.getString("stageId");
  }

  public FavoritesFragment build() {
    FavoritesFragment fragment = new FavoritesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
