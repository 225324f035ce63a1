/*
 * Shows a rating and feedback form for one object, then stores the result locally and closes the
 * hosting activity. Before onViewCreated, the fragment must already hold its injected dependencies
 * and its feature and object arguments, because that method reads hub settings for featureId and
 * featureType. Those settings decide whether the stars, the feedback field and the anonymous
 * switch are shown, and which title is used. Any earlier RatingBriefcase stored for objectId is
 * restored into the form. Submitting from either the button or the menu item goes through
 * onSubmit, which validates the input, saves a RatingBriefcase and finishes with RESULT_OK.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;
import com.brivivel.android.app.widget.SwitchCompatFix;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class RatingFragment extends BaseAppFragment implements AppStageInjectable {

    SocialProvider socialProvider;

    HoustonProvider houstonProvider;

    /**
     * featureId, featureType, objectId and objectType come from the fragment arguments, and
     * RatingFragmentBuilder.injectArguments copies all four from the Bundle.
     */
    String featureId;

    String featureType;

    String objectId;

    String objectType;

    @BriefcaseEventId
    String briefcaseEventId;

    HubSettingsReactiveDataset hubSettingsDataset;

    @BindView(R.id.scrollView) ScrollView mScrollView;

    @BindView(R.id.anonymously_switch) SwitchCompatFix anonymouslySwitch;
    @BindView(R.id.rating_bar) RatingBar ratingBar;
    @BindView(R.id.feedback_edit_text) ClearableFloatLabelEditText feedbackEditText;
    @BindView(R.id.tap_star_text_view) TextView tapStarTextView;

    /**
     * These are the same views as tapStarTextView and ratingBar, grouped so they can be hidden
     * together when stars are not allowed.
     */
    @BindViews({R.id.tap_star_text_view, R.id.rating_bar})
    List<View> starsViews;

    /**
     * This stays null unless onViewCreated picks a narrower title, and getTitle falls back to the
     * default string when it is null.
     */
    private String mTitle;

    /**
     * This composite is kept across menu re-creations so that each color subscription is added to
     * one composite that is registered with addSubscription.
     */
    private CompositeSubscription optionsMenuSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rating;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        HubSettings settings = hubSettingsDataset.get();
        boolean equippedForStars = settings.allowStars(featureId, featureType);
        if (!equippedForStars) {
            ButterKnife.apply(starsViews, Utils.visibilityAction(View.GONE));

            // Without stars, the feedback text is the only input, so this hint drops the
            // "optional" wording used in the else branch.
            feedbackEditText.setHint(getString(R.string.feedback));

            // show the keyboard on the feedback field after a short delay
            Subscription fixingSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> Utils.requestFocusAndKeyboard(feedbackEditText.getEditText()));
            // The timer subscription is registered with addSubscription instead of being left
            // unmanaged.
            addSubscription(fixingSubscription);
        } else {
            feedbackEditText.setHint(getString(R.string.feedback_optional));
        }

        boolean equippedForReview = settings.allowReview(featureId, featureType);
        if (!equippedForReview) {
            feedbackEditText.setVisibility(View.GONE);
        }

        if (!settings.allowAnonymous(featureId, featureType)) {
            anonymouslySwitch.setVisibility(View.GONE);
        }

        // The title follows these rules. With review disabled, the title is "rate", even if stars
        // are disabled too. With only stars disabled, it is "review". With both allowed, mTitle
        // stays null and getTitle returns rate_and_review.
        if (!equippedForReview) {
            mTitle = getString(R.string.rate);
        } else if (!equippedForStars) {
            mTitle = getString(R.string.review);
        }

        // This is called after mTitle has been decided in the lines above.
        getBaseActivity().setupTitle(this);

        // restore state
        Observable.from(getBaseActivity().getBriefcaseHelper().loadFromStorage())
                .ofType(RatingBriefcase.class)
                .firstOrDefault(null, ratingBriefcase -> ratingBriefcase.attrs.targetId.equals(objectId))
                .onErrorReturn(throwable -> null)
                .filter(RxUtils.notNull)
                .subscribe(ratingBriefcase -> {
                    // The subscriber runs only when a stored RatingBriefcase has a targetId equal
                    // to objectId. If nothing matches or loading errors, the chain yields null,
                    // the notNull filter drops it, and the form stays empty.
                    tapStarTextView.setText(R.string.tap_a_star_to_re_rate);
                    ratingBar.setRating(ratingBriefcase.attrs.rate);
                    feedbackEditText.setText(ratingBriefcase.attrs.comment);
                    // This moves the cursor to the end of the restored comment.
                    feedbackEditText.getEditText().setSelection(feedbackEditText.getText().length());
                    anonymouslySwitch.setChecked(ratingBriefcase.attrs.isAnonymous, false);
                });
    }

    @OnClick(R.id.submit_button)
    public void onSubmit() {
        float rating = ratingBar.getRating();
        HubSettings settings = hubSettingsDataset.get();
        if (rating == 0 && settings.allowStars(featureId, featureType)) {
            // This scrolls to the top so the rating bar is on screen before it pulses.
            mScrollView.smoothScrollTo(0, 0);

            // pulse the rating bar, then scale it back
            ViewCompat.animate(ratingBar)
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .withEndAction(() -> ViewCompat.animate(ratingBar).scaleX(1.0f).scaleY(1.0f));
        } else {
            String feedback = feedbackEditText.getText().toString();
            // When both stars and review are disabled, this check is false, so empty feedback is
            // still saved.
            if (!settings.allowStars(featureId, featureType) && settings.allowReview(featureId, featureType) && TextUtils.isEmpty(feedback)) {
                Toast.makeText(getActivity(), R.string.feedback_is_empty, Toast.LENGTH_SHORT).show();
            } else {
                boolean isAnonymous = anonymouslySwitch.isChecked();
                getBaseActivity().getBriefcaseHelper().saveLocal(
                        new RatingBriefcase(
                                objectId,
                                objectType,
                                rating,
                                feedback,
                                isAnonymous,
                                briefcaseEventId
                        ));
                // The result is set before finish so the launching activity receives RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);

        // A fresh composite is made only when none exists or the previous one was unsubscribed.
        // Otherwise, each menu inflation adds another subscription to the existing one.
        if (optionsMenuSubscription == null || optionsMenuSubscription.isUnsubscribed()) {
            optionsMenuSubscription = new CompositeSubscription();
            addSubscription(optionsMenuSubscription);
        }
        // The new menu is captured, so icons are re-tinted with pair.second each time the
        // application colors emit.
        optionsMenuSubscription.add(houstonProvider.getApplicationColors()
                .subscribe(pair -> MenuTint.colorIcons(getBaseActivity(), menu, pair.second))
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The menu's submit item follows the same validation and save path as the submit button.
        if (item.getItemId() == R.id.submit) {
            onSubmit();
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public String getTitle(Context context) {
        return mTitle != null ? mTitle : context.getString(R.string.rate_and_review);
    }

    @Override
    public void injectMembers(AppStageComponent cmp) {
        // This delegates to the component, which fills the injected fields and the
        // briefcaseEventId qualifier.
        cmp.inject(this);
    }
}
