/*
 * Sends the messages of one chat through SocialProvider and tracks each as a FakeMessage whose
 * changes go out on a single PublishSubject. send builds the message and posts it; the post's
 * outcome either fills sent or sets failed, and announces the message; retry clears failed,
 * announces, and posts again; cancel flags and announces. A PublishSubject keeps nothing, so
 * subscribe to getUpdates before sending to see every outcome.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;

import java.util.Date;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Sends the user's messages of one chat. A message shows at once as a FakeMessage; once the
 * backend has it, the FakeMessage carries the message as sent. One that could not be sent stays
 * failed until it is retried or cancelled.
 */
public class ChatController {

    /** A message of the user that the backend doesn't have yet. */
    public static class FakeMessage extends Message {
        boolean failed;
        public boolean cancelled;
        /** The message as the backend keeps it, once it has been sent. */
        public Message sent;
    }

    private final SocialProvider mSocialProvider;
    private final Badge mMe;
    private final Badge mTo;
    private final PublishSubject<FakeMessage> mUpdates = PublishSubject.create();

    public ChatController(SocialProvider socialProvider, Badge me, Badge to) {
        mSocialProvider = socialProvider;
        mMe = me;
        mTo = to;
    }

    public static boolean isFailed(Message message) {
        return message instanceof FakeMessage && ((FakeMessage) message).failed;
    }

    /**
     * Whether the message is the other attendee's and newer than what the user has read of their
     * chat, by the attendee's badge id.
     */
    public static boolean isUnread(Message message, String myBadgeId, Map<String, Long> readAt) {
        // A sender with no read time counts as never read; with a read time of 1000, a message
        // stamped 1500 from another badge is unread, one stamped 1000 is not.
        final Long read = readAt.get(message.entry.fromBadge.id);
        return !message.entry.fromBadge.id.equals(myBadgeId)
                && (read == null || message.entry.createdAt.getTime() > read);
    }

    /** Each FakeMessage that was sent, failed, was retried or cancelled. */
    public Observable<FakeMessage> getUpdates() {
        return mUpdates;
    }

    /**
     * The message is returned before the backend answers, so it can be shown at once; sent stays
     * null until the post succeeds.
     */
    public FakeMessage send(String text) {
        final FakeMessage message = new FakeMessage();
        message.entry.fromBadge = mMe;
        message.entry.toBadge = mTo;
        message.entry.createdAt = new Date();
        message.entry.text = text;
        post(message);
        return message;
    }

    public void retry(FakeMessage message) {
        message.failed = false;
        mUpdates.onNext(message);
        post(message);
    }

    public void cancel(FakeMessage message) {
        // Only the flag is set: a post already under way still runs and may later announce the
        // message again.
        message.cancelled = true;
        mUpdates.onNext(message);
    }

    private void post(FakeMessage message) {
        mSocialProvider.messageSend(mTo.id, message.entry.text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> {
                    message.sent = sent;
                    mUpdates.onNext(message);
                }, error -> {
                    Timber.d("message not sent: %s", error.getMessage());
                    message.failed = true;
                    mUpdates.onNext(message);
                });
    }
}
