/*
 * Builds the object graph for one app id and stage id. The constructor turns the Application and
 * the two ids into lazily built, memoized services (a preferences file, a JSON mapper, the social
 * and houston clients, datasets and controllers) and then wires a members injector per screen from
 * those providers. The inject and getter methods only hand these out. Nothing is constructed until
 * some provider's get() runs, so the first screen injected pays for whatever chain it needs. Every
 * dataset and client shares one preferences file and one mapper, and the captured ids stay fixed,
 * so a different stage needs a new component.
 */
package com.brivivel.android.app.dagger.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideListFragment;
import com.brivivel.android.app.fragments.guide.GuideListFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.EventsListFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment_MembersInjector;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.threetenbp.ThreeTenModule;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment_MembersInjector;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.ChatFragment_MembersInjector;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.ConverstationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.ContactScanFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_MembersInjector;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimelineDetailsFragment;
import com.brivivel.android.app.fragments.TimelineDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Written in the form Dagger generates: scoped bindings are held once per component, and the
 * committed factories and members injectors are wired with the providers of this stage. The
 * backend's address is R.string.api_base_url.
 */
public final class DaggerAppStageComponent implements AppStageComponent {

  /**
   * One SharedPreferences instance, named by the app id, shared by every client, dataset and
   * controller that persists state, so they all read and write the same file.
   */
  private final Provider<SharedPreferences> forApplicationPreferencesProvider;

  /**
   * The single JSON mapper handed to every client and dataset, so mapper settings made here apply
   * to all of them.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SocialProvider> socialProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<HoustonProvider> houstonProvider;

  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  private final MembersInjector<SplashActivity> splashActivityMembersInjector;

  private final MembersInjector<BaseAppActivity> baseAppActivityMembersInjector;

  private final MembersInjector<BaseMainActivity> baseMainActivityMembersInjector;

  private final MembersInjector<AccessCodeFragment> accessCodeFragmentMembersInjector;

  private final MembersInjector<SignupFragment> signupFragmentMembersInjector;

  private final MembersInjector<LeftMenuFragment> leftMenuFragmentMembersInjector;

  private final MembersInjector<EventsListFragment> eventsListFragmentMembersInjector;

  /**
   * Not memoized: the stage id is checked on every get(). For example, stageId "s1" with appId
   * "a1" yields "s1", while a null stageId yields "a1", so this value is never null as long as
   * appId isn't.
   */
  private final Provider<String> briefcaseEventIdProvider;

  private final Provider<BookmarkController> bookmarkControllerProvider;

  private final Provider<GuideActionFabController> guideActionFabControllerProvider;

  private final Provider<RatingPanelController> ratingPanelControllerProvider;

  private final Provider<SessionReminderController> sessionReminderControllerProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  private final MembersInjector<RatingFragment> ratingFragmentMembersInjector;

  private final MembersInjector<GuideListFragment> guideListFragmentMembersInjector;

  private final MembersInjector<BaseDetailsFragment> baseDetailsFragmentMembersInjector;

  private final MembersInjector<SessionPollsFragment> sessionPollsFragmentMembersInjector;

  private final MembersInjector<BaseSocialContentAdapter> baseSocialContentAdapterMembersInjector;

  /**
   * Always returns the Application passed to the constructor, never an Activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  /**
   * Returns the raw stage id and may be null, unlike briefcaseEventIdProvider, which falls back to
   * the app id.
   */
  private final Provider<String> eventIdProvider;

  /**
   * Not memoized: each get() reads the saved config again and can give a different answer once the
   * config changes.
   */
  private final Provider<Boolean> isSingleProvider;

  private final Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider;

  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  private final Provider<TimeLineAgregator> timeLineAgregatorProvider;

  private final Provider<LocalTimelineManager> localTimelineManagerProvider;

  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  /**
   * Each field from here on is built once in the constructor. All of them only forward to
   * providers, so building them creates no services.
   */
  private final MembersInjector<TimeLineFragment> timeLineFragmentMembersInjector;
  private final MembersInjector<SearchFragment> searchFragmentMembersInjector;
  private final MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;
  private final MembersInjector<ContactScanFragment> contactScanFragmentMembersInjector;
  private final MembersInjector<ProfileVerificationFragment> profileVerificationFragmentMembersInjector;
  private final MembersInjector<ChangeEmailFragment> changeEmailFragmentMembersInjector;
  private final MembersInjector<ResetPasswordStep1Fragment> resetPasswordStep1FragmentMembersInjector;
  private final MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private final MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector;
  private final MembersInjector<ConverstationsFragment> converstationsFragmentMembersInjector;
  private final MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private final MembersInjector<TimelineDetailsFragment> timelineDetailsFragmentMembersInjector;

