package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

 /**
  * Every fragment this builder builds shares the one Bundle, so a featureId set later also shows
  * up in fragments built earlier.
  */
 public final class FavoritesNotesPagerFragmentBuilder  {

   /** Internal arguments */
   private final Bundle mArguments = new Bundle();

   /**
    * A null value still counts as set, because injectArguments checks only the keys.
    */
   public FavoritesNotesPagerFragmentBuilder(String appId, String eventId) {
     //Required arguments
     mArguments.putString("appId", appId);
     mArguments.putString("eventId", eventId);
   }

  /**
   * Creates a {@link FavoritesNotesPagerFragment} with the required arguments.
   */
   public static FavoritesNotesPagerFragment newFavoritesNotesPagerFragment(String appId, String eventId) {
     return new FavoritesNotesPagerFragmentBuilder(appId, eventId).build();
   }

   public FavoritesNotesPagerFragmentBuilder featureId(String featureId) {
     mArguments.putString("featureId", featureId);
     return this;
   }

  /**
   * Reads the arguments of the {@code fragment} into its fields.
   */
  public static final void injectArguments(FavoritesNotesPagerFragment fragment) {
    // Keys must match those written by the constructor and featureId(). eventId and appId are
    // required; featureId is left unchanged when absent.
    Bundle arguments = fragment.getArguments();
    if (arguments == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!arguments.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = arguments.getString("eventId");
    if (!arguments.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = arguments.getString("appId");
    if (arguments.containsKey("featureId")) {
      fragment.featureId = arguments.getString("featureId");
    }
  }

  /**
   * Creates new instance of the fragment {@link FavoritesNotesPagerFragment} configured with the builder.
   */
   public FavoritesNotesPagerFragment build() {
     FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
     fragment.setArguments(mArguments);
     return fragment;
   }

  /**
   * Injects arguments to an existing instance of the  {@link FavoritesNotesPagerFragment}.
   */
   public <F extends FavoritesNotesPagerFragment> F build(F fragment) {
     fragment.setArguments(mArguments);
     return fragment;
   }
 }
