/*
 * Base for a detail screen of one item that is both identifiable and parcelable. Subclasses supply
 * the item, its texts, its files, the rating title and optional header and action-bar layouts.
 * This class renders the title, subtitle, description, documents, bookmark FAB, rating panel and
 * booth maps. Once the view exists it is filled from getIdentifiable, then refilled each time the
 * application config emits. On each emission getItemData picks the item, its booths and its
 * feature id and type from the config. Subscriptions are handed to addSubscription, and serial
 * holders let the rating and bookmark bindings be replaced without piling up.
 */
package com.brivivel.android.app.fragments.guide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.adapters.guide.DocumentsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.AttachedSessionsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.MultipleListenerScrollable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.RichTextView;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

public abstract class BaseDetailsFragment<T extends Identifiable & Parcelable> extends BaseAppFragment {

    @BindView(R.id.menu_fab) protected FloatingActionMenu mMenuFab;

    @BindView(R.id.sessions_layout) protected LinearLayout mSessionsLayout;
    @BindView(R.id.speakers_layout) public LinearLayout mSpeakersLayout;
    @BindView(R.id.rating_layout) View mRatingLayout;

    @BindView(R.id.guide_title) TextView mTitleView;
    @BindView(R.id.guide_subtitle) TextView mSubtitleView;

    @BindView(R.id.documents_header) TextView mDocumentsHeader;
    @BindView(R.id.documents_layout) LinearLayout mDocumentsLayout;

    @BindView(R.id.scroll_view) ObservableScrollView mScrollView;
    @BindView(R.id.maps_layout)  LinearLayout mMapsLayout;

    @BindView(R.id.description_header) TextView mDescriptionHeader;
    @BindView(R.id.description_view) RichTextView mDescriptionView;
    @BindView(R.id.expandable_description_layout) ExpandablePanel mExpandableDescriptionLayout;
    @BindView(R.id.description_show_more) View mDescriptionShowMore;
    @BindView(R.id.expandable_description_layout_show_more) View mExpandableDescriptionLayoutShowMore;

    protected GuideActionFabController guideActionFabController;
    public BookmarkController bookmarkController;
    RatingPanelController ratingPanelController;
    SessionReminderController sessionReminderController;

    public KeenHelper keenHelper;
    HoustonProvider houstonProvider;

    protected SocialProvider socialProvider;

    /**
     * Subclasses return false to hide the rating layout instead of binding it.
     */
    protected boolean isRatingEnabled() {
        return true;
    }

    /**
     * Both stay null until renderItemData runs, so a rating bind from onResume before the first
     * config emission passes null for each.
     */
    String mFeatureId;
    String mFeatureType;

