/*
 * Builds a JSON-RPC 2.0 request for each API method and posts it over HttpURLConnection on the io
 * scheduler, mapping the result node to the method's type. inTransaction marks its subscribing
 * thread through a ThreadLocal so that call, instead of posting, adds the request to a batch whose
 * AsyncSubjects sendBatch later fills from one posted array. post always adds the session that
 * login saved in preferences.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.attendee.Score;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.BriefcaseListResponse;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.TimelineResponse;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.AsyncSubject;
import rx.subjects.ReplaySubject;

/**
 * The backend's social API: JSON-RPC over HTTP at this app's social endpoint. Each call runs when
 * it is subscribed. Calls made while the body of inTransaction is subscribed are held back and sent
 * as one batch, which the server applies together. A login's session goes with every later call.
 */
@AppStageScope
public class SocialProvider {

    /**
     * Applies to connecting and to reading alike, so each step can wait 15 seconds before failing.
     */
    private static final int TIMEOUT_MILLIS = 15000;
    private static final String PREF_SESSION = "social_session";

    private final String mEndpoint;
    private final ObjectMapper mMapper;
    private final SharedPreferences mPreferences;
    /**
     * Request ids start at 1 and are unique for this provider; sendBatch pairs responses with
     * requests by them.
     */
    private final AtomicInteger mNextId = new AtomicInteger();
    /**
     * Set only while inTransaction subscribes its calls, and only on that thread; call on any
     * other thread, or later, posts on its own.
     */
    private final ThreadLocal<List<PendingCall>> mTransaction = new ThreadLocal<>();

    public SocialProvider(String endpoint, ObjectMapper mapper, SharedPreferences preferences) {
        mEndpoint = endpoint;
        mMapper = mapper;
        mPreferences = preferences;
    }

    /** Emits the server's id and new revision of the saved briefcase. */
    public Observable<String[]> briefcaseSave(Briefcase briefcase) {
        return call("briefcase.save", String[].class, "briefcase", briefcase);
    }

    /** Emits the briefcases changed after the revision; a null revision gives all of them. */
    public Observable<BriefcaseListResponse> briefcaseSync(String rev) {
        return call("briefcase.sync", BriefcaseListResponse.class, "rev", rev);
    }

    /** Tells the backend about this device; emits its answer. */
    public Observable<String> deviceDescribe(DeviceInfo deviceInfo) {
        return call("device.describe", String.class, "device", deviceInfo);
    }

    public Observable<HubSettings> hubSettings() {
        return call("hub.settings", HubSettings.class);
    }

    /** Emits the access token for an accepted access code. */
    public Observable<String> accessCheck(String code) {
        return call("access.check", String.class, "code", code);
    }

    /** Emits the stage ids of the protected events that the event code opens. */
    public Observable<List<String>> eventUnlock(String code) {
        // Arrays::asList gives a fixed-size list backed by the array, so callers can't add to or
        // remove from these lists.
        return call("event.unlock", String[].class, "code", code).map(Arrays::asList);
    }

    /** The attendees of the social hub who show in it. */
    public Observable<List<Attendee>> attendees() {
        return call("attendees.list", Attendee[].class).map(Arrays::asList);
    }

    /** The announcements of the app and of its events. */
    public Observable<List<Announcement>> announcements() {
        return call("announcements.list", Announcement[].class).map(Arrays::asList);
    }

    /** The interests that the hub offers. */
    public Observable<List<BadgeTag>> badgeTags() {
        return call("badgeTags.list", BadgeTag[].class).map(Arrays::asList);
    }

    /** The hub's leaderboard, the highest score first. */
    public Observable<List<Score>> leaderboard() {
        return call("leaderboard.list", Score[].class).map(Arrays::asList);
    }

    /** A page of the timeline: its newest entries, or those before the entry with the id. */
    public Observable<TimelineResponse> timeline(String beforeId) {
        return call("timeline.list", TimelineResponse.class, "before", beforeId);
    }

    /** Likes the entry, or takes the like back; emits the entry as it stands then. */
    public Observable<TimeLineEntry> timelineLike(String entryId) {
        return call("timeline.like", TimeLineEntry.class, "entry", entryId);
    }

