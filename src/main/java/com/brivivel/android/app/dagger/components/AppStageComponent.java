/*
 * Declares the object graph of one app stage. Three provision methods hand out shared helpers
 * directly, and inject methods fill the @Inject members of the listed activities, fragments,
 * timeline adapter and controller. Bindings marked with AppStageScope are made once per component
 * instance. So every class injected from the same component sees the same helper instances, while
 * another stage's component holds its own.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.GuideListFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.TimelineDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;

/**
 * The objects of one app stage, that is one app id with one stage id (null for the app itself).
 * DaggerAppStageComponent implements it.
 */
@AppStageScope
public interface AppStageComponent {

    /**
     * For code that is not injected. A binding scoped with AppStageScope returns the same instance
     * on every call to this component.
     */
    BriefcaseHelper getBriefcaseHelper();

    HoustonProvider getHoustonProvider();

    KeenHelper getKeenHelper();

    void inject(SplashActivity activity);

    void inject(ModalActivity activity);

    void inject(SingleActivity activity);

    void inject(AccessCodeActivity activity);

    void inject(MainActivity activity);

    void inject(GuideActivity activity);

    void inject(ModalEventActivity activity);

    void inject(AccessCodeFragment fragment);

    void inject(SignupFragment fragment);

    void inject(LeftMenuFragment fragment);

    void inject(EventsListFragment fragment);

    void inject(RatingFragment fragment);

    void inject(AboutListFragment fragment);

    void inject(GuideListFragment fragment);

    /**
     * Injected as a base type, so any subclass handed to this method gets only the fields declared
     * in BaseDetailsFragment and above.
     */
    void inject(BaseDetailsFragment fragment);

    void inject(SessionPollsFragment fragment);

    /**
     * The adapter is injected too, not only screens, so its members come from this stage's
     * bindings like those of the screens.
     */
    void inject(TimeLineAdapter adapter);

    void inject(SchedulePagerFragment fragment);

    void inject(DayFragment fragment);

    void inject(ScheduleFilteredListFragment fragment);

    void inject(FavoritesFragment fragment);

    void inject(FavoritesNotesPagerFragment fragment);

    void inject(NotesFragment fragment);

    void inject(NewNoteFragment fragment);

    void inject(ViewNoteFragment fragment);

    void inject(AddTagFragment fragment);

    void inject(FavoritesNotesByEventFragment fragment);

    void inject(AttendeeProfileFragment fragment);

    void inject(TimeLineFragment fragment);

    void inject(TimelineDetailsFragment fragment);

    void inject(AttendeeFilteredListFragment fragment);

    /**
     * Neither an activity nor a fragment, so whoever creates the controller must call this before
     * its injected fields are used.
     */
    void inject(AttendeeInfoController controller);

    void inject(ChatFragment fragment);

    void inject(ConverstationsFragment fragment);

    void inject(LoginFragment fragment);

    void inject(ResetPasswordStep1Fragment fragment);

    void inject(ChangeEmailFragment fragment);

    void inject(ProfileVerificationFragment fragment);

    void inject(ContactScanFragment fragment);

    void inject(NotificationCenterFragment fragment);

    /**
     * Methods here can be added in any order. Dagger only needs every type an injected field asks
     * for to be bound in this component or one it depends on.
     */
    void inject(SearchFragment fragment);
}
