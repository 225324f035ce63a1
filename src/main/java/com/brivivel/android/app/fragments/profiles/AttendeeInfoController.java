/*
 * Fills an attendee profile view from reactive streams and wires up its actions. bindView binds
 * the view fields to a root view. It then subscribes to the host's attendee stream, the hub
 * settings, the badge tags and the leaderboard scores, and redraws the header, contact rows,
 * interest tags and score badge on the main thread whenever any of them changes. Every
 * subscription, plus the view unbinding, goes into one CompositeSubscription that the caller owns
 * and must unsubscribe when the view goes away. showMoreClick animates fields that only bindView
 * binds, so it needs bindView to have run first.
 */
package com.brivivel.android.app.fragments.profiles;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.Score;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

public class AttendeeInfoController {
    @Inject
    FlowUtils flowUtils;

    @Inject
    MyAttendeeDataset attendeeDataset;
    @Inject
    BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;
    @Inject
    LeaderboardReactiveDataset leaderboardDataset;

    @BindDimen(R.dimen.profile_avatar_size)
    int avatarSize;
    @BindDimen(R.dimen.margin_small)
    int smallMargin;
    @BindView(R.id.score_text_view)
    TextView scoreTextView;
    @BindView(R.id.position_text_view)
    TextView positionTextView;
    @BindView(R.id.name_text_view)
    TextView nameTextView;
    @BindView(R.id.photo_image_view)
    ImageView photoImageView;
    @BindView(R.id.place_icon)
    ImageView placeIcon;
    @BindView(R.id.place_text_view)
    TextView placeTextView;
    @BindView(R.id.location_layout)
    View locationLayout;
    @BindView(R.id.location_text_view)
    TextView locationTextView;
    @BindView(R.id.phone_text_view)
    TextView phoneTextView;
    @BindView(R.id.email_text_view)
    TextView emailTextView;
    @BindView(R.id.website_text_view)
    TextView websiteTextView;
    @BindView(R.id.interests_layout)
    View interestsLayout;
    @BindView(R.id.interests_view)
    FlowLayout interestsView;
    @BindView(R.id.email_layout)
    View emailLayout;
    @BindView(R.id.phone_layout)
    View phoneLayout;
    @BindView(R.id.social_layout)
    View socialLayout;
    @BindView(R.id.expandable_layout)
    ExpandablePanel expandableLayout;
    @BindView(R.id.expandable_layout_content)
    LinearLayout expandableLayoutContent;
    @BindView(R.id.non_expandable_layout)
    LinearLayout nonExpandableLayout;
    @BindView(R.id.expandable_layout_show_more)
    View expandableLayoutShowMore;
    @BindView(R.id.expandable_layout_with_show_more_btn)
    View expandableLayoutWithShowMoreBtn;
    /**
     * The order here (email, phone, website, location, bio) sets the order of the rows in the
     * rebuilt info section and decides which two stay outside the "show more" panel.
     */
    @BindViews({R.id.email_layout, R.id.phone_layout, R.id.website_layout, R.id.location_layout, R.id.bio_layout})
    List<View> infoLayouts;
    @BindView(R.id.website_layout)
    View websiteLayout;
    @BindView(R.id.bio_text_view)
    TextView bioTextView;
    @BindView(R.id.bio_layout)
    View bioLayout;
    @BindView(R.id.place_layout)
    View placeLayout;
    @BindView(R.id.message_text_view)
    View messageTextView;

    /**
     * bindView reads the five injected datasets and helpers, so
     * AttendeeInfoController_MembersInjector.injectMembers has to run on an instance before
     * bindView is called.
     */
    AttendeeInfoController() {
    }