    /** The entry with its replies. */
    public Observable<TimelineDetails> timelineDetails(String entryId) {
        return call("timeline.details", TimelineDetails.class, "entry", entryId);
    }

    public Observable<TimelineDetails.Reply> timelineReply(String entryId, String text) {
        return call("timeline.reply", TimelineDetails.Reply.class, "entry", entryId, "text", text);
    }

    /** Takes back one of the user's replies. */
    public Observable<String> timelineReplyDelete(String entryId, String replyId) {
        return call("timeline.replyDelete", String.class, "entry", entryId, "reply", replyId);
    }

    /** Posts the photo, a JPEG in Base64; emits its entry. */
    public Observable<TimeLineEntry> timelinePhoto(String photo) {
        return call("timeline.photo", TimeLineEntry.class, "photo", photo);
    }

    /** Makes the photo, a JPEG in Base64, the user's picture; emits the profile with it. */
    public Observable<Profile> profilePhoto(String photo) {
        return call("profile.photo", Profile.class, "photo", photo);
    }

    /** The user's messages with the attendee of the badge, or with everybody for null; oldest first. */
    public Observable<List<Message>> messages(String badgeId) {
        return call("messages.list", Message[].class, "with", badgeId).map(Arrays::asList);
    }

    /** Sends the text to the attendee of the badge; emits the message as the backend keeps it. */
    public Observable<Message> messageSend(String badgeId, String text) {
        return call("messages.send", Message.class, "to", badgeId, "text", text);
    }

    /** The quick polls of the session, each with the user's answers and the votes so far. */
    public Observable<PollsListResponse> pollsForSession(String sessionId) {
        return call("polls.forSession", PollsListResponse.class, "session", sessionId);
    }

    /** Votes for the answers of the poll; emits the poll as it stands after the vote. */
    public Observable<QuickPollEntry> pollVote(String pollId, String[] answers) {
        return call("polls.vote", QuickPollEntry.class, "poll", pollId, "answers", answers);
    }

    /** Creates the user; emits the new profile's id. */
    public Observable<String> signup(String email, String password, String firstName) {
        return call("user.signup", String.class, "email", email, "password", password, "firstName", firstName);
    }

    /** Signs the user in; the session it gives is sent with every later call. */
    public Observable<LoginResponse> login(String email, String password) {
        // The session is saved before the response goes on, so calls started from the subscriber
        // already send it.
        return call("user.login", LoginResponse.class, "email", email, "password", password)
                .doOnNext(response -> mPreferences.edit().putString(PREF_SESSION, response.session).apply());
    }

    /** Gives the signed-in user another e-mail, to be verified; emits the profile as it is then. */
    public Observable<Profile> changeEmail(String email) {
        return call("profile.changeEmail", Profile.class, "email", email);
    }

    /** Asks for the mail that lets the user of the e-mail set a new password; emits the request's id. */
    public Observable<String> resetPassword(String email) {
        return call("user.resetPassword", String.class, "email", email);
    }

    /** The signed-in user's profile; fails when the backend doesn't accept the session. */
    public Observable<Profile> profile() {
        return call("profile.get", Profile.class);
    }

    /**
     * Subscribes the calls, sends the requests they made as one batch and then emits what the
     * calls emit. The server applies such a batch all together or not at all.
     */
    public <T> Observable<T> inTransaction(Observable<T> calls) {
        // defer makes each subscription run its own batch.
        return Observable.defer(() -> {
            final List<PendingCall> batch = new ArrayList<>();
            // A ReplaySubject keeps what the calls emit before flatMap subscribes to it after the
            // batch returns.
            final ReplaySubject<T> results = ReplaySubject.create();
            mTransaction.set(batch);
            try {
                // Only calls that this subscribe starts on this thread join the batch; a call made
                // from another call's result, as in a flatMap, starts after the batch is sent and
                // is posted alone.
                calls.subscribe(results);
            } finally {
                // Removing in finally keeps a throwing subscribe from leaving later calls on this
                // thread stuck in a batch that is never sent.
                mTransaction.remove();
            }
            // The results flow only once the batch is sent; if posting fails, sendBatch throws and
            // this stream ends with that error.
            return Observable.fromCallable(() -> sendBatch(batch))
                    .subscribeOn(Schedulers.io())
                    .flatMap(sent -> results);
        });
    }

