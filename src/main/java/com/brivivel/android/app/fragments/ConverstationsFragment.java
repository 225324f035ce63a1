package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.GroupedObservable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * The user's conversations, one per attendee, the newest first, each with its last message; those
 * with messages that the user hasn't read are marked. The search finds them by the attendee's name,
 * and a tap opens the chat.
 */
@SuppressWarnings("unchecked")
public class ConverstationsFragment extends SearchableFragment implements AppStageInjectable {

    @Inject SocialProvider socialProvider;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject HoustonProvider houstonProvider;

    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    final BehaviorSubject<Boolean> mRefresh = BehaviorSubject.create(true);
    ConversationsAdapter mAdapter;
    String mMyBadgeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversations;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.messages);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new ConversationsAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.registerAdapterDataObserver(getListEmptyObserver(mAdapter));
        mSwipeLayout.setOnRefreshListener(() -> mRefresh.onNext(true));

        final Observable<String> myBadgeIds = profileDataset.getUpdates()
                .map(ConversationsProfileMapper.getInstance())
                .doOnNext(ConversationsStringAction.create(this))
                .replay(1).refCount();
        final Observable<List<Message>> messages = myBadgeIds.filter(RxUtils.notNull)
                .switchMap(me -> mRefresh.switchMap(refresh -> socialProvider.messages(null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(ConversationsErrorAction.create(this))
                        .onErrorResumeNext(Observable.empty())
                        .doOnTerminate(ConversationsRefreshAction.create(this))))
                .replay(1).refCount();
        final Observable<List<Message>> conversations = Observable.combineLatest(myBadgeIds, messages,
                ConversationsStringListPairFactory.getInstance())
                .switchMap(pair -> Observable.from((List<Message>) ((Pair) pair).second)
                        .toSortedList(ConversationsMessageComparator.getInstance())
                        .flatMap(ConversationsListMapper.create(this, (String) ((Pair) pair).first, new ArrayList<>())));

        addViewSubscription(searchObs.subscribe(ConversationsSearchAction.create(this),
                ConversationsErrorIgnoreAction.getInstance()));
        addViewSubscription(unreadConversations(messages, myBadgeIds, briefcaseHelper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConversationsListAction.create(this), ConversationsErrorLogAction.create(this)));
        addViewSubscription(Observable.combineLatest(conversations, searchObs, ConversationsListPairFactory.getInstance())
                .map(ConversationsPairMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConversationsObjectAction.create(this), ConversationsErrorLogAction.create(this)));
        addViewSubscription(mAdapter.mClicks.subscribe(ConversationsMessageAction.create(this)));
    }

    /**
     * The newest unread message of each attendee who wrote to the user, from the user's messages and
     * what he has read of them.
     */
    static Observable<List<Message>> unreadConversations(Observable<List<Message>> messages,
                                                          Observable<String> myBadgeIds,
                                                          BriefcaseHelper briefcaseHelper) {
        final Observable<Map> readAt = briefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases).ofType(ChatReadBriefcase.class)
                        .toMap(ConversationsChatReadUnreadMapper.getInstance(), ConversationsChatReadMapper.getInstance()))
                .doOnError(ConversationsErrorDismissAction.getInstance())
                .onErrorReturn(ConversationsErrorMapper.getInstance());
        return Observable.combineLatest(messages, readAt, myBadgeIds, ConversationsTripleMapper.getInstance())
                .switchMap(ConversationsObservableMapper.getInstance());
    }

    /** How many attendees wrote to the user what he hasn't read yet. */
    public static Observable<Integer> unreadCount(Observable<List<Message>> messages, Observable<String> myBadgeIds,
                                                  BriefcaseHelper briefcaseHelper) {
        return unreadConversations(messages, myBadgeIds, briefcaseHelper).map(ConversationsListSizeMapper.getInstance());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_refresh, menu);
        addViewSubscription(houstonProvider.getApplicationColors().subscribe(ConversationsMenuPairAction.create(this, menu)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_refresh) {
            mSwipeLayout.setRefreshing(true);
            mRefresh.onNext(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static Object safeBadgeIdOf(Profile profile) {
        return Utils.nullSafe(ConversationsProfileCall.create(profile), null);
    }

    static Object badgeIdOf(Profile profile) {
        return profile.badge.id;
    }

    static void setMyBadgeId(ConverstationsFragment fragment, String myBadgeId) {
        fragment.mMyBadgeId = myBadgeId;
        fragment.mAdapter.mMyBadgeId = myBadgeId;
    }

    static void onSearchError(Throwable throwable) {
        Timber.e(throwable, "conversations search");
    }

    /** A new search shows its results from the top. */
    static void onSearch(ConverstationsFragment fragment, String query) {
        fragment.mRecyclerView.scrollToPosition(0);
    }

    static void onChatReadError(Throwable throwable) {
        Timber.d("chats read not loaded: %s", throwable.getMessage());
    }

    /** The conversations with the attendees whose name holds the query. */
    static Object filterByPartnerName(ConverstationsFragment fragment, Pair pair) {
        final List<Message> found = new ArrayList<>();
        for (Message message : (List<Message>) pair.first) {
            if (Utils.nullSafe(() -> message.partnerOf(fragment.mMyBadgeId).attrs.name.toLowerCase()
                    .contains(((String) pair.second).toLowerCase()), false)) {
                found.add(message);
            }
        }
        return found;
    }

    /** The newest message of each conversation, from the messages newest first. */
    static Object latestPerPartner(ConverstationsFragment fragment, String myBadgeId, List partners, List messages) {
        return Observable.from((List<Message>) messages)
                .filter(ConversationsMessageListMapper.create(fragment, myBadgeId, partners))
                .toList();
    }

    /** The attendee that the user writes with. */
    static Object partnerIdOf(String myBadgeId, Message message) {
        return message.partnerOf(myBadgeId).id;
    }

    /** The newer message first. */
    static Object compareNewestFirst(Message first, Message second) {
        return Long.compare(second.entry.createdAt.getTime(), first.entry.createdAt.getTime());
    }

    static Object lastOf(GroupedObservable group) {
        return group.last();
    }

    static Object identity(Observable observable) {
        return observable;
    }

    /** Whether the message is the first of its attendee; the attendees seen so far are kept. */
    static Object isFirstOfPartner(ConverstationsFragment fragment, String myBadgeId, List partners, Message message) {
        final String partner = message.partnerOf(myBadgeId).id;
        return !partners.contains(partner) && partners.add(partner);
    }

    static Object countOf(List unread) {
        return unread.size();
    }

    static Object badgeOfChatRead(ChatReadBriefcase briefcase) {
        return briefcase.attrs.badge;
    }

    static Object readAtOf(ChatReadBriefcase briefcase) {
        return briefcase.attrs.readAt;
    }

    /** The newest unread message of each attendee; nothing while nobody is signed in. */
    static Object unreadByPartner(List messages, Map readAt, String myBadgeId) {
        if (myBadgeId == null) {
            return Observable.just(Collections.emptyList());
        }
        return Observable.from((List<Message>) messages)
                .filter(ConversationsMessageMapper.create(myBadgeId, readAt))
                .groupBy(ConversationsMessageKeyMapper.create(myBadgeId))
                .map(ConversationsSubscriptionMapper.getInstance())
                .flatMap(ConversationsObservableMapper.getInstance())
                .toList();
    }

    static Object isUnread(String myBadgeId, Map readAt, Message message) {
        return ChatController.isUnread(message, myBadgeId, readAt);
    }

    /** A tap opens the chat with the attendee. */
    static void openChat(ConverstationsFragment fragment, Message message) {
        fragment.getBaseActivity().switchContent(ChatFragment.newInstance(message.partnerOf(fragment.mMyBadgeId)));
    }

    static void showUnread(ConverstationsFragment fragment, List unread) {
        fragment.mAdapter.mUnread.clear();
        for (Message message : (List<Message>) unread) {
            fragment.mAdapter.mUnread.add(message.entry.fromBadge.id);
        }
        fragment.mAdapter.notifyDataSetChanged();
    }

    /** The backend's errors show as they are; others mean that it can't be reached. */
    static void onLoadError(ConverstationsFragment fragment, Throwable throwable) {
        Utils.userError(fragment.getActivity(), throwable, Utils.errorMessage(fragment.getActivity(), throwable),
                "messages not loaded");
    }

    static Object emptyReadAt(Throwable throwable) {
        return Collections.emptyMap();
    }

    static void showConversations(ConverstationsFragment fragment, Object conversations) {
        fragment.mAdapter.swap((List<Message>) conversations);
    }

    static void onConversationsError(ConverstationsFragment fragment, Throwable throwable) {
        Timber.e(throwable, "conversations");
    }

    static void tintMenu(ConverstationsFragment fragment, Menu menu, Pair colors) {
        MenuTint.colorIcons(fragment.getActivity(), menu, (Integer) colors.second);
    }

    static void stopRefreshing(ConverstationsFragment fragment) {
        fragment.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /** The conversations' rows: the attendee, the last message and its time, and a mark while unread. */
    public static class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ConversationViewHolder> {

        private final Context mContext;
        private final AvatarUtils.AvatarHoldersHelper<ConversationViewHolder> mAvatars = new AvatarUtils.AvatarHoldersHelper<>();
        private List<Message> mItems = new ArrayList<>();
        final Set<String> mUnread = new HashSet<>();
        final PublishSubject<Message> mClicks = PublishSubject.create();
        String mMyBadgeId;

        ConversationsAdapter(Context context) {
            mContext = context;
        }

        void swap(List<Message> items) {
            mItems = items;
            notifyDataSetChanged();
        }

        static void onItemClick(ConversationsAdapter adapter, Message message, View view) {
            adapter.mClicks.onNext(message);
        }

        @Override
        public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ConversationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_conversation, parent, false));
        }

        @Override
        public void onBindViewHolder(ConversationViewHolder holder, int position) {
            final Message message = mItems.get(position);
            final Badge partner = message.partnerOf(mMyBadgeId);
            holder.name.setText(partner.attrs.name);
            holder.text.setText(message.entry.fromBadge.id.equals(mMyBadgeId)
                    ? mContext.getString(R.string.you_wrote, message.entry.text) : message.entry.text);
            holder.time.setText(Utils.getRelativeTimeSpanString(message.entry.createdAt.getTime(), mContext));
            holder.unread.setVisibility(mUnread.contains(partner.id) ? View.VISIBLE : View.GONE);
            AvatarUtils.loadAvatarOrDefault(mContext, partner.attrs.icon, holder.icon,
                    mAvatars.getAvatarDrawable(mContext, holder, holder.icon, partner, holder.iconSize), holder.iconSize);
            holder.itemView.setOnClickListener(ConversationsAdapterClickListener.create(this, message));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        static class ConversationViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.icon_image_view) ImageView icon;
            @BindView(R.id.name_text_view) TextView name;
            @BindView(R.id.message_text_view) TextView text;
            @BindView(R.id.time_text_view) TextView time;
            @BindView(R.id.unread_text_view) View unread;
            @BindDimen(R.dimen.chat_avatar_size) int iconSize;

            ConversationViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
