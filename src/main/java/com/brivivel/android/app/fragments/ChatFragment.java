/*
 * Shows one conversation between the user and the attendee whose Badge arrives in the arguments.
 * Nothing is sent or shown until the user's own profile yields a badge; that creates the
 * ChatController and ChatAdapter, and until then mChatController and mAdapter are null and the
 * handlers skip their work. Full loads, on start, pull, menu or retry, replace the list through
 * showMessages, while a poll every FETCH_SECONDS only appends unseen messages through addNew.
 * Pending messages stay at the head of the list until onMessageUpdate swaps them for the sent
 * message or drops them, and markRead records the newest real message's time.
 */
package com.brivivel.android.app.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.ChatAdapter;
import com.brivivel.android.app.adapters.MentionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The user's chat with one attendee: their messages, the newest at the bottom, and a field to
 * write the next, where "@" offers the attendees to mention. New messages are fetched every few
 * seconds and by a pull; what the user has seen counts as read.
 */
public class ChatFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Key under which newInstance stores the Badge; getTitle and onCreate read it back.
     */
    private static final String BADGE_ARG = "badge";
    /**
     * Poll period in seconds; Observable.interval emits its first tick only after one full period,
     * so the first poll comes 5 seconds after the view is made and load covers the start.
     */
    private static final long FETCH_SECONDS = 5;

    @Inject SocialProvider socialProvider;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject HoustonProvider houstonProvider;

    @BindView(R.id.chat_header) View mHeader;
    @BindView(R.id.icon_image_view) ImageView mIconImageView;
    @BindView(R.id.position_text_view) TextView mPositionTextView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.message_edit_text) MultiAutoCompleteTextView mMessageEditText;
    @BindView(R.id.send_button) View mSendButton;

    /**
     * The other party's badge, read from the arguments in onCreate.
     */
    Badge mBadge;
    /**
     * Null until the user's own profile arrives; showMentionCandidates compares against it, so an
     * attendee list handled before then includes the user too.
     */
    String mMyBadgeId;
    ChatController mChatController;
    ChatAdapter mAdapter;
    MentionsAdapter mMentionsAdapter;
    /**
     * Creation time in milliseconds of the newest message already marked read; it starts at 0 in
     * each fragment instance, so the first markRead that finds a real message saves it.
     */
    private long mReadAt;

    public static ChatFragment newInstance(Badge badge) {
        final ChatFragment fragment = new ChatFragment();
        final Bundle args = new Bundle();
        args.putSerializable(BADGE_ARG, badge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public String getTitle(Context context) {
        // Reads the arguments rather than mBadge, so the title is available whether or not
        // onCreate has run.
        return ((Badge) getArguments().getSerializable(BADGE_ARG)).attrs.name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mBadge = (Badge) getArguments().getSerializable(BADGE_ARG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final int iconSize = getResources().getDimensionPixelSize(R.dimen.chat_avatar_size);
        AvatarUtils.loadAvatarOrDefault(getActivity(), mBadge.attrs.icon, mIconImageView,
                new AvatarUtils.AvatarHoldersHelper<View>().getAvatarDrawable(getActivity(), mHeader, mIconImageView, mBadge, iconSize),
                iconSize);
        // reverseLayout is true: position 0 sits at the bottom, so the list is kept newest-first
        // and scrollToPosition(0) shows the newest message.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true));
        mSwipeLayout.setOnRefreshListener(ChatRefreshListener.create(this));
        mMentionsAdapter = MentionsAdapter.create(getActivity(), new ArrayList<>());
        mMessageEditText.setAdapter(mMentionsAdapter);
        mMessageEditText.setTokenizer(new MentionsHelper(getActivity()));

        // first() takes only the first profile emission; if it maps to null it is filtered out,
        // and the controller and adapter stay unset for the life of this view.
        addViewSubscription(profileDataset.getUpdates().first()
                .map(ChatProfileMapper.getInstance())
                .filter(RxUtils.notNull)
                .subscribe(me -> {
                    mMyBadgeId = ((Badge) me).id;
                    mChatController = new ChatController(socialProvider, (Badge) me, mBadge);
                    mAdapter = new ChatAdapter(getActivity(), mMyBadgeId, mChatController);
                    mAdapter.setHasStableIds(true);
                    mRecyclerView.setAdapter(mAdapter);
                    // Updates about pending messages are subscribed only once the adapter exists,
                    // which onMessageUpdate relies on.
                    addViewSubscription(mChatController.getUpdates().subscribe(this::onMessageUpdate));
                }));
        // Picks each attendee whose badge id equals the chat partner's; every match replaces the
        // header's click listener, so the last match of the latest emission wins.
        addViewSubscription(reactiveDataFacade.getAttendeeAllUpdates()
                .flatMap(attendees -> Observable.from(attendees).filter(attendee -> attendee.badge != null
                        && mBadge.id.equals(attendee.badge.id)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> mHeader.setOnClickListener(ChatAttendeeClickAction.create(this, attendee)),
                        error -> Timber.e(error, "attendee of the chat")));
        addViewSubscription(hubSettingsDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatHubSettingsAction.create(this, mBadge.attrs), error -> Timber.e(error, "hub settings")));
        addViewSubscription(reactiveDataFacade.getAttendeeAllUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatListSetAction.create(this), error -> Timber.e(error, "attendees to mention")));
        // RxBinding's textChanges emits the current text on subscribe, so the send state is set at
        // once; the text is trimmed first, so whitespace only counts as empty.
        addViewSubscription(RxTextView.textChanges(mMessageEditText)
                .map(text -> !TextUtils.isEmpty(text.toString().trim()))
                .subscribe(ChatBooleanAction.create(this)));
        addViewSubscription(Observable.interval(FETCH_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatLongAction.create(this)));
        // The first full load starts only after all subscriptions are in place.
        load();
    }

    /** Loads the whole chat again. */
    final void load() {
        // The step before observeOn runs on whatever thread the backend call emits on;
        // doAfterTerminate runs once the stream ends, whether it succeeded or failed.
        addViewSubscription(socialProvider.messages(mBadge.id)
                .doOnNext(ChatListAction.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(ChatRefreshAction.create(this))
                .subscribe(ChatListLoadAction.create(this), ChatErrorAction.create(this)));
    }

    @OnClick(R.id.send_button)
    void onSendClick() {
        final String text = mMessageEditText.getText().toString().trim();
        // A tap before the user's own badge is known does nothing and leaves the text in the
        // field.
        if (text.isEmpty() || mChatController == null) {
            return;
        }
        // send returns the pending message the adapter shows until onMessageUpdate resolves it.
        mAdapter.add(mChatController.send(text));
        mRecyclerView.scrollToPosition(0);
        mMessageEditText.setText("");
    }

    /** A message sent takes its place in the chat; a cancelled one leaves it. */
    final void onMessageUpdate(ChatController.FakeMessage message) {
        final List<Message> items = mAdapter.getItems();
        // indexOf uses equals, so the pending message is found as long as showMessages has kept
        // it; if it is gone, the update is ignored.
        final int position = items.indexOf(message);
        if (position < 0) {
            return;
        }
        // The placeholder is removed when the send was cancelled or when a load or poll already
        // shows the sent message by id, so it isn't shown twice; for example, a poll adds id m7,
        // then the controller reports m7 as sent, and the placeholder at its position goes.
        if (message.cancelled || message.sent != null && ids(items).contains(message.sent.id)) {
            items.remove(position);
            mAdapter.notifyItemRemoved(position);
        } else {
            // With no sent message yet the send is still in flight, so the placeholder stays and
            // is only redrawn.
            if (message.sent != null) {
                items.set(position, message.sent);
            }
            mAdapter.notifyItemChanged(position);
        }
    }

    private static Set<String> ids(List<Message> messages) {
        final Set<String> ids = new HashSet<>();
        for (Message message : messages) {
            ids.add(message.id);
        }
        return ids;
    }

    /** The newest message shown counts as read. */
    final void markRead() {
        // Walks from position 0, the newest, skipping pending messages; the first real message
        // alone decides, and the method returns there.
        for (Message message : mAdapter.getItems()) {
            if (!(message instanceof ChatController.FakeMessage)) {
                // Saves only a later time: with mReadAt 1000 and a newest message at 1500, 1500 is
                // stored and saved, and a second call on the same list saves nothing.
                if (message.entry.createdAt.getTime() > mReadAt) {
                    mReadAt = message.entry.createdAt.getTime();
                    briefcaseHelper.saveLocal(new ChatReadBriefcase(mBadge.id, mReadAt));
                }
                return;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_refresh, menu);
        // Each menu creation adds another colour subscription; tintMenu uses the Pair's second
        // value as the icon colour.
        addViewSubscription(houstonProvider.getApplicationColors().subscribe(ChatMenuPairAction.create(this, menu)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_refresh) {
            // A menu refresh shows the spinner itself, since no swipe gesture has shown it.
            mSwipeLayout.setRefreshing(true);
            load();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A fetch that failed finds nothing new. */
    static Object onNewMessagesError(Throwable throwable) {
        Timber.d("new messages not fetched: %s", throwable.getMessage());
        // An empty list makes addNew count 0, so a failed poll changes nothing on screen.
        return Collections.emptyList();
    }

    static Object badgeOf(Profile profile) {
        // A missing profile gives null, which the profile subscription filters out.
        return profile == null ? null : profile.badge;
    }

    /** The attendee's position and company, unless the hub hides them, also in the mentions. */
    static void showBadgeAttributes(ChatFragment fragment, BadgeAttributes attributes, HubSettings settings) {
        final List<String> parts = new ArrayList<>();
        // Each part shows only when the hub doesn't hide it and it has text; with both shown the
        // line reads position, comma, company, and with neither it is empty.
        if (!settings.hideProfilePosition && !TextUtils.isEmpty(attributes.position)) {
            parts.add(attributes.position);
        }
        if (!settings.hideProfileCompany && !TextUtils.isEmpty(attributes.company)) {
            parts.add(attributes.company);
        }
        fragment.mPositionTextView.setText(TextUtils.join(", ", parts));
        // The mention list gets the same two hide flags.
        fragment.mMentionsAdapter.setHideProfilePosition(settings.hideProfilePosition);
        fragment.mMentionsAdapter.setHideProfileCompany(settings.hideProfileCompany);
    }

    static void logMessages(List messages) {
        Timber.d("%d messages in the chat", messages.size());
    }

    /** The chat as the backend has it, newest first, under the messages still being sent. */
    static void showMessages(ChatFragment fragment, List messages) {
        // A load that finishes before the user's badge is known is dropped; the next load or poll
        // brings the messages.
        if (fragment.mAdapter == null) {
            return;
        }
        // Pending messages are kept at the head and the backend's order is reversed: backend [a,
        // b, c] with one pending f becomes [f, c, b, a].
        final List<Message> items = new ArrayList<>();
        for (Message message : fragment.mAdapter.getItems()) {
            if (message instanceof ChatController.FakeMessage) {
                items.add(message);
            }
        }
        final List<Message> loaded = new ArrayList<>(messages);
        Collections.reverse(loaded);
        items.addAll(loaded);
        fragment.mAdapter.swap(items);
        // The swap may put a newer message at position 0, so the read time is updated right after
        // it.
        fragment.markRead();
    }

    /** The attendees that a message can mention: all but the user. */
    static void showMentionCandidates(ChatFragment fragment, List attendees) {
        final List<Attendee> others = new ArrayList<>();
        for (Attendee attendee : (List<Attendee>) attendees) {
            // Attendees without a badge can't be mentioned and are left out along with the user.
            if (attendee.badge != null && !attendee.badge.id.equals(fragment.mMyBadgeId)) {
                others.add(attendee);
            }
        }
        fragment.mMentionsAdapter.swap(others);
    }

    /** New messages bring the chat to its newest, which the user then has read. */
    static void onNewMessages(ChatFragment fragment, Integer count) {
        // With no new messages the scroll position is left alone.
        if (count > 0) {
            fragment.mRecyclerView.scrollToPosition(0);
            fragment.markRead();
        }
    }

    static void onRefresh(ChatFragment fragment) {
        fragment.load();
    }

    static void stopRefreshing(ChatFragment fragment) {
        fragment.mSwipeLayout.setRefreshing(false);
    }

    static void openProfile(ChatFragment fragment, Attendee attendee, View view) {
        fragment.getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(attendee.id).build());
    }

    /** The chat could not be loaded: the user may try again. */
    static void onLoadError(ChatFragment fragment, Throwable throwable) {
        Timber.d(throwable, "chat not loaded");
        // Both buttons share one listener; onLoadErrorDialogClick retries only for the positive
        // one.
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage(R.string.messages_not_loaded)
                .setPositiveButton(R.string.retry, ChatDialogClickAction.create(fragment))
                .setNegativeButton(android.R.string.cancel, ChatDialogClickAction.create(fragment))
                .show();
    }

    /** Only a message with some text can be sent. */
    static void setSendEnabled(ChatFragment fragment, Boolean hasText) {
        fragment.mSendButton.setEnabled(hasText);
    }

    static void onLoadErrorDialogClick(ChatFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Cancel only dismisses, and the chat stays as it was.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            fragment.load();
        }
    }

    /** Each tick fetches the chat and adds what it doesn't show yet. */
    static void fetchNewMessages(ChatFragment fragment, Long tick) {
        // Each tick opens a new fetch subscription and ignores the tick value; fetches can overlap
        // when one takes longer than FETCH_SECONDS, and addNew's id check on the main thread keeps
        // a message already shown from being added again.
        fragment.addViewSubscription(fragment.socialProvider.messages(fragment.mBadge.id)
                .onErrorReturn(ChatErrorMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .map(messages -> fragment.addNew((List<Message>) messages))
                .subscribe(ChatCountAction.create(fragment)));
    }

    static void tintMenu(ChatFragment fragment, Menu menu, Pair colors) {
        MenuTint.colorIcons(fragment.getActivity(), menu, (Integer) colors.second);
    }

    /** Adds the messages that the chat doesn't show yet; returns how many. */
    final int addNew(List<Message> messages) {
        // Polls that run before the adapter exists add nothing.
        if (mAdapter == null) {
            return 0;
        }
        // Taken once before the loop, so it holds only what was shown before this batch.
        final Set<String> shown = ids(mAdapter.getItems());
        int added = 0;
        for (Message message : messages) {
            if (!shown.contains(message.id)) {
                mAdapter.add(message);
                added++;
            }
        }
        return added;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