    /** Calls the method with the params given as names and values, one after the other. */
    private <T> Observable<T> call(String method, Class<T> type, Object... params) {
        // The request is built on subscription, so each subscription takes a new id and checks the
        // transaction on the subscribing thread.
        return Observable.defer(() -> {
            final ObjectNode request = mMapper.createObjectNode()
                    .put("jsonrpc", "2.0")
                    .put("id", mNextId.incrementAndGet())
                    .put("method", method);
            final ObjectNode values = request.putObject("params");
            // params alternate names and values: "to", id, "text", t becomes {"to": id, "text":
            // t}. An odd count throws ArrayIndexOutOfBoundsException and a non-String name
            // ClassCastException; a null value is sent as JSON null, as with briefcaseSync(null).
            for (int i = 0; i < params.length; i += 2) {
                values.set((String) params[i], mMapper.valueToTree(params[i + 1]));
            }
            final List<PendingCall> batch = mTransaction.get();
            final Observable<JsonNode> result;
            if (batch != null) {
                final PendingCall pending = new PendingCall(request);
                batch.add(pending);
                result = pending.result;
            } else {
                // Outside a transaction the post runs on the io scheduler; a JSON-RPC error
                // becomes a JsonRpcException from resultOf.
                result = Observable.fromCallable(() -> resultOf(post(request)))
                        .subscribeOn(Schedulers.io());
            }
            // Both ways end in the same mapping, so batched and single calls give the same types.
            return result.map(node -> mMapper.convertValue(node, type));
        });
    }

    private boolean sendBatch(List<PendingCall> batch) throws IOException {
        // The array keeps the calls' subscription order, though matching relies on ids, not
        // positions.
        final ArrayNode requests = mMapper.createArrayNode();
        for (PendingCall pending : batch) {
            requests.add(pending.request);
        }
        final JsonNode responses;
        try {
            // A failed post fails every pending call before the exception leaves, so no subscriber
            // waits on an AsyncSubject that is never filled.
            responses = post(requests);
        } catch (IOException e) {
            for (PendingCall pending : batch) {
                pending.result.onError(e);
            }
            throw e;
        }
        for (PendingCall pending : batch) {
            JsonNode response = null;
            // The ids start at 1 and asInt gives 0 for a missing id, so an item without id never
            // matches; a request with no matching item gets a null response.
            for (JsonNode candidate : responses) {
                if (candidate.path("id").asInt() == pending.request.path("id").asInt()) {
                    response = candidate;
                }
            }
            try {
                // onCompleted is what makes an AsyncSubject emit its value, so each call's result
                // reaches subscribers only here.
                pending.result.onNext(resultOf(response));
                pending.result.onCompleted();
            } catch (JsonRpcException e) {
                pending.result.onError(e);
            }
        }
        // The value only gives inTransaction something to flatMap on.
        return true;
    }

    private static JsonNode resultOf(JsonNode response) {
        if (response == null) {
            throw new JsonRpcException(-32603, "no response");
        }
        // path never returns null: a missing error is a missing node, not an object, so a response
        // with an error object throws with the server's code and message, and any other gives its
        // result node.
        final JsonNode error = response.path("error");
        if (error.isObject()) {
            throw new JsonRpcException(error.path("code").asInt(), error.path("message").asText());
        }
        return response.path("result");
    }

    private JsonNode post(JsonNode body) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(mEndpoint).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The session is read on each post, so a login takes effect for the next call without
            // rebuilding the provider.
            final String session = mPreferences.getString(PREF_SESSION, null);
            if (session != null) {
                connection.setRequestProperty("X-Session", session);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(mMapper.writeValueAsBytes(body));
            }
            // For error statuses getInputStream throws IOException, so HTTP failures reach callers
            // as IOException rather than JsonRpcException.
            try (InputStream in = connection.getInputStream()) {
                return mMapper.readTree(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Pairs a batched request with the AsyncSubject that its call's subscriber waits on; sendBatch
     * completes or fails it.
     */
    private static final class PendingCall {
        final ObjectNode request;
        final AsyncSubject<JsonNode> result = AsyncSubject.create();

        PendingCall(ObjectNode request) {
            this.request = request;
        }
    }
}