    /**
     * Returns a subscription that must be unsubscribed when the root view is torn down, since the
     * streams keep writing into the bound views until then.
     */
    public Subscription bindView(View root, BaseAppActivity activity, AttendeeProfileHost host) {
        // The unbinder is released only through the returned subscription, so the bound views stay
        // referenced until the caller unsubscribes.
        Unbinder unbinder = ButterKnife.bind(this, root);

        Observable<Attendee> configObservable = host.getAttendeeObservable();

        // Handlers below add their own nested subscriptions (login action, chat lookup) to this
        // same composite, so one unsubscribe cancels them too. In the chat stream, each attendee
        // emission starts a new click listener on the message view, and each click resolves the
        // current user once before switching to a ChatFragment for that attendee's badge.
        CompositeSubscription subscription = new CompositeSubscription();

        // show message button only if other user
        subscription.add(host.isMe()
                .map(RxUtils.not)
                .subscribe(RxView.visibility(messageTextView)));

        // open chat with the attendee after login
        subscription.add(configObservable
                .flatMap(attendee -> RxView.clicks(messageTextView)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .map(click -> attendee))
                .subscribe(attendee -> subscription.add(flowUtils.loginedAction(
                                () -> subscription.add(attendeeDataset.getUpdates()
                                        .first()
                                        .map(me -> ChatFragment.newInstance(attendee.badge))
                                        .subscribe(fragment -> activity.switchContent(fragment),
                                                e -> Timber.e(e, "Can not open chat"))),
                                activity)),
                        e -> Timber.e(e, "chat message click handler error")));

        // leaderboard score and place
        Observable<HubSettings> hubSettingsUpdates = hubSettingsDataset.getUpdates()
                .replay(1)
                .refCount();

        // hubSettingsUpdates is replayed and ref-counted because this stream and the info stream
        // below both subscribe to it, and the later one still gets the last settings. switchMap
        // drops the old score stream whenever settings change. With showLeaderboard off it emits
        // (false, -1, -1), which hides both score and place.
        Subscription leaderboardSubscription = hubSettingsUpdates
                .switchMap(settings -> !settings.showLeaderboard
                        ? Observable.just(Triple.create(false, -1, -1))
                        : configObservable.flatMap(attendee -> leaderboardDataset.getUpdates()
                                .flatMap(scores -> {
                                    // An attendee with no entry in the scores keeps a score of 0,
                                    // which later blocks the place badge.
                                    int attendeeScore = 0;
                                    for (Score item : scores) {
                                        if (attendee.id.equals(item.attendee)) {
                                            attendeeScore = item.score;
                                            break;
                                        }
                                    }
                                    // Places follow the order the scores arrive in, and tied
                                    // scores share a place. For scores [50, 50, 40, 30] the map is
                                    // {50:1, 40:2, 30:3}, so an attendee with 40 gets place 2. A
                                    // score outside the first ten distinct values is missing from
                                    // the map, so places.get returns null for the place.
                                    final int score = attendeeScore;
                                    // places 1..10 for the distinct scores, looked up by score
                                    return Observable.zip(
                                            Observable.range(1, 10),
                                            Observable.from(scores)
                                                    .distinct(item -> item.score),
                                            Pair::create)
                                            .toMap(pair -> pair.second.score, pair -> pair.first)
                                            .map(places -> Triple.create(true, places.get(score), score));
                                })))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {
                            // first is true only when the hub settings allow the leaderboard.
                            if (triple.first) {
                                // The score picks the plural form and also fills the number in the
                                // text.
                                scoreTextView.setText(activity.getResources()
                                        .getQuantityString(R.plurals.d_rating_pts, triple.third, triple.third));
                                scoreTextView.setVisibility(View.VISIBLE);
                                // The place badge shows only for places 1 to 10 with a positive
                                // score. A null place from the map lookup goes through
                                // Utils.nullSafe with false as its fallback.
                                if (Utils.nullSafe(() -> triple.second > 0 && triple.second <= 10
                                        && triple.third > 0, false)) {
                                    placeLayout.setVisibility(View.VISIBLE);
                                    placeTextView.setText(String.valueOf(triple.second));
                                    // Places 1 and 3 get white text, and every other place gets
                                    // steel.
                                    int colorRes = triple.second != 1 && triple.second != 3
                                            ? R.color.steel : android.R.color.white;
                                    placeTextView.setTextColor(activity.getResources().getColor(colorRes));
                                    placeIcon.setImageResource(Utils.getPlaceIconRes(triple.second));
                                } else {
                                    placeLayout.setVisibility(View.GONE);
                                }
                            } else {
                                scoreTextView.setVisibility(View.GONE);
                                placeLayout.setVisibility(View.GONE);
                            }
                        },
                        e -> Timber.e(e, "leaderboard view error"));

