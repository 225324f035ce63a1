/*
 * Binds a rating panel: it sets the title, makes a tap open the rating fragment in a
 * ModalActivity, and keeps the RatingBar in step with the briefcase. It does this by scanning each
 * emitted list for the item's rating entry. Unsubscribing the returned subscription stops the
 * updates.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.RatingFragmentBuilder;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The rating panel of a details screen: the user's rating of the item, kept in the briefcase, and
 * a tap that opens the rating screen for it.
 */
public class RatingPanelController {

    private final BriefcaseHelper mBriefcaseHelper;

    public RatingPanelController(BriefcaseHelper briefcaseHelper) {
        mBriefcaseHelper = briefcaseHelper;
    }

    /** Shows the item's rating as it changes, until unsubscribed. */
    public Subscription bind(View ratingLayout, String objectId, String ratingTitle, String featureId,
                             String featureType, BaseAppActivity activity) {
        ((TextView) ratingLayout.findViewById(R.id.rating_title_text_view))
                .setText(activity.getString(R.string.rate_item, ratingTitle));
        final RatingBar ratingBar = (RatingBar) ratingLayout.findViewById(R.id.rating_panel_bar);
        ratingLayout.setOnClickListener(view -> activity.startActivity(ModalActivity.intent(activity,
                RatingFragmentBuilder.newRatingFragment(featureId, featureType, objectId, featureType))));
        // The scan runs on the emitting thread and only setRating moves to the main thread. An
        // error is logged with the object id and ends the subscription, so the bar keeps its last
        // value.
        return mBriefcaseHelper.getBriefcaseObservable()
                .map(briefcases -> ratingOf(briefcases, objectId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ratingBar::setRating, error -> Timber.e(error, "rating of %s", objectId));
    }

    /**
     * Returns the rate of the last RatingBriefcase whose targetId matches, or 0 when none does.
     * For example, entries rating the item 3 and then 4 give 4.
     */
    private static float ratingOf(List<Briefcase> briefcases, String objectId) {
        float rating = 0;
        for (Briefcase briefcase : briefcases) {
            // objectId is the receiver of equals, so entries with a null targetId never match.
            if (briefcase instanceof RatingBriefcase && objectId.equals(((RatingBriefcase) briefcase).attrs.targetId)) {
                rating = ((RatingBriefcase) briefcase).attrs.rate;
            }
        }
        return rating;
    }
}