    AttachedSessionsAdapter mSessionsAdapter;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.details);
    }

    protected abstract ItemData<T> getItemData(AppStageConfig instance);

    protected abstract List<FileItem> getFiles(T item);

    protected abstract String getSubtitle(T item);
    protected abstract String getIdentifiableTitle(T item);
    protected abstract String getDescription(T item);
    protected abstract String getRatingTitle(T item);

    protected abstract T getIdentifiable();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_details;
    }

    /**
     * -1 means no override. The header stub keeps its default layout and is still inflated, while
     * the action-bar stub is inflated only when a layout is given.
     */
    protected int getHeaderLayoutId() {
        return -1;
    }

    protected int getActionBarLayoutId() {
        return -1;
    }

    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);
        // The reminder controller is read here, so it must already be set when super.onCreate
        // returns.
        mSessionsAdapter = new AttachedSessionsAdapter(
                getActivity(),
                sessionReminderController
        );
        mSessionsAdapter.setSessionClickListener((session, position) -> {
            // The item id is read at click time, so the report names whichever item the fragment
            // currently holds as the parent.
            keenHelper.reportObjectDetails(session.featureId, session.type, session.id,
                    getIdentifiable().getId(), "object");
            getBaseActivity().switchContent(new SessionFragmentBuilder(session.id).initialSession(session).build());
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View root = inflater.inflate(R.layout.fragment_base_details, container, false);

        ViewStub detailsHeaderStub = ButterKnife.findById(root, R.id.details_header_stub);
        int detailsHeaderLayoutId = getHeaderLayoutId();
        if (detailsHeaderLayoutId != -1) {
            detailsHeaderStub.setLayoutResource(detailsHeaderLayoutId);
        }
        // The header stub is inflated in every case, with either the subclass layout or the stub's
        // own default.
        detailsHeaderStub.inflate();

        ViewStub detailsActionBarStub = ButterKnife.findById(root, R.id.details_action_bar);
        int detailsActionBarLayoutId = getActionBarLayoutId();
        if (detailsActionBarLayoutId != -1) {
            detailsActionBarStub.setLayoutResource(detailsActionBarLayoutId);
            detailsActionBarStub.inflate();
        }

        // Binding runs only after both stubs are inflated, so views inside the chosen header and
        // action-bar layouts can be found too.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final MultipleListenerScrollable multipleListenerScrollable = new MultipleListenerScrollable(mScrollView);
        // The scroll view is wrapped so that several scroll listeners can share it; one of them
        // hides the FAB menu while scrolling.
        Utils.hideFABOnScroll(mMenuFab, multipleListenerScrollable);

        T identifiable = getIdentifiable();
        // Renders the item at once with a null config, so content shows before the config arrives.
        // bindIdentifiable and its overrides must therefore accept a null config.
        if (identifiable != null) {
            bindIdentifiable(null, identifiable);
        }

        // Every config emission re-renders the whole screen.
        addSubscription(houstonProvider.getApplicationConfig().subscribe(
                this::renderItemData)
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRatingPanel();
    }

    private SerialSubscription ratingSubscription;
    /**
     * The holder is created lazily and registered only once. Each set unsubscribes the previous
     * panel binding, so a bind from onResume followed by one from renderItemData leaves only the
     * second active. The rating uses getIdentifiable, not the item picked from the config.
     */
    final void updateRatingPanel() {
        if (isRatingEnabled()) {
            if (ratingSubscription == null) {
                ratingSubscription = new SerialSubscription();
                addSubscription(ratingSubscription);
            }

            ratingSubscription.set(
                    ratingPanelController.bind(
                            mRatingLayout,
                            getIdentifiable().getId(),
                            getRatingTitle(getIdentifiable()),
                            mFeatureId,
                            mFeatureType,
                            getBaseActivity())
            );

        } else {
            mRatingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The feature id and type are stored before updateRatingPanel so that the panel binds with
     * them. The item from the config then replaces the one shown at view creation.
     */
    private void renderItemData(AppStageConfig appStageConfig) {
        ItemData<T> itemData = getItemData(appStageConfig);

        this.mFeatureId = itemData.featureId;
        this.mFeatureType = itemData.featureType;

        updateRatingPanel();
        bindIdentifiable(appStageConfig, itemData.item);
        setupBoothes(itemData.item, appStageConfig, itemData.booths);
    }

    protected void bindIdentifiable(AppStageConfig config, T identifiable){
        Utils.setValueOrHide(getIdentifiableTitle(identifiable), mTitleView);
        Utils.setValueOrHide(getSubtitle(identifiable), mSubtitleView);

        setupDescription(identifiable);
        if (identifiable instanceof Bookmarkable) {
            setupBookmarksButton((Bookmarkable) identifiable);
        }
        setupDocuments(identifiable);
    }

    final void setupBoothes(T identifiable, AppStageConfig config, List<Booth> booths){
        // Booth fragments open in a modal activity. A booth header click scrolls to the maps
        // layout's top plus the header's top; for example, 800 + 40 scrolls to 840.
        Utils.bindBoothes(identifiable, config, booths, mMapsLayout,
                fragment -> startActivity(ModalActivity.intent(getBaseActivity(), fragment)),
                header -> onHeaderClick(mMapsLayout.getTop() + header.getTop()),
                keenHelper);
    }

    private void setupDescription(T identifiable){
        String description = getDescription(identifiable);

        // expands the description while fading out and collapsing the "show more" bar
        mDescriptionShowMore.setOnClickListener(v -> {
            // The listener is reattached on every render, and each click expands the panel again.
            mExpandableDescriptionLayout.expand();
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mExpandableDescriptionLayoutShowMore, "alpha", 0.0F);
            // Height is not an animatable property, so this animator produces integers from the
            // bar's current height down to 0, and each frame writes the value into the layout
            // params.
            ValueAnimator collapse = ValueAnimator.ofInt(mExpandableDescriptionLayoutShowMore.getHeight(), 0);
            collapse.addUpdateListener(animation -> {
                int height = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mExpandableDescriptionLayoutShowMore.getLayoutParams();
                layoutParams.height = height;
                mExpandableDescriptionLayoutShowMore.setLayoutParams(layoutParams);
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(fadeOut, collapse);
            animatorSet.start();
        });

        // The first check also guards against null before trim. The second hides whitespace-only
        // text, so "  \n" removes the header, text and show-more bar.
        if (TextUtils.isEmpty(description) || TextUtils.isEmpty(description.trim())) {
            mDescriptionView.setVisibility(View.GONE);
            mDescriptionHeader.setVisibility(View.GONE);
            mExpandableDescriptionLayoutShowMore.setVisibility(View.GONE);
        } else {
            mDescriptionView.setVisibility(View.VISIBLE);
            mDescriptionHeader.setVisibility(View.VISIBLE);
            mExpandableDescriptionLayoutShowMore.setVisibility(View.VISIBLE);
            mDescriptionView.setText(description);
        }
    }

    private SerialSubscription bookmarkSubscription;
    protected final void setupBookmarksButton(Bookmarkable identifiable) {
        // Each config render binds again; one holder per view ends the binding before.
        if (bookmarkSubscription == null || bookmarkSubscription.isUnsubscribed()) {
            // A holder that is already unsubscribed would unsubscribe anything set into it at
            // once, so a fresh one is made and registered instead.
            bookmarkSubscription = new SerialSubscription();
            addSubscription(bookmarkSubscription);
        }
        bookmarkSubscription.set(guideActionFabController.bindBookmarkAndNotesButton(
                identifiable,
                mMenuFab,
                getBaseActivity())
        );
    }

    private void setupDocuments(T identifiable){
        List<FileItem> items = getFiles(identifiable);
        // Rows from the previous render are removed first; otherwise each config emission would
        // append duplicates.
        mDocumentsLayout.removeAllViews();

        if (items == null || items.isEmpty()) {
            mDocumentsHeader.setVisibility(View.GONE);
            mDocumentsLayout.setVisibility(View.GONE);

        } else {
            mDocumentsHeader.setVisibility(View.VISIBLE);
            mDocumentsLayout.setVisibility(View.VISIBLE);

            // One holder serves every row. ButterKnife.bind repoints its fields at each new row,
            // so it stays valid only for the row just bound.
            DocumentsAdapter.DocumentViewHolder holder = new DocumentsAdapter.DocumentViewHolder();
            LayoutInflater li = LayoutInflater.from(mDocumentsLayout.getContext());

            for (FileItem document : getFiles(identifiable)) {
                View item = li.inflate(R.layout.adapter_item_document, mDocumentsLayout, false);
                ButterKnife.bind(holder, item);
                DocumentsAdapter.bindDocumentView(holder, document, mDocumentsLayout.getContext(), keenHelper);

                mDocumentsLayout.addView(item);
            }
        }
    }

    protected void loadSpeakerSessions(AppStageConfig instance, Speaker speaker) {
        // The layout starts hidden and empty, and it is shown again only when a schedule has at
        // least one session by this speaker.
        mSessionsLayout.removeAllViews();
        mSessionsLayout.setVisibility(View.GONE);

        // Zip subscribes to this stream twice. Both sides emit one value per schedule in the same
        // order, so the n-th schedule is paired with the n-th session list.
        Observable<ScheduleFeature> scheduleFeatureObservable = Observable.from(instance.data.features)
                .ofType(ScheduleFeature.class);

        // pairs every schedule with the sessions of this speaker, skipping schedules without any
        addSubscription(Observable.zip(
                scheduleFeatureObservable,
                scheduleFeatureObservable.flatMap(scheduleFeature -> Observable.from(scheduleFeature.days)
                        .flatMapIterable(day -> day.sessions)
                        .filter(session -> session.speakers != null && session.speakers.contains(speaker.id))
                        .toList()),
                Pair::create)
                .filter(schedulePair -> !schedulePair.second.isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schedulePair -> {
                            // Rows are built by calling the adapter's create and bind methods
                            // directly and adding them to a plain LinearLayout. The adapter's
                            // items are replaced for each schedule, so each schedule's rows are
                            // built before the next schedule is handled.
                            mSessionsLayout.setVisibility(View.VISIBLE);
                            ScheduleFeature schedule = schedulePair.first;
                            List<Session> sessions = schedulePair.second;
                            boolean personalized = schedule.isPersonalized();

                            TextView sectionHeader = createSectionHeader(schedule.name, mSessionsLayout);
                            mSessionsLayout.addView(sectionHeader);

                            mSessionsAdapter.setPersonalized(personalized);
                            mSessionsAdapter.setItems(sessions);

                            for (int position = 0; position < mSessionsAdapter.getItemCount(); position++) {
                                BaseSessionsAdapter.SessionsAdapterViewHolder holder =
                                        mSessionsAdapter.onCreateViewHolder(mSessionsLayout,
                                                mSessionsAdapter.getItemViewType(position));
                                // The callback restores this schedule's flag and sessions before
                                // rebinding, because the adapter may by then hold a later
                                // schedule's list. For example, after schedules A and B load, a
                                // change at row 1 of A puts A's list back and rebinds position 1.
                                // The callback passes itself on so that later changes work too.
                                mSessionsAdapter.onBindViewHolder(holder, position, new Action1() {
                                    @Override
                                    public void call(Object changedPosition) {
                                        mSessionsAdapter.setPersonalized(personalized);
                                        mSessionsAdapter.setItems(sessions);
                                        mSessionsAdapter.onBindViewHolder(holder, (Integer) changedPosition, this);
                                    }
                                });
                                mSessionsLayout.addView(holder.itemView);
                            }
                        },
                        throwable -> mSessionsLayout.setVisibility(View.GONE)));
    }

    public TextView createSectionHeader(String title, ViewGroup parent) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_section_header, parent, false);

        // The header's top is relative to the parent, so the parent's top is added to get the
        // scroll target. The sticky tag marks the view as a section header.
        view.setOnClickListener(header -> onHeaderClick(parent.getTop() + header.getTop()));
        view.setTag("sticky");
        view.setText(title);
        return view;
    }

    /**
     * A null or empty value hides the view, and any other value shows it.
     */
    protected static void setVisibilityIfNotEmpty(String value, View outputView) {
        outputView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.documents_header, R.id.description_header})
    protected void onHeaderClick(View header){
        // The scroll target is the header's top within its own parent.
        onHeaderClick(header.getTop());
    }

    private void onHeaderClick(int postition){
        mScrollView.smoothScrollTo(0, postition);
    }

    /**
     * Carries what getItemData extracts from a config: the item, its booths, and the feature id
     * and type used by the rating panel.
     */
    public static class ItemData<T extends Identifiable> {
        final T item;
        final List<Booth> booths;
        final String featureId, featureType;

        public ItemData(T item, List<Booth> booths, String featureId, String featureType) {
            this.item = item;
            this.booths = booths;
            this.featureId = featureId;
            this.featureType = featureType;
        }
    }
}