        // The leaderboard subscription joins the composite so it stops with the rest.
        subscription.add(leaderboardSubscription);

        // attendee info and interests, rebuilt when the social layout visibility changes
        Observable<Triple<Attendee, HubSettings, Set<String>>> vObservable = Observable.combineLatest(
                configObservable,
                hubSettingsUpdates,
                badgeTagsDataset.getUpdates()
                        .flatMap(badgeTags -> Observable.from(badgeTags)
                                .filter(tag -> tag.hidden == null || !tag.hidden.status)
                                .map(tag -> tag.id)
                                .lift(OperatorToObservableSet.instance())),
                RxUtils.visibilityObservable(socialLayout)
                        .distinctUntilChanged(),
                (attendee, settings, visibleTagIds, visibility) -> Triple.create(attendee, settings, visibleTagIds));

        // combineLatest emits nothing until all four sources have emitted once. The social layout
        // visibility value is dropped by the combiner and only forces a rebuild when it changes.
        // The tag id set keeps tags whose hidden field is null or whose hidden status is false.
        subscription.add(vObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {
                    // The click listeners set below capture this attrs, so each rebuild points
                    // them at the latest attendee data.
                    BadgeAttributes attrs = triple.first.badge.attrs;
                    AvatarUtils.loadAvatarForAttendee(activity, triple.first, photoImageView, avatarSize);
                    Utils.setValueOrHide(attrs.name, nameTextView);
                    // The line shows when either company or position is non-empty and not hidden
                    // by hub settings. If both qualify, e.g. position "Lead" and company "Acme",
                    // the text is "Lead\nAcme". Otherwise only the one that qualifies is shown.
                    if (!TextUtils.isEmpty(attrs.company) && !triple.second.hideProfileCompany
                            || !TextUtils.isEmpty(attrs.position) && !triple.second.hideProfilePosition) {
                        positionTextView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(attrs.company) && !triple.second.hideProfileCompany) {
                            if (!TextUtils.isEmpty(attrs.position) && !triple.second.hideProfilePosition) {
                                positionTextView.setText(String.format("%s\n%s", attrs.position, attrs.company));
                            } else {
                                positionTextView.setText(attrs.company);
                            }
                        } else {
                            positionTextView.setText(attrs.position);
                        }
                    } else {
                        positionTextView.setVisibility(View.GONE);
                    }
                    // Each value goes through Utils.setValueOrHide with the matching hub hide
                    // flag.
                    Utils.setValueOrHide(attrs.email, emailTextView, triple.second.hideProfileEmail);
                    Utils.setValueOrHide(attrs.phone, phoneTextView, triple.second.hideProfilePhone);
                    Utils.setValueOrHide(attrs.website, websiteTextView, triple.second.hideProfileWebsite);
                    Utils.setValueOrHide(attrs.address, locationTextView, triple.second.hideProfileLocation);
                    Utils.setValueOrHide(attrs.bio, bioTextView, triple.second.hideProfileBio);
                    // Each row takes on its text view's visibility, and the grouping step below
                    // reads these row visibilities.
                    emailLayout.setVisibility(emailTextView.getVisibility());
                    phoneLayout.setVisibility(phoneTextView.getVisibility());
                    websiteLayout.setVisibility(websiteTextView.getVisibility());
                    locationLayout.setVisibility(locationTextView.getVisibility());
                    bioLayout.setVisibility(bioTextView.getVisibility());
                    // Listeners are replaced on every emission rather than added, so a row never
                    // fires twice.
                    emailLayout.setOnClickListener(v -> IntentUtils.sendEmail(v.getContext(), attrs.email));
                    phoneLayout.setOnClickListener(v -> IntentUtils.showDialer(v.getContext(), attrs.phone));
                    websiteLayout.setOnClickListener(v -> IntentUtils.openBrowser(v.getContext(), attrs.website));
                    locationLayout.setOnClickListener(v -> IntentUtils.findLocationOnMap(activity, attrs.address));

                    List<BadgeTag> tags = attrs.tags;
                    // Tags are cleared first so repeated emissions don't stack duplicate chips.
                    interestsView.removeAllViews();
                    LayoutInflater inflater = LayoutInflater.from(root.getContext());
                    if (tags != null) {
                        // Sorts the attendee's own tag list in place, oldest addedAt first.
                        Collections.sort(tags, Utils.compareBy(tag -> tag.addedAt));
                        for (BadgeTag tag : tags) {
                            // Only tags whose id is in the visible set from the badge tags dataset
                            // get a chip.
                            if (triple.third.contains(tag.id)) {
                                TextView tagView = (TextView) inflater.inflate(R.layout.attendee_info_interest,
                                        interestsView, false);
                                // The inflated view is given interestsView as its parent, so its
                                // params are FlowLayout params and the cast holds.
                                FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) tagView.getLayoutParams();
                                layoutParams.bottomMargin = smallMargin;
                                layoutParams.rightMargin = smallMargin;
                                tagView.setLayoutParams(layoutParams);
                                tagView.setText(tag.name);
                                // Tapping a tag reports the tag search, then opens the attendee
                                // list filtered by that tag.
                                tagView.setOnClickListener(v -> {
                                    activity.getKeenHelper().reportTagSearch(tag.id);
                                    activity.switchContent(AttendeeFilteredListFragment.newInstance(tag.id));
                                });
                                interestsView.addView(tagView);
                            }
                        }
                    }
                    // The interests section hides when no tag made it through the filter.
                    interestsLayout.setVisibility(interestsView.getChildCount() > 0 ? View.VISIBLE : View.GONE);

