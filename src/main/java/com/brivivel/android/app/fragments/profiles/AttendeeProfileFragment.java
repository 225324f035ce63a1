/*
 * Shows one attendee's profile and an options menu for it. On view creation, the
 * AttendeeInfoController binds the view with this fragment as its AttendeeProfileHost. The
 * fragment also combines the attendee and is-me streams, keeps the latest pair in mAttendee and
 * mIsMe, and invalidates the menu so onPrepareOptionsMenu redraws it. attendeeId, filled by
 * AttendeeProfileFragmentBuilder.injectArguments, is read when these streams are built.
 */
package com.brivivel.android.app.fragments.profiles;

import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The profile of an attendee as others see it, with the star that bookmarks him; the user's own
 * profile offers to change his e-mail instead.
 */
public class AttendeeProfileFragment extends BaseAppFragment implements AttendeeProfileHost, AppStageInjectable {

    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject BookmarkController bookmarkController;

    /**
     * Created along with the fragment, so injectMembers can inject it before any view exists.
     */
    final AttendeeInfoController mInfoController = new AttendeeInfoController();
    String attendeeId;
    private Attendee mAttendee;
    private boolean mIsMe;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addViewSubscription(mInfoController.bindView(view, getBaseActivity(), this));
        // combineLatest emits only after both streams have emitted once, then again on every
        // change of either; until then the menu sees a null attendee and hides both items.
        addViewSubscription(Observable.combineLatest(getAttendeeObservable(), isMe(), Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    mAttendee = pair.first;
                    mIsMe = pair.second;
                    // Runs onPrepareOptionsMenu again, so the icon, title and visibility follow
                    // the new pair.
                    getActivity().invalidateOptionsMenu();
                }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's menu callbacks are not called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_attendee_profile, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Example: a loaded, bookmarked attendee who isn't the user shows a visible item with the
        // filled star and the remove title; the user's own profile hides it and shows change_email
        // instead.
        final boolean bookmarked = mAttendee != null && bookmarkController.isBookmarked(mAttendee);
        menu.findItem(R.id.menu_bookmark).setVisible(mAttendee != null && !mIsMe)
                .setTitle(bookmarked ? R.string.remove_bookmark : R.string.bookmark)
                .setIcon(bookmarked ? R.drawable.ic_star : R.drawable.ic_star_border);
        menu.findItem(R.id.change_email).setVisible(mIsMe);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_bookmark) {
            // The item is hidden while mAttendee is null, so toggle only gets a loaded attendee;
            // the menu is invalidated right after so the star shows the new state.
            bookmarkController.toggle(mAttendee);
            getActivity().invalidateOptionsMenu();
            return true;
        } else if (item.getItemId() == R.id.change_email) {
            getBaseActivity().switchContent(new ChangeEmailFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Observable<Attendee> getAttendeeObservable() {
        return reactiveDataFacade.getAttendeeUpdates(attendeeId).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> isMe() {
        // A null current attendee gives false; equals is called on me.id, so a null attendeeId
        // never matches.
        return myAttendeeDataset.getUpdates().map(me -> me != null && me.id.equals(attendeeId));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
        component.inject(mInfoController);
    }
}
