/*
 * Robolectric tests that drive the app from its splash screen through the bookmarks, favourites
 * and notes screens, each against a backend that the test starts itself. Every test stores that
 * backend in the server field so that tearDown can stop it. The helpers are called in a fixed
 * order: start brings the main screen up, openMenuEntry and openNotes move between screens, and
 * saveNotes puts notes into the local store of whichever activity is on top at that moment.
 * Assertions compare the text of device.screen(), where a nested line is indented by two more
 * spaces than the line that holds it.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.features.items.Speaker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class FavoritesTest {

    /**
     * Null until a test starts a backend, so tearDown only stops a backend that was really
     * started.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        // tearDown also runs after a failed assertion, so a test that fails partway still stops
        // its backend before the next test starts one.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Waiting for MainActivity alone is not enough, because its timeline loads later; the "Buzz"
     * text shows that the main screen has content a tap can reach.
     */
    private static Device start() {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Buzz"));
        return device;
    }

    /**
     * The shown text must be unique to the target screen, because the caller's next tap relies on
     * that screen being up.
     */
    private static void openMenuEntry(Device device, String entry, String shown) {
        device.openMenu();
        device.tap(entry);
        device.await(() -> device.screen().contains(shown));
    }

    /** Opens the notes of the app from the schedule's "my schedule" button. */
    private static void openNotes(Device device) {
        openMenuEntry(device, "Schedule", "My schedule");
        device.tap("My schedule");
        // The favourites and notes pager lives in ModalActivity, not in MainActivity, so the wait
        // is for a new top activity.
        device.awaitTop(ModalActivity.class);
        device.await(() -> device.screen().contains("Favourites\n"));
        // the pager can still go back to its first page as it comes up: Notes is tapped until its page shows
        device.await(() -> {
            device.tap("Notes");
            return device.screen().contains("button New note");
        });
    }

    /**
     * Each text becomes one NoteBriefcase for event "demo", tagged to the same speaker with id
     * "sp-ada". For example, three texts give three notes that share one tag, and the share test
     * expects that tag's name above each note. device.top() must be a BaseAppActivity at the time
     * of the call, or the cast fails.
     */
    private static void saveNotes(Device device, String... texts) {
        final Speaker ada = new Speaker();
        ada.id = "sp-ada";
        ada.name = "Ada Lovelace";
        ada.type = "speaker";
        // Notes go straight through the briefcase helper's saveLocal and skip the editor, so a
        // test can start with several notes in place.
        for (String text : texts) {
            ((BaseAppActivity) device.top()).getBriefcaseHelper().saveLocal(
                    new NoteBriefcase("demo", text, new ObjectTag(ada, "demo"), true));
        }
    }

    @Test
    public void bookmarksShowByEventAndInThePagerFilteredByFeature() throws Exception {
        server = Backend.start();
        final Device device = start();
        openMenuEntry(device, "Speakers", "Ada Lovelace");
        device.tap("Bookmark");
        openMenuEntry(device, "Schedule", "Mon 20 Apr");
        device.tap("Mon 20 Apr");
        device.tap("Opening keynote");
        device.await(() -> device.screen().contains("button Actions"));
        device.tap("Actions");
        device.tap("Bookmark");

        openMenuEntry(device, "Favourites and notes", "Demo Conference");
        // The event row counts the user's briefcases: one speaker bookmark plus one session
        // bookmark gives 2.
        assertTrue(device.screen(), device.screen().contains("Demo Conference\n  2"));
        device.tap("Demo Conference");
        device.await(() -> device.screen().contains("Ada Lovelace") && device.screen().contains("Opening keynote"));
        // The pager's tabs carry their own counts: the two bookmarks and no notes, since none were
        // written.
        assertTrue(device.screen(), device.screen().contains("Favourites\n  2\n  Notes\n  0"));

        // "All" opens the feature filter, which names each feature with its bookmark count, here
        // "Speakers (1)".
        device.tap("All");
        device.await(() -> device.screen().contains("Speakers (1)"));
        device.tap("Speakers (1)");
        // Once the speaker filter applies, the session bookmark drops out and the Favourites tab
        // count falls from 2 to 1.
        device.await(() -> !device.screen().contains("Opening keynote"));
        assertTrue(device.screen(), device.screen().contains("Speakers\n  Favourites\n  1"));

        // A bookmarked item opens its details in ModalEventActivity, recognised by the rate button
        // for that item.
        device.tap("Ada Lovelace");
        device.awaitTop(ModalEventActivity.class);
        device.await(() -> device.screen().contains("Rate Ada Lovelace"));
    }

    @Test
    public void aNoteIsTaggedWrittenShownAndEdited() throws Exception {
        server = Backend.start();
        final Device device = start();
        openNotes(device);
        device.tap("New note");
        device.tap("Tap to tag the note");
        // The search term matches the speaker's job title rather than the name, so the tag search
        // looks beyond names.
        device.type("Search", "analyst");
        device.tap("Ada Lovelace");
        device.type("Your note", "   ");
        // A note of only spaces counts as empty: the save option is not available, so the Device
        // helper's option call fails with AssertionError.
        assertThrows(AssertionError.class, () -> device.option("Save note"));
        device.type("Your note", "Ask about the engine");
        device.option("Save note");

        // Saving returns the pager to its Favourites page, so Notes must be tapped again before
        // the new note can be seen.
        device.await(() -> device.screen().contains("Favourites\n"));
        device.tap("Notes");
        device.await(() -> device.screen().contains("Ask about the engine"));
        device.tap("Ask about the engine");
        device.await(() -> device.screen().contains("button Edit"));
        device.tap("Edit");
        device.type("Your note", "Ask about the loom");
        device.option("Save note");
        device.await(() -> device.screen().contains("Ask about the loom"));

        // The note's tag is tappable and opens the tagged speaker's details.
        device.tap("Ada Lovelace");
        device.awaitTop(ModalEventActivity.class);
        device.await(() -> device.screen().contains("Rate Ada Lovelace"));
    }

    @Test
    public void selectedNotesAreSharedAndDeletedAfterTheConfirm() throws Exception {
        server = Backend.start();
        final Device device = start();
        // The notes are saved before the pager opens, so the list shows all three from its first
        // render.
        saveNotes(device, "First", "Second", "Third");
        openNotes(device);
        // each revision the server sends back re-renders the list, which clears a selection
        device.await(() -> ((BaseAppActivity) device.top()).getBriefcaseHelper().getBriefcasesByType(NoteBriefcase.class)
                .stream().allMatch(note -> note.rev != null) && device.screen().contains("Third"));
        // The extra second lets any remaining re-render finish before the selection starts.
        device.run(1000);

        // Holding the first note starts the selection, and a plain tap then adds the second note;
        // the third is never selected.
        device.hold("First");
        device.tap("Second");
        device.tap("Note actions");
        device.tap("Share notes");
        // The last log entry records what sharing sent out: every selected note comes with its
        // tag's name on the line above it, and the unselected note is left out.
        final String shared = device.log().get(device.log().size() - 1);
        assertTrue(shared, shared.contains("Ada Lovelace\nFirst") && shared.contains("Ada Lovelace\nSecond"));
        assertFalse(shared.contains("Third"));

        // Deleting happens only after the dialog is confirmed; the unselected note stays in the
        // list.
        device.tap("Delete notes");
        device.tapDialogButton("Delete the selected notes?", "Delete");
        device.await(() -> !device.screen().contains("First"));
        assertTrue(device.screen(), device.screen().contains("Third") && !device.screen().contains("Second"));
    }

    @Test
    public void aPullToRefreshSyncsTheBriefcasesAndAFailedOneKeepsTheLocal() throws Exception {
        // forceLogin makes the app demand a sign-up before anything else, which is why
        // SingleActivity appears in place of MainActivity.
        server = Backend.start(app -> app.with("hub").put("forceLogin", true));
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(SingleActivity.class);
        device.await(() -> device.screen().contains("Sign up"));
        device.type("First name", "Grace");
        device.type("E-mail", "grace@demo.example");
        device.type("Password", "hopper");
        device.tap("Sign up");
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Buzz"));
        // The session that sign-up stored lets the test save a follow briefcase on the server for
        // this user, as another device would. The app does not see it until it refreshes.
        final String session = RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE)
                .getString("social_session", null);
        Backend.rpc("demo", session, "briefcase.save", "{\"briefcase\":{\"type\":\"follow\",\"id\":\"f1\","
                + "\"event\":\"demo\",\"attrs\":{\"targetId\":\"sp-alan\",\"type\":\"speaker\"}}}");

        openMenuEntry(device, "Favourites and notes", "Bookmark sessions");
        // The first refresh pulls the server-side follow, so the event count goes from nothing to
        // 1.
        device.refresh();
        device.await(() -> device.screen().contains("Demo Conference\n  1"));
        // A local note raises the count to 2 without any refresh.
        saveNotes(device, "Local");
        device.await(() -> device.screen().contains("Demo Conference\n  2"));

        // With the backend stopped, the next refresh fails and shows a toast.
        server.stop();
        device.refresh();
        device.await(() -> device.screen().contains("toast: Your favourites could not be brought up to date."));
        // The count is still 2 after the failed refresh, so both the pulled follow and the local
        // note survive it.
        assertEquals(true, device.screen().contains("Demo Conference\n  2"));
    }

    @Test
    public void aGuideAppWithAKeptProfileOffersNoRefreshThatNothingWouldEnd() throws Exception {
        // With social turned off and a profile already stored under "profile", the app starts in
        // GuideActivity and skips any login.
        server = Backend.start(app -> app.with("info").put("social", false));
        RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE).edit()
                .putString("profile", "{\"id\":\"p-ada\",\"badge\":{\"attrs\":{\"firstName\":\"Ada\"}}}").commit();
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(GuideActivity.class);
        device.await(() -> device.screen().contains("Spring Forum"));
        openMenuEntry(device, "Favourites and notes", "Bookmark sessions");
        device.run(500);
        // In this setup no pull-to-refresh is offered, so the Device helper's refresh fails with
        // AssertionError; each run(500) lets the screen settle first.
        assertThrows(AssertionError.class, device::refresh);
        device.back();
        device.awaitTop(GuideActivity.class);

        openNotes(device);
        device.run(500);
        assertThrows(AssertionError.class, device::refresh);
        // The refresh check is repeated on the Favourites page after leaving the Notes page, so
        // each pager page is covered.
        device.tap("Favourites");
        device.await(() -> !device.screen().contains("button New note"));
        device.run(500);
        assertThrows(AssertionError.class, device::refresh);
    }
}
