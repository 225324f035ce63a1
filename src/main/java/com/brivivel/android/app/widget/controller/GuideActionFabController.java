/*
 * Fills a floating action menu with a single bookmark button whose click toggles the item through
 * BookmarkController. The button's icon, label and content description are then driven by the
 * controller's bookmark updates, not by the click itself.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.Bookmarkable;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The action button of a details screen: a menu whose bookmark button stars the item, or takes
 * the star away, through the bookmark controller.
 */
public class GuideActionFabController {

    private final BookmarkController mBookmarkController;

    public GuideActionFabController(BookmarkController bookmarkController) {
        mBookmarkController = bookmarkController;
    }

    /** Puts the bookmark button into the menu; it follows the item's bookmark until unsubscribed. */
    public Subscription bindBookmarkAndNotesButton(Bookmarkable item, FloatingActionMenu menuFab, BaseAppActivity activity) {
        // Clearing first lets the menu be bound again, for example for another item, without
        // stacking buttons.
        menuFab.removeAllMenuButtons();
        // the menu's own button stands just before its icon
        menuFab.getChildAt(menuFab.indexOfChild(menuFab.getMenuIconView()) - 1)
                .setContentDescription(activity.getString(R.string.actions));
        final FloatingActionButton bookmarkButton = new FloatingActionButton(activity);
        bookmarkButton.setButtonSize(FloatingActionButton.SIZE_MINI);
        bookmarkButton.setLabelText(activity.getString(R.string.bookmark));
        // The toggle's return value is ignored; the subscription below repaints the button once
        // the briefcase emits.
        bookmarkButton.setOnClickListener(view -> mBookmarkController.toggle(item));
        menuFab.addMenuButton(bookmarkButton);
        // The returned subscription holds the activity and the button, so the caller ends it when
        // the screen goes away.
        return mBookmarkController.getBookmarkUpdates(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookmarked -> {
                    // The label and the content description share one string, so screen readers
                    // announce the action a tap performs.
                    final String label = activity.getString(bookmarked ? R.string.remove_bookmark : R.string.bookmark);
                    bookmarkButton.setImageResource(bookmarked ? R.drawable.ic_star : R.drawable.ic_star_border);
                    bookmarkButton.setLabelText(label);
                    bookmarkButton.setContentDescription(label);
                });
    }
}
