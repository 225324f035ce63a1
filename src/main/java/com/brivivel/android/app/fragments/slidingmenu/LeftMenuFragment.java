package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.adapters.MenuEventAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.GuideListFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * The left menu of a stage: the signed-in user at the top, one entry per feature of the stage's
 * config (named with the hub's labels, after the hub's timeline in a social app), the app's
 * events, and a footer to write to the organisers. Until the user has picked an entry, the
 * content is the screen of the first one that the app can show.
 */
public class LeftMenuFragment extends BaseAppFragment implements AppStageInjectable {

    private static final String EVENTS_FEATURE = "feature-events";
    private static final String MESSAGES_FEATURE = "feature-messages";
    private static final String PEOPLE_FEATURE = "feature-people";
    private static final String NOTIFICATIONS_FEATURE = "feature-notifications";
    private static final String SEARCH_FEATURE = "feature-search";
    private static final String SCHEDULE_FEATURE = "feature-schedule";
    private static final int REQUEST_PHOTO = 1;

    @Inject HoustonProvider houstonProvider;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject SocialProvider socialProvider;
    @Inject AccessManager accessManager;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject ReactiveDataFacade reactiveDataFacade;

    @BindView(R.id.menu_header) View mHeader;
    @BindView(R.id.header_avatar_image_view) ImageView mAvatarImageView;
    @BindView(R.id.header_name_text_view) TextView mNameTextView;
    @BindView(R.id.header_email_text_view) TextView mEmailTextView;
    @BindView(R.id.header_status_text_view) TextView mStatusTextView;
    @BindView(R.id.menu_items_layout) LinearLayout mItemsLayout;
    @BindView(R.id.events_section) View mEventsSection;
    @BindView(R.id.events_title_layout) View mEventsTitle;
    @BindView(R.id.events_title_text_view) TextView mEventsTitleTextView;
    @BindView(R.id.events_count_text_view) TextView mEventsCountTextView;
    @BindView(R.id.events_list_layout) LinearLayout mEventsLayout;
    @BindView(R.id.menu_footer_text_view) View mFooter;

    /** True while the menu has its views: the entries are built only then. */
    final BehaviorSubject<Boolean> mViewReady = BehaviorSubject.create(false);
    /** Each opening of the menu asks the server for its config and hub settings again. */
    final BehaviorSubject<Boolean> mRefresh = BehaviorSubject.create(false);

    /** The events of the app's config that the menu shows. */
    Observable<List<EventCardTuple>> mEvents;
    /** The hub's entries and the config's features, each null until it has come. */
    List<Feature> mHubItems;
    List<Feature> mFeatures;
    /** The entries that the menu shows; a row's tag is its entry's place here. */
    List<Feature> mEntries = Collections.emptyList();
    /** What the schedule entries count: the stage's event, its schedules' sessions and the user's briefcases. */
    Triple mAgenda;
    Profile mProfile;
    /** The counter of the messages' entry, and what it counts: the attendees with unread messages. */
    TextView mMessagesCounter;
    Integer mUnreadCount = 0;
    /** The counter of the notifications' entry, and what it counts: the announcements not cleared. */
    TextView mNotificationsCounter;
    Integer mNotificationsCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_left_menu;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Observable<AppStageConfig> configs = mRefresh.switchMap(refresh -> houstonProvider
                .getSavedConfigObservable()
                .filter(RxUtils.notNull)
                .concatWith(houstonProvider.pullAndCache()
                        .doOnError(LeftMenuConfigErrorAction.create())
                        .onErrorResumeNext(Observable.empty())))
                .replay(1).refCount();
        final Observable<HubSettings> hubSettings = mRefresh.switchMap(refresh -> hubSettingsDataset.update())
                .replay(1).refCount();

