/*
 * Shows one saved note chosen by noteId: its formatted time, its text and a single tag view, with
 * an edit button and a share menu. onViewCreated makes one request for the attendee list and
 * subscribes to briefcase updates on the main thread. The static methods take the fragment as an
 * explicit parameter so that function and action objects can call them without an inner class.
 * noteId and canOpenFeatureItem are plain fields filled from arguments by
 * ViewNoteFragmentBuilder.injectArguments, and the injected fields must be set before
 * onViewCreated dereferences reactiveDataFacade.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.github.clans.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;

import timber.log.Timber;

public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * isViewedNote compares each note's id against this value, so a null noteId never matches any
     * note.
     */
    String noteId;

    /**
     * When false, showNote adds no click listener to the tag view, so onTagClick is never reached
     * from this screen.
     */
    boolean canOpenFeatureItem;

    @BindView(R.id.note_edit) FloatingActionButton mNoteEdit;
    @BindView(R.id.note_text) TextView mNoteText;
    @BindView(R.id.note_time) TextView mNoteTime;
    @BindView(R.id.note_hashtag_container) ViewGroup mNoteTagContainer;
    /**
     * The last note passed to showNote, shared from the options menu; it stays null until showNote
     * runs.
     */
    NoteBriefcase mNoteBriefcase;

    @BindColor(R.color.fab_blue) int mFabColor;

    @AppId String appId;
    @EventId String eventId;
    ReactiveDataFacade reactiveDataFacade;
    KeenHelper keenHelper;

    /**
     * Starts empty; onTagClick opens an attendee profile only when the tagged attendee's id
     * appears in this list.
     */
    List<Attendee> mAttendeeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked and the share item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_note;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.setFabColor(mNoteEdit, mFabColor);

        Observable briefcaseObservable = getBaseActivity()
                .getBriefcaseHelper()
                .getBriefcaseObservable()
                .flatMap(ViewNoteAttendeesFunc.create(this));

        // first() takes only the first attendee emission, and flatMapIterable with identity
        // followed by toList flattens that Iterable into one List, so later attendee updates do
        // not reach this subscription.
        addSubscription(
                reactiveDataFacade.getAttendeeAllUpdates()
                        .first()
                        .flatMapIterable(UtilityFunctions.identity())
                        .toList()
                        .subscribe(ViewNoteAttendeesAction.create(this), ViewNoteErrorAction.getInstance())
        );

        // observeOn moves delivery to the main thread so that the subscribers can touch views.
        addViewSubscription(
                briefcaseObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewNoteBriefcaseAction.create(this), ViewNoteThrowableAction.create(this))
        );

    }

    /**
     * Emits the first NoteBriefcase in the list that passes the ViewNoteBriefcaseFunc predicate,
     * with other element types dropped by ofType; if none passes, first(predicate) ends the stream
     * with a NoSuchElementException error.
     */
    static Observable findNote(ViewNoteFragment fragment, List list) {
        return Observable.from(list).ofType(NoteBriefcase.class).first(ViewNoteBriefcaseFunc.create(fragment));
    }

    /**
     * Matches by value equality of ids; a note whose own id is null throws NullPointerException
     * here.
     */
    static Boolean isViewedNote(ViewNoteFragment fragment, NoteBriefcase briefcase) {
        return briefcase.id.equals(fragment.noteId);
    }

    static void logError(Throwable e) {
        Timber.e(e, "error");
    }

    /**
     * The tag container is cleared before the new tag view is added, so repeated emissions still
     * show exactly one tag rather than appending.
     */
    static void showNote(ViewNoteFragment fragment, NoteBriefcase noteBriefcase) {
        fragment.mNoteBriefcase = noteBriefcase;
        LocalDateTime dateTime = Utils.getDateTimeFromTimestamp(noteBriefcase.timestamp);
        String time = Utils.formatLocalDateTime(fragment.getBaseActivity(), dateTime);
        fragment.mNoteTime.setText(time);
        ObjectTag tag = noteBriefcase.attrs.tag;
        View tagView = TagsHelper.createTagView(tag, fragment.mNoteTagContainer);
        if (fragment.canOpenFeatureItem) {
            tagView.setOnClickListener(ViewNoteTagClickListener.create(fragment, tag));
        }
        fragment.mNoteTagContainer.removeAllViews();
        fragment.mNoteTagContainer.addView(tagView);
        fragment.mNoteText.setText(noteBriefcase.attrs.text);
    }

    /**
     * Attendee tags open a profile only if the id is in mAttendeeList. Other tags go through
     * Utils.getFeauteClass, and for a non-null class the first feature of that class whose
     * taggable items hold the id is found and a details screen is opened in ModalEventActivity. A
     * null class or null details fragment makes the tap do nothing.
     */
    static void onTagClick(ViewNoteFragment fragment, ObjectTag tag, View view) {
        Taggable object = tag.object;
        String event = tag.event;
        if (object instanceof Attendee) {
            for (Attendee attendee : fragment.mAttendeeList) {
                if (attendee.getId().equals(object.getId())) {
                    // The tag object's id is used, which equals the matched attendee's id.
                    fragment.getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(object.getId()).build());
                    return;
                }
            }
            return;
        }
        Class featureClass = Utils.getFeauteClass(object);
        if (featureClass != null) {
            // toBlocking().first() blocks the calling click thread until the config observable
            // emits.
            AppStageConfig config = fragment.getBaseActivity().getHoustonProvider().getApplicationConfig()
                    .toBlocking().first();
            // find the feature that contains the tagged item
            Feature feature = null;
            // The label lets a match in the inner loop exit both loops, so the first feature in
            // getFeaturesByClass order that holds the id wins; features that are not
            // HasTaggableItems are skipped.
            search:
            for (Object item : config.data.getFeaturesByClass(featureClass)) {
                Feature candidate = (Feature) item;
                if (!(candidate instanceof HasTaggableItems)) {
                    continue;
                }
                for (Taggable taggable : ((HasTaggableItems) candidate).getTaggableItems()) {
                    if (taggable.getId().equals(object.getId())) {
                        feature = candidate;
                        break search;
                    }
                }
            }
            BaseAppFragment itemDetailsFragment;
            // With no containing feature found, a details fragment is still requested with a null
            // feature name.
            if (feature != null) {
                itemDetailsFragment = Utils.getItemDetailsFragment(feature.name, object);
            } else {
                itemDetailsFragment = Utils.getItemDetailsFragment(null, object);
            }
            // items tagged in the app itself are opened without an event
            String tagEventId = !fragment.appId.equals(event) && !("s_" + fragment.appId).equals(event) ? event : null;
            // Example: with appId "abc", a tag event of "abc" or "s_abc" gives a null tagEventId,
            // while "e1" is passed on unchanged. Analytics and the modal screen run only when a
            // details fragment exists.
            if (itemDetailsFragment != null) {
                // Only GuideItem and Place objects are reported, each with the literal "notes" as
                // last argument; any other type opens without a report.
                if (object instanceof GuideItem) {
                    GuideItem guideItem = (GuideItem) object;
                    fragment.keenHelper.reportObjectDetails(guideItem.getFeatureId(), guideItem.getType(), guideItem.getId(), null, "notes");
                } else if (object instanceof Place) {
                    Place place = (Place) object;
                    fragment.keenHelper.reportObjectDetails(place.featureId, place.type, place.id, null, "notes");
                }
                fragment.startActivity(ModalEventActivity.intent(fragment.getActivity(), fragment.appId, tagEventId,
                        itemDetailsFragment));
            }
        }
    }

    /**
     * Logs the error and then closes the fragment instead of leaving the note views empty.
     */
    static void onNoteError(ViewNoteFragment fragment, Throwable e) {
        Timber.e(e, "View note error");
        fragment.closeFragment();
    }

    @OnClick(R.id.note_edit)
    public void onEditNoteClick() {
        // Uses noteId rather than mNoteBriefcase, so editing works even before the note has been
        // shown.
        getBaseActivity().switchContent(NewNoteFragment.newInstanceEditNote(getBaseActivity(), noteId));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_share, menu);
        // Icons are tinted at once from the saved colours, read synchronously, and then re-tinted
        // on each colour update; the Pair's second value is cast to Integer, so any other type
        // throws ClassCastException.
        MenuTint.colorIcons(getActivity(), menu,
                            (Integer) ((Pair) getBaseActivity()
                                    .getHoustonProvider()
                                    .getSavedApplicationColors()
                                    .toBlocking()
                                    .first()).second);

        addViewSubscription(getBaseActivity().getHoustonProvider()
                  .getApplicationColors()
                  .subscribe(ViewNoteMenuAction.create(this, menu)));
    }

    /**
     * Only the Pair's second element, cast to Integer, is used for tinting.
     */
    static void tintMenu(ViewNoteFragment fragment, Menu menu, Pair pair) {
        MenuTint.colorIcons(fragment.getBaseActivity(), menu, (Integer) pair.second);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; every other item returns the superclass result.
        boolean ret = true;
        if (item.getItemId() == R.id.menu_share) {
            // Arrays.asList wraps the single displayed note as the one-element list that
            // buildNotesShareText takes.
            IntentUtils.shareWith(getBaseActivity(), Utils.buildNotesShareText(getActivity(), Arrays.asList(mNoteBriefcase)));
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // reactiveDataFacade and keenHelper must be set by this injection before onViewCreated and
        // onTagClick use them.
        component.inject(this);
    }
}