  private final MembersInjector<AttendeeFilteredListFragment> attendeeFilteredListFragmentMembersInjector;

  private final MembersInjector<SchedulePagerFragment> schedulePagerFragmentMembersInjector;

  private final MembersInjector<DayFragment> dayFragmentMembersInjector;

  private final MembersInjector<ScheduleFilteredListFragment> scheduleFilteredListFragmentMembersInjector;

  private final MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;

  private final MembersInjector<FavoritesNotesPagerFragment> favoritesNotesPagerFragmentMembersInjector;

  private final MembersInjector<NotesFragment> notesFragmentMembersInjector;

  private final MembersInjector<NewNoteFragment> newNoteFragmentMembersInjector;

  private final MembersInjector<ViewNoteFragment> viewNoteFragmentMembersInjector;

  private final MembersInjector<AddTagFragment> addTagFragmentMembersInjector;

  private final MembersInjector<FavoritesNotesByEventFragment> favoritesNotesByEventFragmentMembersInjector;

  private final MembersInjector<AttendeeProfileFragment> attendeeProfileFragmentMembersInjector;

  /**
   * Each binding is assigned before the first line that names it. Moving one below a user makes
   * the compiler reject the read of an unassigned final field, so the declaration order here is
   * also the dependency order.
   */
  public DaggerAppStageComponent(Application application, String appId, String stageId) {
    // The resource is read once, here. Both service URLs are built by plain concatenation, e.g.
    // baseUrl "B" and appId "x" give "Bsocial/x" and "Bhouston/x/". The houston URL ends with a
    // slash and the social one does not.
    final String baseUrl = application.getString(R.string.api_base_url);
    // DoubleCheck defers the lambda until the first get() and then returns the same instance for
    // the life of this component, building it at most once even under concurrent calls.
    // MODE_PRIVATE keeps the file to this app's process user.
    this.forApplicationPreferencesProvider = DoubleCheck.provider(
        () -> application.getSharedPreferences(appId, Context.MODE_PRIVATE));
    // Unknown JSON properties are ignored instead of throwing during deserialization. The ThreeTen
    // module lets the mapper read and write the backport date and time types.
    this.objectMapperProvider = DoubleCheck.provider(
        () -> new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .registerModule(new ThreeTenModule()));
    // The first get() here also forces creation of the mapper and the preferences, because the
    // lambda calls their get() while constructing.
    this.socialProvider = DoubleCheck.provider(
        () -> new SocialProvider(baseUrl + "social/" + appId, objectMapperProvider.get(),
            forApplicationPreferencesProvider.get()));
    // The factory receives the providers themselves, not their values, and resolves them only when
    // the helper is first requested. The DoubleCheck wrapper makes that one shared instance.
    this.briefcaseHelperProvider = DoubleCheck.provider(
        BriefcaseHelper_Factory.create(forApplicationPreferencesProvider, objectMapperProvider, socialProvider));
    this.accessManagerProvider = DoubleCheck.provider(
        () -> new AccessManager(forApplicationPreferencesProvider.get()));
    // The colour pair resolves R.color.primary against the application at first get(), so it
    // reflects the resources current at that moment. Color.WHITE is the second element of the
    // pair.
    this.houstonProvider = DoubleCheck.provider(
        () -> new HoustonProvider(baseUrl + "houston/" + appId + "/", stageId,
            forApplicationPreferencesProvider.get(), objectMapperProvider.get(), accessManagerProvider.get(),
            Pair.create(ContextCompat.getColor(application, R.color.primary), Color.WHITE)));
    // Built from the same social client, preferences and mapper as every other dataset, so changes
    // to those shared instances are visible here.
    this.hubSettingsReactiveDatasetProvider = DoubleCheck.provider(
        () -> new HubSettingsReactiveDataset(socialProvider.get(), forApplicationPreferencesProvider.get(),
            objectMapperProvider.get()));
    this.profileReactiveDatasetProvider = DoubleCheck.provider(
        () -> new ProfileReactiveDataset(forApplicationPreferencesProvider.get(), objectMapperProvider.get()));
    // Keyed by the app id only; the stage id plays no part in it.
    this.keenHelperProvider = DoubleCheck.provider(() -> new KeenHelper(application, appId));
    // Requesting this first builds the houston provider and its whole chain, because the lambda
    // calls houstonProvider.get().
    this.appMetadataHelperProvider = DoubleCheck.provider(
        () -> new AppMetadataHelper(application, houstonProvider.get(), forApplicationPreferencesProvider.get(),
            objectMapperProvider.get()));
    // The noOp first argument is the supertype injector, so nothing is injected from a parent
    // class before SplashActivity's own members.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(
        MembersInjectors.noOp(), houstonProvider, socialProvider, keenHelperProvider, appMetadataHelperProvider,
        hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider, accessManagerProvider,
        forApplicationPreferencesProvider);
    this.baseAppActivityMembersInjector = BaseAppActivity_MembersInjector.create(
        MembersInjectors.noOp(), appMetadataHelperProvider);
    // Chains baseAppActivityMembersInjector as its supertype injector, so the base class's
    // AppMetadataHelper member is filled before the three members added here. That is why the base
    // injector must be assigned first.
    this.baseMainActivityMembersInjector = BaseMainActivity_MembersInjector.create(
        baseAppActivityMembersInjector, socialProvider, hubSettingsReactiveDatasetProvider,
        profileReactiveDatasetProvider);
    this.accessCodeFragmentMembersInjector = AccessCodeFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, accessManagerProvider);
    this.signupFragmentMembersInjector = SignupFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider);
    this.eventsListFragmentMembersInjector = EventsListFragment_MembersInjector.create(
        MembersInjectors.noOp(), houstonProvider, appMetadataHelperProvider);
    // the briefcase keeps the app's own entries under the app's id
    this.briefcaseEventIdProvider = () -> stageId != null ? stageId : appId;
    // The event id is read once, when the controller is first built. A BookmarkController created
    // earlier keeps that id even if a provider would now give another.
    this.bookmarkControllerProvider = DoubleCheck.provider(
        () -> new BookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get()));
    // Receives the same BookmarkController instance that the fragments get, so bookmark state is
    // shared between the button and the lists.
    this.guideActionFabControllerProvider = DoubleCheck.provider(
        () -> new GuideActionFabController(bookmarkControllerProvider.get()));
    this.ratingPanelControllerProvider = DoubleCheck.provider(
        () -> new RatingPanelController(briefcaseHelperProvider.get()));
    this.sessionReminderControllerProvider = DoubleCheck.provider(
        () -> new SessionReminderController(application, forApplicationPreferencesProvider.get()));
    // FlowUtils depends only on the profile dataset and is shared by the adapter, timeline and
    // attendee info injectors.
    this.flowUtilsProvider = DoubleCheck.provider(() -> new FlowUtils(profileReactiveDatasetProvider.get()));
    // Receives briefcaseEventIdProvider rather than eventIdProvider, so a null stage id falls back
    // to the app id for ratings.
    this.ratingFragmentMembersInjector = RatingFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, houstonProvider, hubSettingsReactiveDatasetProvider,
        briefcaseEventIdProvider);
    this.guideListFragmentMembersInjector = GuideListFragment_MembersInjector.create(
        MembersInjectors.noOp(), bookmarkControllerProvider);
    this.baseDetailsFragmentMembersInjector = BaseDetailsFragment_MembersInjector.create(
        MembersInjectors.noOp(), guideActionFabControllerProvider, bookmarkControllerProvider,
        ratingPanelControllerProvider, sessionReminderControllerProvider, keenHelperProvider, houstonProvider,
        socialProvider);
    this.sessionPollsFragmentMembersInjector = SessionPollsFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, keenHelperProvider, hubSettingsReactiveDatasetProvider);
    // Created after the injectors above that do not need it, which is fine because it is only
    // built on first get().
    this.attendeesReactiveDatasetProvider = DoubleCheck.provider(
        () -> new AttendeesReactiveDataset(socialProvider.get(), forApplicationPreferencesProvider.get(),
            objectMapperProvider.get()));
    // The facade holds the same attendees dataset and social client that other screens receive
    // directly, so both views share one cache.
    this.reactiveDataFacadeProvider = DoubleCheck.provider(
        () -> new ReactiveDataFacade(attendeesReactiveDatasetProvider.get(), socialProvider.get()));
    this.leftMenuFragmentMembersInjector = LeftMenuFragment_MembersInjector.create(
        MembersInjectors.noOp(), houstonProvider, hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider,
        socialProvider, accessManagerProvider, appMetadataHelperProvider, reactiveDataFacadeProvider);
    // Uses the no-argument constructor; one aggregator instance is shared by every
    // TimeLineFragment injected through this component.
    this.timeLineAgregatorProvider = DoubleCheck.provider(TimeLineAgregator::new);
    this.localTimelineManagerProvider = DoubleCheck.provider(() -> new LocalTimelineManager(socialProvider.get()));
    this.myAttendeeDatasetProvider = DoubleCheck.provider(() -> new MyAttendeeDataset(profileReactiveDatasetProvider.get()));
    // Unlike the screen injectors, this one takes no supertype injector as its first argument.
    // Every provider passed is memoized, so all adapters share the same services.
    this.baseSocialContentAdapterMembersInjector = BaseSocialContentAdapter_MembersInjector.create(
        hubSettingsReactiveDatasetProvider, flowUtilsProvider, socialProvider, profileReactiveDatasetProvider,
        reactiveDataFacadeProvider, localTimelineManagerProvider);
    this.contextProvider = () -> application;
    this.appIdProvider = () -> appId;
    this.eventIdProvider = () -> stageId;
    // a single app keeps its own event's entries under "s_" and its id
    this.isSingleProvider = () -> {
      // Blocks the calling thread until the saved-config observable emits its first item. Because
      // this provider is unscoped, every get() repeats that wait.
      final AppStageConfig config = houstonProvider.get().getSavedConfigObservable().toBlocking().first();
      // A null config counts as not single. Otherwise the flag comes straight from
      // config.data.isSingle().
      return config != null && config.data.isSingle();
    };
    this.schedulePagerFragmentMembersInjector = SchedulePagerFragment_MembersInjector.create(
        MembersInjectors.noOp(), forApplicationPreferencesProvider, houstonProvider);
    // The day list and the filtered schedule list get identical dependencies, so reminders and
    // tracking behave the same in both views.
    this.dayFragmentMembersInjector = DayFragment_MembersInjector.create(
        MembersInjectors.noOp(), houstonProvider, sessionReminderControllerProvider, keenHelperProvider);
    this.scheduleFilteredListFragmentMembersInjector = ScheduleFilteredListFragment_MembersInjector.create(
        MembersInjectors.noOp(), houstonProvider, sessionReminderControllerProvider, keenHelperProvider);
    this.favoritesFragmentMembersInjector = FavoritesFragment_MembersInjector.create(
        MembersInjectors.noOp(), keenHelperProvider, houstonProvider, attendeesReactiveDatasetProvider,
        profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, appMetadataHelperProvider,
        briefcaseHelperProvider, bookmarkControllerProvider, sessionReminderControllerProvider);
    // Gets the Application as its context through contextProvider, so anything it builds from that
    // context is not tied to an Activity.
    this.favoritesNotesPagerFragmentMembersInjector = FavoritesNotesPagerFragment_MembersInjector.create(
        MembersInjectors.noOp(), contextProvider, briefcaseEventIdProvider, appMetadataHelperProvider,
        briefcaseHelperProvider, houstonProvider, reactiveDataFacadeProvider, attendeesReactiveDatasetProvider,
        hubSettingsReactiveDatasetProvider);
    this.notesFragmentMembersInjector = NotesFragment_MembersInjector.create(
        MembersInjectors.noOp(), briefcaseHelperProvider, houstonProvider, appMetadataHelperProvider,
        profileReactiveDatasetProvider, briefcaseEventIdProvider, attendeesReactiveDatasetProvider,
        hubSettingsReactiveDatasetProvider);
    // Gets both the raw event id, which may be null, and the briefcase event id, which falls back
    // to the app id; the two differ only when stageId is null.
    this.newNoteFragmentMembersInjector = NewNoteFragment_MembersInjector.create(
        MembersInjectors.noOp(), eventIdProvider, briefcaseEventIdProvider, briefcaseHelperProvider, houstonProvider,
        appMetadataHelperProvider, reactiveDataFacadeProvider, attendeesReactiveDatasetProvider,
        hubSettingsReactiveDatasetProvider);
    // Receives the raw app and event ids, with no fallback between them.
    this.viewNoteFragmentMembersInjector = ViewNoteFragment_MembersInjector.create(
        MembersInjectors.noOp(), eventIdProvider, appIdProvider, reactiveDataFacadeProvider, keenHelperProvider);
    this.addTagFragmentMembersInjector = AddTagFragment_MembersInjector.create(
        MembersInjectors.noOp(), briefcaseEventIdProvider, houstonProvider, attendeesReactiveDatasetProvider,
        hubSettingsReactiveDatasetProvider, bookmarkControllerProvider, sessionReminderControllerProvider);
    // The only consumer of isSingleProvider, so each get() it makes blocks on the houston config
    // read.
    this.favoritesNotesByEventFragmentMembersInjector = FavoritesNotesByEventFragment_MembersInjector.create(
        MembersInjectors.noOp(), appIdProvider, isSingleProvider, briefcaseHelperProvider, reactiveDataFacadeProvider,
        appMetadataHelperProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    this.attendeeProfileFragmentMembersInjector = AttendeeProfileFragment_MembersInjector.create(
        MembersInjectors.noOp(), reactiveDataFacadeProvider, myAttendeeDatasetProvider, bookmarkControllerProvider);
    // The badge-tag and leaderboard datasets are wrapped in DoubleCheck inline and never stored in
    // a field, so they are single only inside this injector and no other consumer can obtain the
    // same instances.
    this.attendeeInfoControllerMembersInjector = AttendeeInfoController_MembersInjector.create(
        flowUtilsProvider, myAttendeeDatasetProvider,
        DoubleCheck.provider(() -> new BadgeTagsReactiveDataset(socialProvider.get())), hubSettingsReactiveDatasetProvider,
        DoubleCheck.provider(() -> new LeaderboardReactiveDataset(socialProvider.get())));
    // The widest injector: one get() per member on first injection can build most of the graph at
    // once, including the houston and social chains.
    this.timeLineFragmentMembersInjector = TimeLineFragment_MembersInjector.create(
        MembersInjectors.noOp(), timeLineAgregatorProvider, houstonProvider, hubSettingsReactiveDatasetProvider,
        reactiveDataFacadeProvider, myAttendeeDatasetProvider, profileReactiveDatasetProvider, keenHelperProvider,
        flowUtilsProvider, localTimelineManagerProvider, forApplicationPreferencesProvider);
    this.timelineDetailsFragmentMembersInjector = TimelineDetailsFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, profileReactiveDatasetProvider);
    this.attendeeFilteredListFragmentMembersInjector = AttendeeFilteredListFragment_MembersInjector.create(
        MembersInjectors.noOp(), reactiveDataFacadeProvider, bookmarkControllerProvider,
        hubSettingsReactiveDatasetProvider);
    // Chat and conversations share the same briefcase helper and social client.
    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider,
        reactiveDataFacadeProvider, briefcaseHelperProvider, houstonProvider);
    this.converstationsFragmentMembersInjector = ConverstationsFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, profileReactiveDatasetProvider, briefcaseHelperProvider,
        houstonProvider);
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider);
    this.resetPasswordStep1FragmentMembersInjector = ResetPasswordStep1Fragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider);
    this.changeEmailFragmentMembersInjector = ChangeEmailFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, profileReactiveDatasetProvider);
    this.profileVerificationFragmentMembersInjector = ProfileVerificationFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, profileReactiveDatasetProvider);
    // Uses only the facade, so a first scan builds the attendees dataset and the social client
    // behind it.
    this.contactScanFragmentMembersInjector = ContactScanFragment_MembersInjector.create(
        MembersInjectors.noOp(), reactiveDataFacadeProvider);
    this.notificationCenterFragmentMembersInjector = NotificationCenterFragment_MembersInjector.create(
        MembersInjectors.noOp(), reactiveDataFacadeProvider, houstonProvider, profileReactiveDatasetProvider);
    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(
        MembersInjectors.noOp(), houstonProvider, attendeesReactiveDatasetProvider, bookmarkControllerProvider,
        sessionReminderControllerProvider, hubSettingsReactiveDatasetProvider, keenHelperProvider);
  }

  /**
   * Returns the memoized helper. The first call also builds the preferences, mapper and social
   * client it depends on.
   */
  @Override
  public BriefcaseHelper getBriefcaseHelper() {
    return briefcaseHelperProvider.get();
  }

  /**
   * The first call builds the preferences, mapper, access manager and houston provider.
   */
  @Override
  public HoustonProvider getHoustonProvider() {
    return houstonProvider.get();
  }

  @Override
  public KeenHelper getKeenHelper() {
    return keenHelperProvider.get();
  }

  /**
   * Fills only the members wired into the splash injector above.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ModalActivity, SingleActivity and AccessCodeActivity run only the BaseAppActivity injector, so
   * only the AppMetadataHelper member that injector sets is filled for them.
   */
  @Override
  public void inject(ModalActivity activity) {
    baseAppActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SingleActivity activity) {
    baseAppActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccessCodeActivity activity) {
    baseAppActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MainActivity, GuideActivity and ModalEventActivity share the base main injector: first the
   * base app members, then the social client and the two datasets.
   */
  @Override
  public void inject(MainActivity activity) {
    baseMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    baseMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModalEventActivity activity) {
    baseMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccessCodeFragment fragment) {
    accessCodeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignupFragment fragment) {
    signupFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LeftMenuFragment fragment) {
    leftMenuFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventsListFragment fragment) {
    eventsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RatingFragment fragment) {
    ratingFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects nothing: the no-op injector leaves the fragment unchanged, and the method exists only
   * to satisfy AppStageComponent.
   */
  @Override
  public void inject(AboutListFragment fragment) {
    MembersInjectors.<AboutListFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(GuideListFragment fragment) {
    guideListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaseDetailsFragment fragment) {
    baseDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SessionPollsFragment fragment) {
    sessionPollsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The adapter is filled through the BaseSocialContentAdapter injector, so only the members wired
   * for that base type are set.
   */
  @Override
  public void inject(TimeLineAdapter adapter) {
    baseSocialContentAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(SchedulePagerFragment fragment) {
    schedulePagerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DayFragment fragment) {
    dayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScheduleFilteredListFragment fragment) {
    scheduleFilteredListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavoritesFragment fragment) {
    favoritesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavoritesNotesPagerFragment fragment) {
    favoritesNotesPagerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotesFragment fragment) {
    notesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewNoteFragment fragment) {
    newNoteFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ViewNoteFragment fragment) {
    viewNoteFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddTagFragment fragment) {
    addTagFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injection calls isSingleProvider.get() only if the injector reads it eagerly. Even so, it
   * never caches the result between injections.
   */
  @Override
  public void inject(FavoritesNotesByEventFragment fragment) {
    favoritesNotesByEventFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeProfileFragment fragment) {
    attendeeProfileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TimeLineFragment fragment) {
    timeLineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TimelineDetailsFragment fragment) {
    timelineDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeFilteredListFragment fragment) {
    attendeeFilteredListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The same badge-tag and leaderboard instances are reused for every controller, because the
   * inline DoubleCheck wrappers were created once in the constructor.
   */
  @Override
  public void inject(AttendeeInfoController controller) {
    attendeeInfoControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(ChatFragment fragment) {
    chatFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConverstationsFragment fragment) {
    converstationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetPasswordStep1Fragment fragment) {
    resetPasswordStep1FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChangeEmailFragment fragment) {
    changeEmailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileVerificationFragment fragment) {
    profileVerificationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContactScanFragment fragment) {
    contactScanFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Shares the facade with the contact scan screen, so both see the same attendee data.
   */
  @Override
  public void inject(NotificationCenterFragment fragment) {
    notificationCenterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The search, favorites and add-tag screens share one BookmarkController and one
   * SessionReminderController, so changes made on one screen show on the others.
   */
  @Override
  public void inject(SearchFragment fragment) {
    searchFragmentMembersInjector.injectMembers(fragment);
  }
}
