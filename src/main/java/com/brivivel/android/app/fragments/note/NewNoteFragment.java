/*
 * Screen for writing a new note or editing an existing one. A scenario integer, stored in the
 * fragment arguments by the two factory methods, chooses the mode; onCreate reads it back before
 * dependencies are injected from the app-stage component. In the edit case the briefcase stream
 * supplies the note to show. In the create case a tag may be preset from the chosen item id;
 * otherwise an empty placeholder is shown and tapping the tag area opens the add-tag screen. The
 * single save item is enabled only when a tag is set and the text has non-blank content, and
 * saving writes the note locally through the briefcase helper and closes the fragment.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.jakewharton.rxbinding.widget.RxTextView;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.subscriptions.SerialSubscription;

/**
 * Keeps the note's current tag in mNoteTag and, when editing, the loaded note in
 * mEditNoteBriefcase; the save paths read both, so they must be set before saving.
 */
public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable {

    private static final String PARAM_APP_ID = "NewNoteFragment.PARAM_APP_ID";
    private static final String PARAM_EVENT_ID = "NewNoteFragment.PARAM_EVENT_ID";
    private static final String PARAM_NOTE_ID = "NewNoteFragment.PARAM_NOTE_ID";
    private static final String PARAM_SCENARIO = "NewNoteFragment.PARAM_SCENARIO";
    private static final String PARAM_TAGGABLE_ID = "NewNoteFragment.PARAM_TAGGABLE_ID";
    /**
     * Request code passed with setTargetFragment, so the add-tag screen's result is tied to this
     * fragment.
     */
    private static final int REQUEST_ADD_TAG = 1;
    /**
     * Scenario codes stored under PARAM_SCENARIO. onOptionsItemSelected treats any value other
     * than SCENARIO_CREATE_NOTE as an edit, while isEditNote tests only for SCENARIO_EDIT_NOTE.
     */
    private static final int SCENARIO_CREATE_NOTE = 1;
    private static final int SCENARIO_EDIT_NOTE = 2;

    /**
     * Filled by the members injector; briefcaseEventId is the event id stamped on new notes and on
     * tags built by tagOf.
     */
    @BriefcaseEventId String briefcaseEventId;
    @EventId String injectedEventId;
    BriefcaseHelper briefcaseHelper;
    HoustonProvider houstonProvider;
    AppMetadataHelper appMetadataHelper;
    ReactiveDataFacade reactiveDataFacade;
    AttendeesReactiveDataset attendeesReactiveDataset;
    HubSettingsReactiveDataset hubSettingsReactiveDataset;

    /**
     * Copied from the arguments in onCreate; appId and eventId also select the app-stage component
     * and are forwarded to the add-tag screen.
     */
    private int scenario;

    private String appId;

    private String eventId;

    /**
     * Id of the note to edit, null in the create scenario; isEditedNote compares against it.
     */
    String mNoteId;

    /**
     * Id of the item whose tag presets a new note; null when none was chosen, and overwritten by
     * handleAddTag.
     */
    String mTaggableId;

    /**
     * Tag the note is saved with; while null, isValidData fails and the save item stays disabled.
     */
    private ObjectTag mNoteTag;
    /**
     * True from openAddTag until the next onViewCreated, which picks the shorter focus delay and
     * then clears it; isNotAddingTag reports its inverse meanwhile.
     */
    private boolean mAddingTag;

    @BindView(R.id.ll_new_note_tag_container)
    ViewGroup mTagContainer;

    @BindView(R.id.et_message) EditText mMessageEditText;

    /**
     * Shared save icon; onPrepareOptionsMenu changes its alpha in place each time the menu is
     * prepared.
     */
    @BindDrawable(R.drawable.ic_done_white_24dp) Drawable mIcon;
    @BindView(R.id.empty_view) View mEmptyTag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_note;
    }

    /**
     * Note being edited; set by showNote and modified directly by saveEditedNote.
     */
    NoteBriefcase mEditNoteBriefcase;

    /**
     * chosenItemId may be null, in which case no tag is preset and the empty tag view is shown.
     */
    public static NewNoteFragment newInstanceCreateNote(String appId, String eventId, String chosenItemId) {
        return newInstance(appId, eventId, null, chosenItemId, SCENARIO_CREATE_NOTE);
    }

    /**
     * The app and event ids come from the hosting activity rather than from the caller.
     */
    public static NewNoteFragment newInstanceEditNote(BaseAppActivity activity, String noteId) {
        return newInstance(activity.appId, activity.eventId, noteId, null, SCENARIO_EDIT_NOTE);
    }

    /**
     * Values go into the arguments Bundle so they survive the system recreating the fragment; null
     * ids are stored as null.
     */
    private static NewNoteFragment newInstance(String appId, String eventId, String noteId, String chosenItemId, int scenario) {

        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_SCENARIO, scenario);
        bundle.putString(PARAM_NOTE_ID, noteId);
        bundle.putString(PARAM_TAGGABLE_ID, chosenItemId);
        bundle.putString(PARAM_APP_ID, appId);
        bundle.putString(PARAM_EVENT_ID, eventId);

        NewNoteFragment fragment = new NewNoteFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Arguments are read before injection because appId and eventId choose the component that
        // injects this fragment.
        scenario = getArguments().getInt(PARAM_SCENARIO);
        mNoteId = getArguments().getString(PARAM_NOTE_ID);
        mTaggableId = getArguments().getString(PARAM_TAGGABLE_ID);
        appId = getArguments().getString(PARAM_APP_ID);
        eventId = getArguments().getString(PARAM_EVENT_ID);

        AppStageComponent appStageComponent = BrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(appId, eventId);
        appStageComponent.inject(this);
    }

    private SerialSubscription menuSubscription;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item id 1 is the id looked up in onPrepareOptionsMenu and handled in
        // onOptionsItemSelected.
        menu.add(0, 1, 0, R.string.add_note)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Tints once synchronously, blocking on the first emission of the saved colours, so the
        // icon is coloured before the live colour stream delivers.
        MenuTint.colorIcons(getActivity(), menu, houstonProvider.getSavedApplicationColors().toBlocking().first().second);
        // The menu is made again on each keystroke; one holder per view ends the old menu's tint.
        if (menuSubscription == null || menuSubscription.isUnsubscribed()) {
            menuSubscription = new SerialSubscription();
            addSubscription(menuSubscription);
        }
        menuSubscription.set(houstonProvider.getApplicationColors()
                .subscribe(NewNoteMenuAction.create(this, menu)));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu can be prepared before the views are bound, so nothing is enabled or tinted
        // until the edit text exists.
        if(mMessageEditText != null) {
            MenuItem sendItem = menu.findItem(1);

            // Example: with a tag set, the text "   " trims to empty, so the icon is drawn at
            // alpha 77 of 255 and the item is disabled.
            if(isValidData()) {
                mIcon.setAlpha(255);
                sendItem.setEnabled(true);
            } else {
                mIcon.setAlpha(77);
                sendItem.setEnabled(false);
            }

            sendItem.setIcon(mIcon);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The edit branch relies on mEditNoteBriefcase having been loaded.
            case 1:
                if(scenario == SCENARIO_CREATE_NOTE) {
                    saveNewNote();
                } else {
                    saveEditedNote();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rebuilds the menu so the save item's state reflects the freshly bound views.
        getBaseActivity().supportInvalidateOptionsMenu();

        if(isEditNote()) {
            addSubscription(briefcaseHelper.getBriefcaseObservable()
                    .flatMap(NewNoteListFunc.create(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NewNoteBriefcaseAction.create(this)));
        } else {
            mTagContainer.setOnClickListener(NewNoteClickListener.create(this));

            // Create path with a chosen item: null results are dropped by the filter, so the tag
            // area stays unchanged when no item matches.
            if(!TextUtils.isEmpty(mTaggableId)) {
                addSubscription(Utils.getFeaturesWithItems(houstonProvider, attendeesReactiveDataset, hubSettingsReactiveDataset, getActivity())
                        .switchMap(NewNoteObservableFunc.create(this))
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NewNoteTagSetupAction.create(this)));
            } else {
                // With no chosen item, the placeholder stays visible until a tag is picked.
                mEmptyTag.setVisibility(View.VISIBLE);
            }
        }

        addSubscription(RxTextView.textChangeEvents(mMessageEditText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewNoteBindingAction.create(this)));

        // When returning from the add-tag screen, focus is requested after 50 ms instead of the
        // usual 200 ms; both timers are tied to the view's subscriptions.
        if(mAddingTag) {
            addViewSubscription(Observable.timer(50L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NewNoteLongAction.create(this)));
        } else {
            addViewSubscription(Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NewNoteSelectionAction.create(this)));
        }

        // Cleared after the delay is chosen, so later view creations use the normal 200 ms path.
        mAddingTag = false;
    }

    /**
     * Uses the second colour of the pair, as the synchronous tint in onCreateOptionsMenu does.
     */
    static void tintMenu(NewNoteFragment fragment, Menu menu, Pair<Integer, Integer> colors) {
        MenuTint.colorIcons(fragment.getBaseActivity(), menu, colors.second);
    }

    /**
     * Keeps only NoteBriefcase entries of the raw list and filters them with NewNoteBriefcaseFunc;
     * an empty list gives an empty stream.
     */
    static Observable editedNotes(NewNoteFragment fragment, List briefcases) {
        return Observable.from(briefcases)
                            .ofType(NoteBriefcase.class)
                            .filter(NewNoteBriefcaseFunc.create(fragment));
    }

    /**
     * noteBriefcase.id must be non-null; a null mNoteId matches no note.
     */
    static Boolean isEditedNote(NewNoteFragment fragment, NoteBriefcase noteBriefcase) {
        return noteBriefcase.id.equals(fragment.mNoteId);
    }

    /** Shows the note being edited: its tag and text. */
    static void onNoteLoaded(NewNoteFragment fragment, NoteBriefcase noteBriefcase) {
        fragment.showNote(noteBriefcase);
    }

    /**
     * The tag container is rebuilt before the text is set, and the cursor is placed after the last
     * character.
     */
    private void showNote(NoteBriefcase noteBriefcase) {
                        mEditNoteBriefcase = noteBriefcase;
                        setupNoteTag(noteBriefcase.attrs.tag);
                        mMessageEditText.setText(noteBriefcase.attrs.text);
                        mMessageEditText.setSelection(noteBriefcase.attrs.text.length());
    }

    static void onAddTagClick(NewNoteFragment fragment, View view) {
        fragment.openAddTag();
    }

    /** The tag of the taggable item with the chosen id; null when no item matches the chosen id. */
    static Observable findTag(NewNoteFragment fragment, Observable<Feature> features) {
        // firstOrDefault stops at the first match, so if ids repeat, the first taggable found
        // across the features wins.
        return features
                                .ofType(HasTaggableItems.class)
                                .flatMapIterable(TaggableItemsFunc.getInstance())
                                .filter(NewNoteTaggableFunc.create(fragment))
                                .map(NewNoteTaggableSetupFunc.create(fragment))
                                .firstOrDefault((ObjectTag) null);
    }

    /**
     * Taggable ids must be non-null; a null mTaggableId matches nothing.
     */
    static Boolean isTaggedItem(NewNoteFragment fragment, Taggable taggable) {
        return taggable.getId().equals(fragment.mTaggableId);
    }

    /**
     * The tag is bound to the injected briefcaseEventId, not to the eventId argument.
     */
    static ObjectTag tagOf(NewNoteFragment fragment, Taggable taggable) {
        return new ObjectTag(taggable, fragment.briefcaseEventId);
    }

    /**
     * Rebuilding the menu makes onPrepareOptionsMenu re-run isValidData against the new text.
     */
    static void onTextChanged(NewNoteFragment fragment, TextViewTextChangeEvent event) {
        fragment.getBaseActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Same effect as focusMessage; the timer tick is ignored.
     */
    static void focusAfterTag(NewNoteFragment fragment, Long tick) {
        Utils.requestFocusAndKeyboard(fragment.mMessageEditText);
    }

    static void focusMessage(NewNoteFragment fragment, Long tick) {
        Utils.requestFocusAndKeyboard(fragment.mMessageEditText);
    }

    /**
     * Clears any earlier tag view so the container holds just this one, then records the tag that
     * isValidData checks and the save paths store.
     */
    final void setupNoteTag(ObjectTag noteTag) {
        mTagContainer.removeAllViews();
        mTagContainer.addView(TagsHelper.createTagView(noteTag, mTagContainer));
        mNoteTag = noteTag;
    }

    /**
     * mAddingTag is set before switching, so the shorter focus delay is used when this view is
     * rebuilt on return.
     */
    final void openAddTag() {
        mAddingTag = true;
        AddTagFragment addTagFragment = AddTagFragmentBuilder.newAddTagFragment(appId, eventId);
        addTagFragment.setTargetFragment(NewNoteFragment.this, REQUEST_ADD_TAG);
        getBaseActivity().switchInnerFragment(addTagFragment);
    }

    /**
     * Records the picked item's id; the create path looks this id up in onViewCreated to set the
     * tag.
     */
    public void handleAddTag(ObjectTag addedTag) {

        mTaggableId = addedTag.object.getId();
    }

    /**
     * Edits the loaded note in place: it replaces the tag and text and stamps the time in whole
     * seconds, e.g. 1700000000123 ms becomes 1700000000.
     */
    private void saveEditedNote() {
        String message = mMessageEditText.getText().toString();

        mEditNoteBriefcase.attrs.tag = mNoteTag;
        mEditNoteBriefcase.attrs.text = message;
        mEditNoteBriefcase.timestamp = System.currentTimeMillis() / 1000;
        briefcaseHelper.saveLocal(mEditNoteBriefcase);
        closeFragment();
    }

    /**
     * Builds the note under briefcaseEventId with the current tag and the text as typed.
     */
    private void saveNewNote() {
        String message = mMessageEditText.getText().toString();

        NoteBriefcase newNoteBriefcase = new NoteBriefcase(briefcaseEventId, message, mNoteTag, true);
        briefcaseHelper.saveLocal(newNoteBriefcase);
        closeFragment();
    }

    /**
     * Needs a tag plus at least one non-whitespace character; e.g. "hi " passes and "\n" fails.
     */
    private boolean isValidData() {

        String message = mMessageEditText.getText().toString();

        return mNoteTag != null
                && !TextUtils.isEmpty(message)
                && !TextUtils.isEmpty(message.trim());
    }

    @Override
    public String getTitle(Context context) {
        return isEditNote()
                ? context.getString(R.string.edit_note)
                : context.getString(R.string.new_note);
    }

    /**
     * Reports false while the add-tag screen opened from here is pending.
     */
    @Override
    protected boolean isNotAddingTag() {
        return !mAddingTag;
    }

    /**
     * Reads the arguments directly, so it gives the right answer even before onCreate has copied
     * scenario.
     */
    public boolean isEditNote() {
        return getArguments().getInt(PARAM_SCENARIO) == SCENARIO_EDIT_NOTE;
    }

    /**
     * Lets a caller inject this fragment from a given app-stage component, as onCreate does with
     * the one for its own ids.
     */
    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(NewNoteFragment.this);
    }
}
