/*
 * Tests BriefcaseHelper, the per-app store of follow and schedule entries, through the real
 * application component and the stub backend. saveLocal writes to SharedPreferences at once and
 * then publishes to the server, which gives the entry a revision. sync pulls every page of server
 * changes, merges them by timestamp and pushes entries that have no revision. The observable emits
 * the list again after each save, and hidden entries never count as bookmarked or scheduled. Each
 * test gets a fresh app id, so stored preferences and server data do not carry over between tests.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BriefcaseHelperTest {

    /**
     * Static, so it keeps counting across tests in the same JVM: the first test uses
     * briefcase-app-1, the next briefcase-app-2.
     */
    private static int apps;

    private BackendServer server;
    private String appId;
    private BriefcaseHelper helper;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        appId = "briefcase-app-" + (++apps);
        helper = BrivivelApplication.getApp(RuntimeEnvironment.getApplication())
                .getOrCreateAppStageComponent(appId, null)
                .getBriefcaseHelper();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static FollowBriefcase follow(String targetId, boolean hidden) {
        final FollowBriefcase briefcase = new FollowBriefcase();
        briefcase.attrs.targetId = targetId;
        briefcase.hidden.status = hidden;
        return briefcase;
    }

    private Briefcase stored(String id) {
        // Reads persisted storage rather than the helper's memory, and returns null when no entry
        // has the id.
        for (Briefcase briefcase : helper.loadFromStorage()) {
            if (briefcase.id.equals(id)) {
                return briefcase;
            }
        }
        return null;
    }

    /**
     * A later entry with the same id replaces an earlier one.
     */
    private Map<String, Briefcase> byId(List<Briefcase> list) {
        final Map<String, Briefcase> map = new HashMap<>();
        for (Briefcase briefcase : list) {
            map.put(briefcase.id, briefcase);
        }
        return map;
    }

    @Test
    public void savedBriefcaseIsStoredAtOnceAndLaterCarriesTheServersRevision() {
        final FollowBriefcase bookmark = follow("sponsor-1", false);
        helper.saveLocal(bookmark);

        final String json = RuntimeEnvironment.getApplication()
                .getSharedPreferences(appId, Context.MODE_PRIVATE).getString("local_briefcases", "");
        assertTrue(json.contains(bookmark.id));
        assertTrue(json.contains("sponsor-1"));

        // rev stays null until the server has accepted the entry, so this waits for publishing to
        // finish.
        Backend.await(() -> stored(bookmark.id).rev != null);
        // With nobody signed in, the server files the entry under the anonymous user.
        final List<JsonNode> onServer = server.briefcases(appId, "anonymous");
        assertEquals(1, onServer.size());
        assertEquals(stored(bookmark.id).rev, onServer.get(0).get("rev").asText());
        assertEquals("follow", onServer.get(0).get("type").asText());
    }

    @Test
    public void syncMergesServerChangesByTimestampAndPushesUnpublishedOnes() throws Exception {
        // Another device saved "old" with an older timestamp, "new" with a newer one, and "remote".
        Backend.rpc(appId, "briefcase.save", "{\"briefcase\":{\"type\":\"follow\",\"id\":\"old\","
                + "\"timestamp\":100,\"attrs\":{\"targetId\":\"server-old\"},\"hidden\":{\"status\":false}}}");
        Backend.rpc(appId, "briefcase.save", "{\"briefcase\":{\"type\":\"follow\",\"id\":\"new\","
                + "\"timestamp\":300,\"attrs\":{\"targetId\":\"server-new\"},\"hidden\":{\"status\":false}}}");
        Backend.rpc(appId, "briefcase.save", "{\"briefcase\":{\"type\":\"schedule\",\"id\":\"remote\","
                + "\"timestamp\":100,\"attrs\":{\"session\":\"s9\"},\"hidden\":{\"status\":false}}}");
        // Local copies of "old" (newer here) and "new" (older here), and an unpublished entry.
        final FollowBriefcase localOld = follow("local-old", false);
        localOld.id = "old";
        localOld.timestamp = 200;
        // A revision marks these local copies as already published, so only the merge decides
        // between them and the server's versions.
        localOld.rev = "0000000000";
        final FollowBriefcase localNew = follow("local-new", false);
        localNew.id = "new";
        localNew.timestamp = 200;
        localNew.rev = "0000000000";
        final FollowBriefcase unpublished = follow("local-only", false);
        // Replacing the in-memory list and saving it makes sync start from exactly these three
        // entries.
        helper.inMemoryCopy = new java.util.ArrayList<>(java.util.Arrays.<Briefcase>asList(localOld, localNew, unpublished));
        helper.saveToStorage();

        final Map<String, Briefcase> synced = byId(helper.sync().toBlocking().first());

        // Four entries: old and new merged, remote pulled in, and the unpublished one kept. For
        // old, local 200 beats server 100; for new, server 300 beats local 200.
        assertEquals(4, synced.size());
        assertEquals("local-old", ((FollowBriefcase) synced.get("old")).attrs.targetId);
        assertEquals("server-new", ((FollowBriefcase) synced.get("new")).attrs.targetId);
        assertEquals("s9", ((ScheduleBriefcase) synced.get("remote")).attrs.session);
        // Pushing the unpublished entry gives it a revision in storage, and the loop below finds
        // it on the server.
        assertNotNull(stored(unpublished.id).rev);
        boolean pushed = false;
        for (JsonNode item : server.briefcases(appId, "anonymous")) {
            pushed |= item.get("id").asText().equals(unpublished.id);
        }
        assertTrue(pushed);
    }

    @Test
    public void syncLoadsEveryPageOfServerChanges() throws Exception {
        // Ten more entries than a page holds force sync to fetch at least a second page.
        for (int i = 0; i < BackendServer.PAGE_SIZE + 10; i++) {
            Backend.rpc(appId, "briefcase.save", "{\"briefcase\":{\"type\":\"follow\",\"id\":\"b" + i
                    + "\",\"attrs\":{\"targetId\":\"t" + i + "\"},\"hidden\":{\"status\":false}}}");
        }

        assertEquals(BackendServer.PAGE_SIZE + 10, helper.sync().toBlocking().first().size());
        assertEquals(BackendServer.PAGE_SIZE + 10, helper.loadFromStorage().size());
    }

    @Test
    public void briefcaseObservableEmitsAgainAfterASaveAndTheRevisionIsKept() {
        final List<List<Briefcase>> emissions = new CopyOnWriteArrayList<>();
        final Subscription subscription = helper.getBriefcaseObservable().subscribe(emissions::add);
        // Subscribing emits the current list once, which is empty for a fresh app id.
        Backend.await(() -> emissions.size() == 1);
        assertTrue(emissions.get(0).isEmpty());

        final FollowBriefcase bookmark = follow("sponsor-2", false);
        helper.saveLocal(bookmark);

        Backend.await(() -> emissions.size() >= 2);
        // The save causes a second emission headed by the new entry.
        assertEquals(bookmark.id, emissions.get(1).get(0).id);
        Backend.await(() -> stored(bookmark.id).rev != null);
        // The subscription is ended so no emission reaches the list after the test.
        subscription.unsubscribe();
    }

    @Test
    public void bookmarkAndScheduleChecksSkipHiddenEntries() {
        helper.saveLocal(follow("visible", false));
        helper.saveLocal(follow("hidden", true));
        final ScheduleBriefcase mine = new ScheduleBriefcase();
        mine.attrs.session = "s1";
        helper.saveLocal(mine);
        final ScheduleBriefcase dropped = new ScheduleBriefcase();
        dropped.attrs.session = "s2";
        dropped.hidden.status = true;
        helper.saveLocal(dropped);

        // isBookmarked matches a visible follow entry's target against the speaker id. A hidden
        // follow does not count, and neither does a schedule entry with the same id.
        assertTrue(helper.isBookmarked(speaker("visible")));
        assertFalse(helper.isBookmarked(speaker("hidden")));
        assertFalse(helper.isBookmarked(speaker("s1")));
        // isInMySchedule matches a visible schedule entry's session against the session id, and
        // skips hidden ones.
        assertTrue(helper.isInMySchedule(session("s1")));
        assertFalse(helper.isInMySchedule(session("s2")));
    }

    private static Speaker speaker(String id) {
        final Speaker speaker = new Speaker();
        speaker.id = id;
        return speaker;
    }

    private static Session session(String id) {
        final Session session = new Session();
        session.id = id;
        return session;
    }

    @Test
    public void withTheServerDownASaveKeepsTheLocalCopyAndALaterSyncPushesIt() throws Exception {
        // With the stub stopped before the save, publishing can't succeed.
        server.stop();
        final FollowBriefcase bookmark = follow("offline", false);
        helper.saveLocal(bookmark);
        assertNotNull(stored(bookmark.id));
        // materialize turns the failure into a notification, so toBlocking().first() returns it
        // instead of throwing.
        final Throwable error = helper.sync().materialize().toBlocking().first().getThrowable();
        assertTrue(error instanceof java.net.ConnectException);
        // With no revision, the entry still counts as unpublished.
        assertNull(stored(bookmark.id).rev);

        server = Backend.start();
        final List<Briefcase> synced = helper.sync().toBlocking().first();

        // Once the server is back, sync pushes the kept entry exactly once, and it gains a
        // revision.
        assertEquals(1, synced.size());
        assertNotNull(stored(bookmark.id).rev);
        assertEquals(1, server.briefcases(appId, "anonymous").size());
    }
}