        addSubscription(Observable.combineLatest(configs, hubSettings, mViewReady, mRefresh,
                LeftMenuCombineFunc.getInstance())
                .filter(RxUtils.notNull)
                .map(LeftMenuListFunc.create())
                .doOnNext(LeftMenuRefreshAction.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LeftMenuItemsAction.create(this), LeftMenuErrorLogAction.create()));
        addSubscription(hubSettings
                .map(LeftMenuHubFunc.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LeftMenuUpdateAction.create(this), LeftMenuErrorLogAction.create()));
        addSubscription(Observable.combineLatest(configs.map(config -> config.id),
                configs.map(LeftMenuFragment::sessionsBySchedule),
                getBaseActivity().getBriefcaseHelper().getBriefcaseObservable(), TripleCombiner.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .map(LeftMenuTripleFunc.create(this))
                .map(TripleMapper.getInstance())
                .subscribe(counts -> showScheduleCounts((Map<String, Integer>) counts), LeftMenuEventsErrorAction.getInstance()));
        mEvents = configs.map(StageConfigFunc.getInstance())
                .switchMap(LeftMenuListMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeader.setOnClickListener(LeftMenuHeaderClickListener.create(this));
        mAvatarImageView.setOnClickListener(LeftMenuClickListener.create(this));
        mStatusTextView.setOnClickListener(LeftMenuViewClickListener.create(this));
        mFooter.setOnClickListener(LeftMenuFooterClickListener.create(this));
        mEventsTitle.setOnClickListener(LeftMenuEntryClickListener.create(this));

        final ConnectableObservable<Profile> profiles = profileDataset.getUpdates()
                .map(LeftMenuProfileKeeper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .publish();
        addViewSubscription(profiles.map(ProfileMapper.getInstance()).subscribe(
                BadgeBinder.create(this, getResources().getDimensionPixelSize(R.dimen.menu_avatar_size)),
                LeftMenuErrorHandler.create(this)));
        final Observable<String> emails = profiles.map(ProfileFieldMapper.getInstance());
        addViewSubscription(emails.subscribe(mEmailTextView::setText));
        final Observable<Integer> statuses = profiles.map(ProfileStatusMapper.getInstance());
        addViewSubscription(statuses.subscribe(status -> {
            mStatusTextView.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
            mStatusTextView.setText(status == 0 ? "" : getString(status));
        }));
        addViewSubscription(profiles.connect());

        final MenuEventAdapter adapter = new MenuEventAdapter(getActivity());
        adapter.setOnEventClickListener(this::onEventClick);
        addViewSubscription(Observable.combineLatest(Observable.just(getString(R.string.events)), mEvents,
                PairCombiner.getInstance())
                .doOnNext(section -> mEventsTitleTextView.setText(((Pair<String, List>) section).first))
                .map(LeftMenuPairFunc.create())
                .subscribe(LeftMenuListBinder.create(this, mEventsSection, adapter), LeftMenuEventsErrorAction.getInstance()));
        addViewSubscription(mEvents.map(LeftMenuSectionMapper.getInstance())
                .subscribe(TextBindAction.create(mEventsCountTextView), LeftMenuEventsErrorAction.getInstance()));
        final Observable<Integer> unread = ConverstationsFragment.unreadCount(
                mRefresh.switchMap(refresh -> socialProvider.messages(null).onErrorResumeNext(Observable.empty())),
                profileDataset.getUpdates().map(profile -> profile == null ? null : profile.badge.id),
                getBaseActivity().getBriefcaseHelper())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    mUnreadCount = count;
                    if (mMessagesCounter != null) {
                        setBadgeCount(mMessagesCounter, count);
                    }
                });
        Observable<Integer> uncleared = Observable.empty();
        if (appMetadataHelper.isSocial()) {
            final BriefcaseHelper briefcaseHelper = getBaseActivity().getBriefcaseHelper();
            uncleared = Observable.combineLatest(
                    profileDataset.getUpdates().switchMap(BriefcaseProfileFunc.create(briefcaseHelper)),
                    reactiveDataFacade.getNotificationsUpdates(), (briefcases, notifications) -> notifications)
                    .map(BriefcaseListFunc.create(briefcaseHelper))
                    .map(notifications -> ((List) notifications).size())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(count -> {
                        mNotificationsCount = (Integer) count;
                        if (mNotificationsCounter != null) {
                            setBadgeCount(mNotificationsCounter, mNotificationsCount);
                        }
                    });
        }
        addViewSubscription(Observable.combineLatest(
                unread.startWith(0).map(IntegerMapper.getInstance()).doOnNext(LeftMenuBooleanAction.getInstance()),
                uncleared.startWith(0).map(IntegerToMenuMapper.getInstance()).doOnNext(LeftMenuBooleanConsumer.getInstance()),
                BooleanCombiner.getInstance())
                .subscribe(LeftMenuBooleanBinder.create(this), LeftMenuEventsErrorAction.getInstance()));
        mViewReady.onNext(true);
    }