                    // the first two visible info rows are always shown, the rest go under "show more"
                    List<View> visibleLayouts = new ArrayList<>();
                    // Rows are gathered by their current visibility, in infoLayouts order.
                    for (View layout : infoLayouts) {
                        if (layout.getVisibility() == View.VISIBLE) {
                            visibleLayouts.add(layout);
                        }
                    }
                    // Both containers are emptied first because a row may sit in either one from
                    // the last pass, and addView throws for a view that still has a parent.
                    nonExpandableLayout.removeAllViews();
                    expandableLayoutContent.removeAllViews();
                    for (int i = 0; i < visibleLayouts.size(); i++) {
                        View layout = visibleLayouts.get(i);
                        // Example: with email, website and bio visible, email and website go to
                        // the fixed section and bio goes under "show more".
                        if (i < 2) {
                            nonExpandableLayout.addView(layout);
                        } else {
                            expandableLayoutContent.addView(layout);
                        }
                    }
                    // The "show more" block hides when nothing overflows past the first two rows.
                    expandableLayoutWithShowMoreBtn.setVisibility(expandableLayoutContent.getChildCount() == 0
                            ? View.GONE : View.VISIBLE);
                }, e -> Timber.e(e, "can not load attendee")));

        // Unbinding runs as part of unsubscribing, which ties the view bindings to the caller's
        // subscription lifetime.
        subscription.add(Subscriptions.create(unbinder::unbind));
        return subscription;
    }

    @OnClick(R.id.expandable_layout_show_more)
    public void showMoreClick() {
        // The panel expands right away, while the button collapses out of the way in parallel.
        expandableLayout.expand();

        // animate showMore button
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(expandableLayoutShowMore, "alpha", 0f);
        // Animates from the button's current measured height down to 0, so it has to be laid out
        // already to shrink smoothly.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(expandableLayoutShowMore.getHeight(), 0);
        heightAnimator.addUpdateListener(animation -> {
            int height = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = expandableLayoutShowMore.getLayoutParams();
            // Height is pushed through layout params on each frame, which triggers a relayout so
            // surrounding views move up.
            layoutParams.height = height;
            expandableLayoutShowMore.setLayoutParams(layoutParams);
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // Fade and collapse run together with the default animator duration.
        animatorSet.playTogether(fadeOutAnimator, heightAnimator);
        animatorSet.start();
    }

}
