/*
 * Drives the app's schedule screens through Robolectric the way a user would. Each test starts the
 * stub backend, launches from the splash screen and reaches the first day with openFirstDay, then
 * taps, types and waits on the Device's text dump of the screen. The tests cover day tabs, search
 * and the category filter, session details with polls and speaker rating, behaviour after the
 * backend stops, and reminders checked against the shadowed AlarmManager. The server field is
 * shared with tearDown, so the stub is stopped even when an assertion fails midway.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.AlarmManager;
import android.content.Context;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * Set by each test when it starts the stub; it stays null only if a test fails before that,
     * which tearDown checks for.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Opens the schedule from the menu on its first day. */
    private static Device openFirstDay() {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        // The main screen must have loaded its first content before the menu is opened, or the
        // menu may not hold the Schedule entry yet.
        device.await(() -> device.screen().contains("Buzz"));
        device.openMenu();
        device.tap("Schedule");
        device.await(() -> device.screen().contains("Mon 20 Apr"));
        device.tap("Mon 20 Apr");
        // Both halves are needed: the keynote alone could still be the previous list, and the
        // workshop being gone proves the first day's sessions replaced it.
        device.await(() -> device.screen().contains("Opening keynote") && !device.screen().contains("Compilers workshop"));
        return device;
    }

    private static AlarmManager alarms() {
        // Robolectric's application hands out the same AlarmManager the app schedules reminders
        // with, so shadowOf(alarms()) sees those alarms.
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void theDaysAreTabsAndEachShowsItsSessions() throws Exception {
        server = Backend.start();
        final Device device = openFirstDay();
        // The failure message is the whole screen dump, and the two-space indent marks the room
        // line nested under its session title.
        assertTrue(device.screen(), device.screen().contains("Opening keynote\n  Main hall"));
        assertTrue(device.screen().contains("Can machines think?"));

        device.tap("Tue 21 Apr");
        // Switching tabs must swap the lists, so the wait needs the second day's session present
        // and the first day's absent.
        device.await(() -> device.screen().contains("Compilers workshop") && !device.screen().contains("Opening keynote"));
    }

    @Test
    public void searchFindsASessionAndAFilterKeepsTheTicked() throws Exception {
        server = Backend.start();
        final Device device = openFirstDay();
        device.option("Search");
        device.type("Search", "machines");
        device.await(() -> device.screen().contains("Can machines think?") && !device.screen().contains("Opening keynote"));

        // Closing the search first means the filter starts from the unsearched list.
        device.back();
        device.option("Filter");
        device.tap("Science");
        // The tick shows as soon as the box is tapped, before Apply.
        assertTrue(device.screen(), device.screen().contains("box Science [x]"));
        device.tap("Apply");
        // The workshop is on the second day, so its appearance shows that the filtered list spans
        // all days and not only the open tab.
        device.await(() -> device.screen().contains("Compilers workshop"));
        assertTrue(device.screen(), device.screen().contains("Can machines think?"));
        assertFalse(device.screen().contains("Opening keynote"));
    }

    @Test
    public void aFilterWithASearchThatMatchesNothingSaysSo() throws Exception {
        server = Backend.start();
        final Device device = openFirstDay();
        device.option("Filter");
        device.tap("Science");
        device.tap("Apply");
        device.await(() -> device.screen().contains("Compilers workshop"));
        // The search is combined with the active filter, and the keynote is not in the ticked
        // category, so the result is empty.
        device.type("Search", "keynote");
        device.await(() -> device.screen().contains("Nothing matches your search"));
        assertFalse(device.screen().contains("Opening keynote"));
    }

    @Test
    public void aSessionShowsItsDetailsPollsAndSpeakers() throws Exception {
        server = Backend.start();
        final Device device = openFirstDay();
        device.tap("Opening keynote");
        // The poll count arrives separately from the session details, so the test waits for it
        // before reading the rest of the screen.
        device.await(() -> device.screen().contains("2 polls"));
        assertTrue(device.screen(), device.screen().contains("Main hall\n  Main stage"));

        device.tap("Ada Lovelace");
        // Tapping a speaker opens their rating page, and back returns to the session.
        device.await(() -> device.screen().contains("Rate Ada Lovelace"));
        device.back();

        // The details are rebuilt on return, so the count is awaited again before it is tapped.
        device.await(() -> device.screen().contains("2 polls"));
        device.tap("2 polls");
        device.await(() -> device.screen().contains("Will engines write poetry?"));
        assertTrue(device.screen(), device.screen().contains("Which topics next year?"));
        assertFalse(device.screen().contains("Not yet published"));

        device.tap("Yes");
        device.await(() -> device.screen().contains("Thanks for your vote!"));
        // This reads the stored tally back from the backend. path yields a missing node instead of
        // null at any step, so a wrong shape gives 0 and fails the assertion rather than throwing.
        assertEquals(1, Backend.rpc("demo", "polls.forSession", "{\"session\":\"s-keynote\"}")
                .path("result").path("items").get(0).path("entry").path("results").path("Yes").asInt());
    }

    @Test
    public void withTheServerDownThePollsBarStaysHiddenAndTheListSaysWhy() throws Exception {
        server = Backend.start();
        final Device device = openFirstDay();
        device.tap("Opening keynote");
        device.await(() -> device.screen().contains("2 polls"));
        device.tap("2 polls");
        device.await(() -> device.screen().contains("Will engines write poetry?"));

        // With the stub stopped, a refresh of the open poll list must fail and report it as a
        // toast.
        server.stop();
        device.refresh();
        device.await(() -> device.screen().contains("toast: The polls could not be loaded."));
        device.back();
        device.back();
        // Opening a different session after the stop means its polls can never load.
        device.tap("Can machines think?");
        device.await(() -> device.screen().contains("A debate."));
        // Running the looper for 500 ms lets any late poll result land. The regex then looks for a
        // two-space-indented line such as "2 polls" or "1 poll" anywhere in the dump.
        device.run(500);
        assertFalse(device.screen(), device.screen().matches("(?s).*\\n  \\d+ polls?\\n.*"));
    }

    @Test
    public void aReminderIsSetThenCancelledOnceConfirmed() throws Exception {
        server = Backend.start();
        final Device device = openFirstDay();
        device.tap("Remind me");
        assertTrue(device.screen(), device.screen().contains("button Cancel the reminder"));
        // Tapping Remind me schedules an alarm at once, with no dialog.
        assertNotNull(shadowOf(alarms()).getNextScheduledAlarm());

        device.tap("Cancel the reminder");
        // Cancelling asks first: the dialog is found by its message, which names the session, and
        // its confirming button shares the label. Only after that confirmation is the alarm
        // removed.
        device.tapDialogButton("Cancel the reminder of Opening keynote?", "Cancel the reminder");
        assertFalse(device.screen(), device.screen().contains("button Cancel the reminder"));
        assertNull(shadowOf(alarms()).getNextScheduledAlarm());
    }
}
