/*
 * Shows the details of one schedule session on top of BaseDetailsFragment. It looks up the session
 * by sessionId across every schedule feature in the config and supplies its title, subtitle,
 * description and files. It then fills in the place, the tracks and the speaker rows. On each
 * resume it requests the session's polls and shows or hides the polls bar with a count; tapping
 * the bar opens SessionPollsFragment for the same session. Speakers are grouped under one header
 * for each speakers feature that lists at least one of them for this session.
 */
package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.InformLayout;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SessionFragment extends BaseDetailsFragment<Session> implements AppStageInjectable {

    @BindView(R.id.tracks_flow_layout) FlowLayout mTracksFlowLayout;
    @BindView(R.id.place_text_view) TextView mPlaceTextView;
    @BindView(R.id.polls_layout) InformLayout mPollsLayout;

    /**
     * sessionId is the key for the config lookup, the polls request, speaker matching and
     * analytics; session holds the last match found by getItemData.
     */
    String sessionId;
    Session session;

    @Override
    protected Session getIdentifiable() {
        return session;
    }

    @Override
    protected List<FileItem> getFiles(Session item) {
        return item.files;
    }

    @Override
    protected String getSubtitle(Session session) {
        // The subtitle joins a localized date such as "March 05" from the zero-padded "MMMM dd"
        // pattern with the start and end times as formatted by Utils.formatLocalTime, giving
        // "<date>, <start> - <end>".
        final String startTimeLine = Utils.formatLocalTime(getActivity(), session.startTime);
        final String endTimeLine = Utils.formatLocalTime(getActivity(), session.endTime);

        final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("MMMM dd", Utils.getLocale(getActivity()));
        return String.format("%s, %s - %s", session.startTime.format(dateFormat), startTimeLine, endTimeLine);
    }

    @Override
    protected String getIdentifiableTitle(Session session) {
        return session.title;
    }

    @Override
    protected String getDescription(Session session) {
        return session.description;
    }

    @Override
    protected String getRatingTitle(Session session) {
        // Returns the same label whatever session is passed.
        return "session";
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.layout_session_details_info;
    }

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.layout_session_polls_bar;
    }

    @Override
    protected ItemData<Session> getItemData(AppStageConfig config) {
        // featureId and type stay null when no schedule feature contains the session.
        String featureId = null;
        String type = null;
        Session item = null;

        final List<ScheduleFeature> scheduleFeatures = config.data.getFeaturesByClass(ScheduleFeature.class);

        // stops at the first session with the matching id
        outerFor:
        for (ScheduleFeature feature : scheduleFeatures) {
            for (Day day : feature.days) {
                for (Session session : day.sessions) {
                    if (session.id.equals(sessionId)) {
                        item = session;
                        featureId = feature.id;
                        type = feature.type;
                        break outerFor;
                    }
                }
            }
        }

        // When no session matches, the previously found session is kept rather than replaced by
        // null.
        if(item != null) {
            session = item;
        }

        return new ItemData<>(session, Utils.findAttachedMaps(session.id, config), featureId, type);
    }

    @Override
    protected void bindIdentifiable(AppStageConfig appStageConfig, Session session) {
        super.bindIdentifiable(appStageConfig, session);
        Utils.setValueOrHide(session.location, mPlaceTextView);

        Utils.bindSessionTracks(session, mTracksFlowLayout);

        // This is a quick existence check; setupSpeakers runs the same matching again per feature
        // to build the rows.
        if(hasSpeakers(appStageConfig)){
            setupSpeakers(appStageConfig);
        }

        setupBookmarksButton(session);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Polls are requested again on every resume; results are observed on the main thread
        // because the consumer updates views, and failures are only logged, leaving the bar as it
        // was.
        addResumeSubscription(
            socialProvider.pollsForSession(sessionId)
                .flatMap(SessionPollsListMapper.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SessionPollsPairConsumer.create(this),
                    th -> Timber.e((Throwable) th, "fail to load polls for session")
                )
        );
    }

    @OnClick(R.id.polls_layout)
    protected void onPollsClick() {
        getBaseActivity().switchContent(SessionPollsFragment.newInstance(sessionId));
    }

    /**
     * Returns true as soon as any speaker in any speakers feature lists sessionId in
     * scheduleSessions; a null config, a null speakers list or null scheduleSessions all count as
     * no match.
     */
    private boolean hasSpeakers(AppStageConfig appStageConfig) {
        if (appStageConfig != null) {

            final List<SpeakersFeature> speakersFeatures =
                    appStageConfig.data.getFeaturesByClass(SpeakersFeature.class);

            for (SpeakersFeature sf : speakersFeatures) {
                if(sf.speakers != null) {
                    for (Speaker s : sf.speakers) {
                        if (s.scheduleSessions != null && s.scheduleSessions.contains(sessionId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The container is cleared and hidden first, so repeated calls, including the bookmark
     * callback below, rebuild the section instead of appending to it. It is shown again only when
     * some feature has at least one matching speaker.
     */
    final void setupSpeakers(AppStageConfig config) {
        mSpeakersLayout.removeAllViews();
        mSpeakersLayout.setVisibility(View.GONE);

        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        Observable.from(config.data.features)
                .ofType(SpeakersFeature.class)
                .flatMap(speakersFeature -> {
                    final Observable<Speaker> speakersList =
                            Observable.from(Utils.emptyIfNull(speakersFeature.speakers));

                    // Each speakers feature becomes one pair: the feature and the list of its
                    // speakers who speak in this session, which may be empty.
                    return (Observable<Pair<SpeakersFeature, List<Speaker>>>) speakersList
                            .filter(SessionSpeakerMapper.create(this))
                            .toList()
                            .map(SessionSpeakersListMapper.create(speakersFeature));
                })
                .filter(item -> !item.second.isEmpty())
                .subscribe(speakers -> {
                    final SpeakersFeature speakersFeature = speakers.first;
                    final List<Speaker> speakerList = speakers.second;

                    mSpeakersLayout.setVisibility(View.VISIBLE);

                    final TextView sectionHeader = createSectionHeader(
                            speakersFeature.name,
                            mSpeakersLayout);

                    mSpeakersLayout.addView(sectionHeader);

                    for (Speaker speaker : speakerList) {
                        final View categoryButton =
                                layoutInflater.inflate(R.layout.adapter_item_speaker, mSpeakersLayout, false);

                        final SpeakersAdapter.SpeakerViewHolder speakerView =
                                new SpeakersAdapter.SpeakerViewHolder(categoryButton);

                        SpeakersAdapter.bindSpeakerView(
                                speakerView, speaker, getActivity(), bookmarkController, () -> setupSpeakers(config));

                        categoryButton.setOnClickListener(SpeakerClickListener.create(this, speaker));

                        mSpeakersLayout.addView(categoryButton);
                    }

                }, th -> mSpeakersLayout.setVisibility(View.GONE));
    }

    static Object toSessionPolls(PollsListResponse response) {
        // publish with a selector shares one emission of the items, so the selector can subscribe
        // to them several times.
        return Observable.from(response.items)
                .publish(SessionSubscriptionMapper.instance());
    }

    /**
     * Zips two single-value results into (has visible polls, count of visible polls); for example,
     * three polls with one draft give (true, 2), and no visible polls give (false, 0).
     */
    static Object getSessionSubscription(Observable<QuickPollTimeLineItem> polls) {
        final Observable<QuickPollTimeLineItem> visiblePolls = polls.filter(SessionQuickPollMapper.instance());
        // emits whether there are visible polls and how many
        return Observable.zip(
                visiblePolls.isEmpty().map(RxUtils.not),
                visiblePolls.count(),
                BooleanIntegerPairCombiner.instance());
    }

    static Object toQuickPoll(QuickPollTimeLineItem item) {
        // A poll is visible only if it is not flagged hidden (a null hidden entry counts as not
        // hidden), its type is not QUICK_POLL_HIDDEN and its status is not "draft".
        return (item.entry.hidden == null || !item.entry.hidden.status)
                && item.getTimeLineType() != TimeLineItem.EntryType.QUICK_POLL_HIDDEN
                && !"draft".equals(item.entry.status);
    }

    static void showPollsCount(SessionFragment fragment, Pair<Boolean, Integer> pollsInfo) {
        final boolean hasPolls = pollsInfo.first;
        final int pollsCount = pollsInfo.second;
        // The text is set even when the bar is hidden; the count is used both as the plural
        // quantity and as the format argument.
        fragment.mPollsLayout.setVisibility(hasPolls ? View.VISIBLE : View.GONE);
        fragment.mPollsLayout.setText(fragment.getResources()
                .getQuantityString(R.plurals.polls, pollsCount, pollsCount));
    }

    static Object speaksInSession(SessionFragment fragment, Speaker speaker) {
        // A speaker with null scheduleSessions is treated as speaking in no session.
        return Utils.emptyIfNull(speaker.scheduleSessions).contains(fragment.sessionId);
    }

    static Object speakersWithFeature(SpeakersFeature speakersFeature, List<Speaker> sessionSpeakers) {
        return Pair.create(speakersFeature, sessionSpeakers);
    }

    static void onSpeakerClick(SessionFragment fragment, Speaker speaker, View v) {
        // The click is reported with the session id as context before the speaker's details open.
        fragment.keenHelper.reportObjectDetails(
                speaker.featureId, speaker.type, speaker.id, fragment.sessionId, "object");
        fragment.getBaseActivity().switchContent(SpeakerDetailsFragment.newInstance(speaker));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

}