    @Override
    public void onDestroyView() {
        mViewReady.onNext(false);
        super.onDestroyView();
    }

    /** The menu was opened: its config and labels are asked for again. */
    public void refresh() {
        mRefresh.onNext(true);
    }

    /**
     * Shows the hub's entries and the features' entries, in that order; without a hub the search comes last.
     * They come through two subscriptions, so nothing shows until both have come: the first screen is the whole
     * menu's first entry's, not that of the part that came first.
     */
    final void showEntries() {
        if (mHubItems == null || mFeatures == null) {
            return;
        }
        final List<Feature> entries = new ArrayList<>(appMetadataHelper.isSocial() ? mHubItems : mFeatures);
        entries.addAll(appMetadataHelper.isSocial() ? mFeatures : mHubItems);
        mEntries = entries;
        mItemsLayout.removeAllViews();
        for (Feature entry : entries) {
            final View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_left_menu, mItemsLayout, false);
            ((TextView) row.findViewById(R.id.menu_item_title)).setText(entry.name);
            row.setTag((long) mItemsLayout.getChildCount());
            if (MESSAGES_FEATURE.equals(entry.type)) {
                mMessagesCounter = (TextView) row.findViewById(R.id.menu_item_counter);
                setBadgeCount(mMessagesCounter, mUnreadCount);
            } else if (NOTIFICATIONS_FEATURE.equals(entry.type)) {
                mNotificationsCounter = (TextView) row.findViewById(R.id.menu_item_counter);
                setBadgeCount(mNotificationsCounter, mNotificationsCount);
            }
            row.setOnClickListener(LeftMenuItemClickListener.create(this));
            mItemsLayout.addView(row);
        }
        if (mAgenda != null) {
            showScheduleCounts((Map<String, Integer>) scheduleCounts(mAgenda));
        }
        final Fragment content = getFragmentManager().findFragmentById(R.id.content_frame);
        if (content == null) {
            for (Feature entry : entries) {
                final BaseAppFragment screen = (BaseAppFragment) Utils.nullSafe(FeatureSupplier.create(entry));
                if (screen != null) {
                    getBaseActivity().switchContent(screen);
                    break;
                }
            }
        }
    }

    /** Each schedule entry counts the sessions of its schedule that are on the user's schedule. */
    final void showScheduleCounts(Map<String, Integer> counts) {
        for (int i = 0; getView() != null && i < mItemsLayout.getChildCount(); i++) {
            final View row = mItemsLayout.getChildAt(i);
            final Feature entry = (Feature) LeftMenuIdFunc.create(this).call(row.getTag());
            if (SCHEDULE_FEATURE.equals(entry.type)) {
                setBadgeCount((TextView) row.findViewById(R.id.menu_item_counter), counts.get(entry.id));
            }
        }
    }

    /** A protected event opens once an event code has unlocked it; the dialog asks for one. */
    public final void onEventClick(EventCardTuple tuple) {
        if (!tuple.card.isProtected() || accessManager.isEventUnlocked(tuple.event)) {
            openEvent(tuple);
            return;
        }
        final View codeView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_event_code, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(tuple.card.name)
                .setMessage(R.string.event_code_prompt)
                .setView(codeView)
                .setPositiveButton(android.R.string.ok, EventCardDialogClickListener.create(this, tuple))
                .setNegativeButton(android.R.string.cancel, null);
        if (tuple.card.hasCustomTicketing()) {
            builder.setNeutralButton(tuple.card.buttonTitle, EventCardDialogClickListener.create(this, tuple));
        }
        final Dialog dialog = builder.show();
        addViewSubscription(Subscriptions.create(DialogDismissAction.create(dialog)));
    }

    final void openEvent(EventCardTuple tuple) {
        startActivity(ModalEventActivity.intent(getActivity(), getBaseActivity().appId, tuple.event, null));
    }

    /** The dialog's neutral button opens the event's ticketing page; OK sends the code. */
    static void onEventCodeDialogClick(LeftMenuFragment fragment, EventCardTuple tuple, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(tuple.card.buttonLink)));
            return;
        }
        final EditText codeEditText = (EditText) ((Dialog) dialog).findViewById(R.id.event_code_edit_text);
        fragment.addViewSubscription(Observable.just(codeEditText.getText().toString().trim())
                .flatMap(LeftMenuStringMapper.create(fragment))
                .doOnNext(EventCardListAction.create(tuple))
                .doOnError(EventCardErrorAction.create(tuple))
                .flatMapIterable(events -> (List<String>) events)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EventCardStringAction.create(fragment, tuple), LeftMenuErrorHandler.create(fragment)));
    }

    /** Each event that the code opens stays open; the one the user tapped opens now. */
    static void onEventUnlocked(LeftMenuFragment fragment, EventCardTuple tuple, String event) {
        fragment.accessManager.unlockEvent(event);
        if (event.equals(tuple.event)) {
            fragment.openEvent(tuple);
        }
    }

    static Object unlockEvent(LeftMenuFragment fragment, String code) {
        return fragment.socialProvider.eventUnlock(code);
    }

    static void logUnlocked(EventCardTuple tuple, List events) {
        Timber.d("the code for %s opens %s", tuple.event, events);
    }

    static void logRefused(EventCardTuple tuple, Throwable throwable) {
        Timber.d("the code for %s was refused: %s", tuple.event, throwable.getMessage());
    }

    /** The events that the menu shows, hidden ones left out. */
    static Object shownEvents(List items) {
        return Observable.from((List<EventCardTuple>) items).filter(EventCardMapper.getInstance()).toList();
    }

    static Object isShown(EventCardTuple tuple) {
        return !tuple.card.isHidden();
    }

    /** The events section shows only when the app has events to show. */
    static void showEvents(LeftMenuFragment fragment, View section, MenuEventAdapter adapter, List items) {
        adapter.setItems(items);
        fragment.mEventsLayout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            fragment.mEventsLayout.addView(adapter.getView(i, null, fragment.mEventsLayout));
        }
        section.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The signed-in user takes a new picture of himself; anybody else signs in. */
    static void onAvatarClick(LeftMenuFragment fragment, View view) {
        if (fragment.mProfile == null) {
            onHeaderClick(fragment, fragment.mHeader);
        } else {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), PhotoActivity.class), REQUEST_PHOTO);
        }
    }

    /** The status says what the user still has to do: an unverified e-mail opens its check, else as the header. */
    static void onStatusClick(LeftMenuFragment fragment, View view) {
        if (fragment.mProfile != null && !fragment.mProfile.isVerified) {
            fragment.startActivity(ModalActivity.intent(fragment.getBaseActivity(), new ProfileVerificationFragment()));
        } else {
            onHeaderClick(fragment, view);
        }
    }

    /** The user's e-mail, as he signed up with it. */
    static Object socialName(Profile profile) {
        return profile == null ? "" : Utils.nullSafe(() -> profile.social.get("brivivel"), "");
    }

    /** What the user still has to do, as a string resource; 0 when nothing. */
    static Object statusText(Profile profile) {
        if (profile == null) {
            return R.string.menu_signed_out;
        }
        if (!profile.isVerified) {
            return R.string.menu_email_not_verified;
        }
        return profile.isComplete() ? 0 : R.string.menu_profile_incomplete;
    }

    /**
     * The user's name and picture; for nobody, an invitation to sign in and the placeholder, which
     * also stands for a user without a picture.
     */
    static void showBadge(LeftMenuFragment fragment, int avatarSize, Badge badge) {
        final String name = badge == null ? null : (String) Utils.nullSafe(() -> badge.attrs.firstName);
        fragment.mNameTextView.setText(badge == null ? fragment.getString(R.string.sign_in)
                : TextUtils.isEmpty(name) ? fragment.getString(R.string.menu_no_name) : name);
        final String icon = badge == null ? null : (String) Utils.nullSafe(() -> badge.attrs.icon);
        if (TextUtils.isEmpty(icon)) {
            fragment.mAvatarImageView.setImageResource(R.drawable.avatar_placeholder);
        } else {
            Picasso.with(fragment.getActivity()).load(icon).resize(avatarSize, avatarSize).centerCrop()
                    .placeholder(R.drawable.avatar_placeholder).into(fragment.mAvatarImageView);
        }
    }

    /** The backend's errors show as they are; others mean that it can't be reached. */
    static void showError(LeftMenuFragment fragment, Throwable throwable) {
        Timber.d(throwable, "left menu");
        Toast.makeText(fragment.getActivity(), Utils.errorMessage(fragment.getActivity(), throwable),
                Toast.LENGTH_LONG).show();
    }

    static void logUnread(Boolean unread) {
        Timber.d("unread messages: %s", unread);
    }

    /** A count above zero is something new. */
    static Object hasUnread(Integer count) {
        return count > 0;
    }

    static void logUncleared(Boolean uncleared) {
        Timber.d("announcements not cleared: %s", uncleared);
    }

    static Object hasUncleared(Integer count) {
        return count > 0;
    }

    static Object either(Boolean unread, Boolean uncleared) {
        return unread || uncleared;
    }

    /** The screen's menu button bears the mark of something new. */
    static void showNews(LeftMenuFragment fragment, Boolean news) {
        ((BaseMainActivity) fragment.getActivity()).showNews(news);
    }

    static void onEventsError(Throwable throwable) {
        Timber.e(throwable, "events of the menu");
    }

    static Object badgeOf(Profile profile) {
        return profile == null ? null : profile.badge;
    }

    /** The number of events. */
    static Object sizeOf(List sections) {
        return sections.size();
    }

    /**
     * The sessions on the user's schedule, counted per schedule of the stage: the visible marks of
     * the stage's event in the user's briefcases.
     */
    static Object scheduleCounts(Triple triple) {
        final Set<String> marked = new HashSet<>();
        for (Object briefcase : (List) triple.third) {
            if (briefcase instanceof ScheduleBriefcase && triple.first.equals(((ScheduleBriefcase) briefcase).event)
                    && !((ScheduleBriefcase) briefcase).hidden.status) {
                marked.add(((ScheduleBriefcase) briefcase).attrs.session);
            }
        }
        final Map<String, Integer> counts = new HashMap<>();
        for (Map.Entry<String, List<Session>> schedule : ((Map<String, List<Session>>) triple.second).entrySet()) {
            int count = 0;
            for (Session session : schedule.getValue()) {
                count += marked.contains(session.getId()) ? 1 : 0;
            }
            counts.put(schedule.getKey(), count);
        }
        return counts;
    }

    /** Remembers what the schedule entries count, for the entries shown later. */
    static Object keepAgenda(LeftMenuFragment fragment, Triple triple) {
        fragment.mAgenda = triple;
        return triple;
    }

    /** The sessions of each schedule of the stage, by the schedule's feature id. */
    static Map<String, List<Session>> sessionsBySchedule(AppStageConfig appStageConfig) {
        final Map<String, List<Session>> sessions = new HashMap<>();
        for (Feature feature : appStageConfig.data.features) {
            if (feature instanceof ScheduleFeature) {
                sessions.put(feature.id, ((ScheduleFeature) feature).getBookmarkableItems());
            }
        }
        return sessions;
    }

    /** The events that the section shows under its title. */
    static Object eventsOf(Pair<String, List> eventsWithTitle) {
        return eventsWithTitle.second;
    }

    /** The entry of the row. */
    static Object findItemById(LeftMenuFragment fragment, Long id) {
        return fragment.mEntries.get(id.intValue());
    }

    /** The events title opens the list of all the app's events. */
    static void onMenuClick(LeftMenuFragment fragment, View view) {
        fragment.getBaseActivity().switchContent(EventsListFragment.newInstance(fragment.getString(R.string.events)));
    }

    /** Sign-in for nobody, else the user's own profile. */
    static void onHeaderClick(LeftMenuFragment fragment, View view) {
        if (fragment.mProfile == null) {
            fragment.startActivity(ModalActivity.intent(fragment.getBaseActivity(), new SignupFragmentBuilder().build()));
        } else {
            fragment.getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(fragment.mProfile.id).build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            final File file = new File(data.getStringExtra(PhotoActivity.RESULT_IMAGE_PATH));
            addSubscription(Observable.fromCallable(() -> Utils.base64Of(file))
                    .subscribeOn(Schedulers.io())
                    .flatMap(socialProvider::profilePhoto)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LeftMenuProfileAction.create(this, Uri.fromFile(file)), error -> Utils.userError(getActivity(),
                            error, getString(R.string.photo_not_posted), "profile photo not posted")));
        }
    }

    /** The user's new picture shows at once, from its file, and his profile keeps it. */
    static void updateProfile(LeftMenuFragment fragment, Uri uri, Profile profile) {
        fragment.profileDataset.save(profile);
        Picasso.with(fragment.getActivity()).load(uri).into(fragment.mAvatarImageView);
    }

    /** Writes to the organisers at the app's help address. */
    static void onFooterClick(LeftMenuFragment fragment, View view) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO, android.net.Uri.fromParts("mailto",
                fragment.appMetadataHelper.getAppSettings().email, null));
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.send_email)));
    }

    static void onItemClick(LeftMenuFragment fragment, View view) {
        final BaseAppFragment screen = (BaseAppFragment) Utils.nullSafe(FeatureSupplier.create(
                (Feature) LeftMenuIdFunc.create(fragment).call(view.getTag())));
        if (screen != null) {
            fragment.getBaseActivity().switchContent(screen);
        }
    }

    static void showMenuItems(LeftMenuFragment fragment, List leftMenuItems) {
        fragment.mFeatures = leftMenuItems;
        fragment.showEntries();
    }

    static void updateMenuItems(LeftMenuFragment fragment, List leftMenuItems) {
        fragment.mHubItems = leftMenuItems;
        if (fragment.getView() != null) {
            fragment.showEntries();
        }
    }

    static void refreshMenu(List leftMenuItems) {
        Timber.d("menu of %d features", leftMenuItems.size());
    }

    /** Only the features with a name have an entry. */
    static Object filterMenuItems(List items) {
        final List<Feature> shown = new ArrayList<>();
        for (Feature feature : (List<Feature>) items) {
            if (Utils.nullSafe(FeatureFlagSupplier.create(feature), false)) {
                shown.add(feature);
            }
        }
        return shown;
    }

    /** Remembers the user, or nobody, for the header's tap. */
    static Object keepProfile(LeftMenuFragment fragment, Profile profile) {
        fragment.mProfile = profile;
        return profile;
    }

    /**
     * The hub's entries of a social app: its timeline, its attendees, the user's messages, the
     * announcements and the search; other apps have the search alone.
     */
    static Object buildHubItem(LeftMenuFragment fragment, HubSettings hubSettings) {
        if (!fragment.appMetadataHelper.isSocial()) {
            return Collections.singletonList(hubFeature(fragment, hubSettings, SEARCH_FEATURE, R.string.search));
        }
        return Arrays.asList(new TimeLineFeature(hubSettings, fragment.getActivity()),
                hubFeature(fragment, hubSettings, PEOPLE_FEATURE, R.string.attendees),
                hubFeature(fragment, hubSettings, MESSAGES_FEATURE, R.string.messages),
                hubFeature(fragment, hubSettings, NOTIFICATIONS_FEATURE, R.string.notifications),
                hubFeature(fragment, hubSettings, SEARCH_FEATURE, R.string.search));
    }

    /** An entry of the hub, named with the hub's label for its type or else with the name given. */
    private static Feature hubFeature(LeftMenuFragment fragment, HubSettings hubSettings, String type, int name) {
        final Feature feature = new Feature();
        feature.type = type;
        final String label = hubSettings == null ? null : hubSettings.featuresLabels.get(type.replaceFirst("^feature-", ""));
        feature.name = TextUtils.isEmpty(label) ? fragment.getString(name) : label;
        return feature;
    }

    /**
     * The config's features, named with the hub's labels for their types (the type without its
     * "feature-"); nothing until the menu has its views.
     */
    static Object combineMenu(AppStageConfig appStageConfig, HubSettings hubSettings, Boolean isReadyForLoading,
                              Boolean isRefresh) {
        if (!isReadyForLoading) {
            return null;
        }
        Timber.d(isRefresh ? "menu refreshed" : "menu loaded");
        final List<Feature> features = new ArrayList<>(appStageConfig.data.features);
        for (Feature feature : features) {
            final String label = hubSettings == null || feature.type == null ? null
                    : hubSettings.featuresLabels.get(feature.type.replaceFirst("^feature-", ""));
            if (!TextUtils.isEmpty(label)) {
                feature.name = label;
            }
        }
        return features;
    }

    /** The events of an app's config; an event's config has none. */
    static Object eventsOfConfig(AppStageConfig appStageConfig) {
        return appStageConfig.data instanceof AppConfigDetails
                ? ((AppConfigDetails) appStageConfig.data).events : Collections.emptyList();
    }

    static Object hasName(Feature feature) {
        return !feature.name.isEmpty();
    }

    /** The feature's screen, or null when the app has none for it. */
    static Object getFeatureValue(Feature feature) {
        switch (feature.type) {
            case EVENTS_FEATURE:
                return EventsListFragment.newInstance(feature.name);
            case "feature-about":
                return AboutListFragment.newInstance().forFeature(feature);
            case "feature-speakers":
            case "feature-sponsors":
            case "feature-exhibitors":
            case "feature-maps":
                return new GuideListFragment().forFeature(feature);
            case "feature-schedule":
                return new SchedulePagerFragmentBuilder(feature.id, feature.name).build();
            case "feature-timeline":
                return TimeLineFragment.newInstance(feature.name);
            case "feature-favorites":
                return new FavoritesNotesByEventFragment();
            case MESSAGES_FEATURE:
                return new ConverstationsFragment();
            case PEOPLE_FEATURE:
                return AttendeeFilteredListFragment.newInstance(null);
            case NOTIFICATIONS_FEATURE:
                return new NotificationCenterFragment();
            case SEARCH_FEATURE:
                return new SearchFragment();
            default:
                return null;
        }
    }

    static void onMenuError(Throwable throwable) {
        Timber.e(throwable, "menu");
    }

    static void onLoadError(Throwable throwable) {
        Timber.d("config not loaded: %s", throwable.getMessage());
    }

    /** The user's cleared marks, as they change. */
    static Object loadBriefcase(BriefcaseHelper briefcaseHelper, Profile profile) {
        return briefcaseHelper.getBriefcaseObservable();
    }

    /** The announcements that the user has not cleared. */
    static Object loadBriefcaseList(BriefcaseHelper briefcaseHelper, List notifications) {
        return NotificationCenterFragment.uncleared(briefcaseHelper, notifications);
    }

    /** A counter shows only a number above zero. */
    static void setBadgeCount(TextView textView, Integer count) {
        textView.setVisibility(count == null || count == 0 ? View.GONE : View.VISIBLE);
        textView.setText(String.valueOf(count));
    }
}
