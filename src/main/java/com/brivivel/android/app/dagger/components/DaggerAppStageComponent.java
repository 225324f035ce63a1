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

  private final Provider<SharedPreferences> forApplicationPreferencesProvider;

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

  public DaggerAppStageComponent(Application application, String appId, String stageId) {
    final String baseUrl = application.getString(R.string.api_base_url);
    this.forApplicationPreferencesProvider = DoubleCheck.provider(
        () -> application.getSharedPreferences(appId, Context.MODE_PRIVATE));
    this.objectMapperProvider = DoubleCheck.provider(
        () -> new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .registerModule(new ThreeTenModule()));
    this.socialProvider = DoubleCheck.provider(
        () -> new SocialProvider(baseUrl + "social/" + appId, objectMapperProvider.get(),
            forApplicationPreferencesProvider.get()));
    this.briefcaseHelperProvider = DoubleCheck.provider(
        BriefcaseHelper_Factory.create(forApplicationPreferencesProvider, objectMapperProvider, socialProvider));
    this.accessManagerProvider = DoubleCheck.provider(
        () -> new AccessManager(forApplicationPreferencesProvider.get()));
    this.houstonProvider = DoubleCheck.provider(
        () -> new HoustonProvider(baseUrl + "houston/" + appId + "/", stageId,
            forApplicationPreferencesProvider.get(), objectMapperProvider.get(), accessManagerProvider.get()));
    this.hubSettingsReactiveDatasetProvider = DoubleCheck.provider(
        () -> new HubSettingsReactiveDataset(socialProvider.get(), forApplicationPreferencesProvider.get(),
            objectMapperProvider.get()));
    this.profileReactiveDatasetProvider = DoubleCheck.provider(
        () -> new ProfileReactiveDataset(forApplicationPreferencesProvider.get(), objectMapperProvider.get()));
    this.keenHelperProvider = DoubleCheck.provider(() -> new KeenHelper(application, appId));
    this.appMetadataHelperProvider = DoubleCheck.provider(
        () -> new AppMetadataHelper(application, houstonProvider.get(), forApplicationPreferencesProvider.get(),
            objectMapperProvider.get()));
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(
        MembersInjectors.noOp(), houstonProvider, socialProvider, keenHelperProvider, appMetadataHelperProvider,
        hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider, accessManagerProvider,
        forApplicationPreferencesProvider);
    this.baseAppActivityMembersInjector = BaseAppActivity_MembersInjector.create(
        MembersInjectors.noOp(), appMetadataHelperProvider);
    this.baseMainActivityMembersInjector = BaseMainActivity_MembersInjector.create(
        baseAppActivityMembersInjector, socialProvider, hubSettingsReactiveDatasetProvider,
        profileReactiveDatasetProvider);
    this.accessCodeFragmentMembersInjector = AccessCodeFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, accessManagerProvider);
    this.signupFragmentMembersInjector = SignupFragment_MembersInjector.create(
        MembersInjectors.noOp(), socialProvider, hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider);
    this.leftMenuFragmentMembersInjector = LeftMenuFragment_MembersInjector.create(
        MembersInjectors.noOp(), houstonProvider, hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider,
        socialProvider, accessManagerProvider, appMetadataHelperProvider);
    this.eventsListFragmentMembersInjector = EventsListFragment_MembersInjector.create(
        MembersInjectors.noOp(), houstonProvider, appMetadataHelperProvider);
    // the briefcase keeps the app's own entries under the app's id
    this.briefcaseEventIdProvider = () -> stageId != null ? stageId : appId;
    this.bookmarkControllerProvider = DoubleCheck.provider(
        () -> new BookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get()));
    this.guideActionFabControllerProvider = DoubleCheck.provider(
        () -> new GuideActionFabController(bookmarkControllerProvider.get()));
    this.ratingPanelControllerProvider = DoubleCheck.provider(
        () -> new RatingPanelController(briefcaseHelperProvider.get()));
    this.sessionReminderControllerProvider = DoubleCheck.provider(
        () -> new SessionReminderController(application, forApplicationPreferencesProvider.get()));
    this.flowUtilsProvider = DoubleCheck.provider(FlowUtils::new);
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
    this.baseSocialContentAdapterMembersInjector = BaseSocialContentAdapter_MembersInjector.create(
        hubSettingsReactiveDatasetProvider, flowUtilsProvider, socialProvider, profileReactiveDatasetProvider);
  }

  @Override
  public BriefcaseHelper getBriefcaseHelper() {
    return briefcaseHelperProvider.get();
  }

  @Override
  public HoustonProvider getHoustonProvider() {
    return houstonProvider.get();
  }

  @Override
  public KeenHelper getKeenHelper() {
    return keenHelperProvider.get();
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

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

  @Override
  public void inject(TimeLineAdapter adapter) {
    baseSocialContentAdapterMembersInjector.injectMembers(adapter);
  }
}
