/*
 * Exercises the sliding menu of the main and guide screens against the stub backend. It checks the
 * order of hub and feature entries, which content screen comes first when the menu's two sources
 * arrive in a given order, event counts, opening events including code-protected ones, and the
 * signed-in header. It also covers the unread-message marker, the schedule count, and the fallback
 * to the kept config when the server is gone. tearDown resets the RxJava hooks, because one test
 * replaces the IO scheduler process-wide, then stops the stub.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeftMenuFragmentTest {

    /**
     * Reassigned when a test restarts the stub with a different config, so tearDown always stops
     * the latest one.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        // Without this reset, the TestScheduler installed by one test would stay the IO scheduler
        // for later tests, and their IO work would never run.
        RxJavaHooks.reset();
        if (server != null) {
            server.stop();
        }
    }

    private static Device startMain() {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Buzz"));
        device.openMenu();
        // About is the last entry, so waiting for it means the menu has been filled.
        device.await(() -> device.screen().contains("About"));
        return device;
    }

    @Test
    public void theMenuShowsTheHubEntryAndTheFeaturesWithTheHubsLabelsAndStartsWithTheFirstScreen() throws Exception {
        server = Backend.start();
        final Device device = startMain();
        final String menu = device.screen();
        // The hub's own entry comes before the features' entries, which come before About.
        assertTrue(menu, menu.indexOf("Buzz") < menu.indexOf("Our events") && menu.indexOf("Our events") < menu.indexOf("About"));
        assertTrue(menu, menu.contains("Sign in to meet the other attendees"));
        device.back();
        // After the menu closes, the first content screen is the hub's, and the menu button's
        // label carries the marker for something new.
        device.await(() -> device.screen().startsWith("[MainActivity]\n  Buzz\n  button Open the menu: there is something new\n"));
        // This stub is stopped before a second one with a changed config is started for the next
        // launch.
        server.stop();

        // With social turned off in the app info, the splash leads to GuideActivity, and the menu
        // has no hub entry.
        server = Backend.start(app -> app.with("info").put("social", false));
        final Device guide = new Device().launch(SplashActivity.class);
        guide.awaitTop(GuideActivity.class);
        guide.await(() -> guide.screen().contains("Spring Forum"));
        guide.openMenu();
        guide.await(() -> guide.screen().contains("About"));
        assertFalse(guide.screen().contains("Buzz"));
        assertTrue(guide.screen(), guide.screen().contains("Favourites and notes\n    Search\n"));
    }

    private static LeftMenuFragment menuOf(FragmentActivity activity) {
        // The menu fragment lives in the left_menu_frame container of whichever activity is
        // passed.
        return (LeftMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.left_menu_frame);
    }

    @Test
    public void theFirstScreenWaitsForTheHubsEntriesWhenTheFeaturesComeFirst() throws Exception {
        server = Backend.start();
        // A fully started main screen is used only to borrow its loaded feature list and hub
        // items, which are handed to the second screen below.
        final LeftMenuFragment menu = menuOf((FragmentActivity) startMain().top());
        // with no io work, the new main screen's menu gets its two parts only as the test hands them on
        RxJavaHooks.setOnIOScheduler(scheduler -> new TestScheduler());
        // setup() takes the new activity through create, start and resume, with its IO work held
        // back by the TestScheduler.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LeftMenuFragment.showMenuItems(menuOf(main), menu.mFeatures);
        // Fragment transactions are committed asynchronously, so running them after each hand-over
        // makes each step's effect visible at once.
        main.getSupportFragmentManager().executePendingTransactions();
        LeftMenuFragment.updateMenuItems(menuOf(main), menu.mHubItems);
        main.getSupportFragmentManager().executePendingTransactions();
        // With features handed over first and hub items second, the first content screen is the
        // timeline.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TimeLineFragment);
    }

    @Test
    public void theEventsTitleShowsTheCountOfShownEventsAndSwitchesTheContent() throws Exception {
        server = Backend.start();
        final Device device = startMain();
        // The count 2 sits under the Events title, and the hidden event is neither counted nor
        // listed.
        assertTrue(device.screen(), device.screen().contains("Events\n    2\n    Spring Forum"));
        assertFalse(device.screen().contains("Staff Retreat"));

        device.tap("Events");
        // Tapping the title swaps the content to the events screen, and back restores the hub's
        // screen.
        device.await(() -> device.screen().startsWith("[MainActivity]\n  Events\n"));
        device.back();
        device.await(() -> device.screen().startsWith("[MainActivity]\n  Buzz\n"));
    }

    @Test
    public void theHeaderShowsTheSignedInUserAndOpensSignUpForNobody() throws Exception {
        server = Backend.start();
        final Device device = startMain();
        // With nobody signed in, the header's entry opens the sign-up screen in ModalActivity.
        device.tap("Sign in");
        device.awaitTop(ModalActivity.class);
        device.await(() -> device.screen().contains("Sign up"));
        device.back();

        // A profile written to the "demo" preferences before the next launch stands in for a
        // signed-in user. commit() writes synchronously, so the new launch reads it. The string
        // "false" in verified leads to the unverified line in the header.
        RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE).edit()
                .putString("profile", "{\"id\":\"p-ada\",\"badge\":{\"attrs\":{\"firstName\":\"Ada\"}},"
                        + "\"social\":{\"brivivel\":\"ada@demo.example\"},\"verified\":\"false\"}").commit();
        final Device signedIn = startMain();
        assertTrue(signedIn.screen(), signedIn.screen().contains("menu:\n    button Your picture\n    Ada\n    ada@demo.example\n"
                + "    Your e-mail is not verified yet"));
        // The unverified line opens the e-mail check screen.
        signedIn.tap("Your e-mail is not verified yet");
        signedIn.awaitTop(ModalActivity.class);
        signedIn.await(() -> signedIn.screen().contains("Check now"));
    }

    @Test
    public void anEventOpensWithItsOwnMenuAndAProtectedOneNeedsItsCode() throws Exception {
        server = Backend.start();
        final Device device = startMain();
        device.tap("Spring Forum");
        device.awaitTop(ModalEventActivity.class);
        // The event screen has loaded when both its venue and its welcome text show.
        device.await(() -> device.screen().contains("Town Hall") && device.screen().contains("Welcome to the Demo Conference!"));
        device.openMenu();
        device.await(() -> device.screen().contains("About the forum\n    Speakers"));
        // The event's own menu lists the event's features and not the other events.
        assertFalse(device.screen().contains("Leaders Summit"));
        device.back();
        // The menu must be closed before the second back, or that back would only close the menu
        // again.
        device.await(() -> !device.screen().contains("  menu:\n"));
        device.back();
        device.awaitTop(MainActivity.class);

        device.tap("Leaders Summit");
        device.type("Event code", "WRONG");
        device.tapDialogButton("Leaders Summit", "OK");
        // A wrong code leaves the main screen in place and reports it in a toast.
        device.await(() -> "This event code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(device.top() instanceof MainActivity);

        device.tap("Leaders Summit");
        device.type("Event code", "summit26");
        device.tapDialogButton("Leaders Summit", "OK");
        device.awaitTop(ModalEventActivity.class);
        device.await(() -> device.screen().contains("Harbour Centre"));
        device.back();
        device.awaitTop(MainActivity.class);
        // After the right code is accepted once, a later tap opens the event directly with no code
        // prompt.
        device.tap("Leaders Summit");
        device.awaitTop(ModalEventActivity.class);
    }

    @Test
    public void theEventsListOpensAnEventAndAnEventWithoutConfigSaysSo() throws Exception {
        // The event stays in the list while its config is removed from the stub, so opening it
        // fails.
        server = Backend.start(app -> app.with("events").remove("e-spring"));
        final Device device = startMain();
        device.tap("Our events");
        device.await(() -> device.screen().startsWith("[MainActivity]\n  Our events\n"));
        device.tap("Spring Forum");
        device.await(() -> "This event is not available.".equals(ShadowToast.getTextOfLatestToast()));
        device.awaitTop(MainActivity.class);
    }

    @Test
    public void anUnreadMessageMarksTheMenuButtonUntilItsConversationIsRead() throws Exception {
        // Without announcements, an unread message is the only cause of the menu button's marker.
        server = Backend.start(app -> app.remove("announcements"));
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Sign in to take part"));
        device.tap("Sign in to take part");
        device.type("First name", "Grace");
        device.type("E-mail", "grace@demo.example");
        device.type("Password", "hopper");
        device.tap("Sign up");
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("button Open the menu\n"));
        // The session the app saved at sign-up lets the test act on the server as the new user.
        final String grace = RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE)
                .getString("social_session", null);
        final String ada = Backend.rpc("demo", "user.login", "{\"email\":\"ada@demo.example\",\"password\":\"secret\"}")
                .path("result").path("session").asText();
        // A second user's session sends a message to the new user's profile id, which is fetched
        // with the new user's session.
        Backend.rpc("demo", ada, "messages.send", "{\"to\":\"" + Backend.rpc("demo", grace, "profile.get", "{}")
                .path("result").path("id").asText() + "\",\"text\":\"Hi Grace\"}");

        device.openMenu();
        // The Messages entry shows one unread message.
        device.await(() -> device.screen().contains("Messages\n    1\n"));
        device.back();
        device.await(() -> device.screen().contains("button Open the menu: there is something new"));
        device.openMenu();
        device.tap("Messages");
        device.await(() -> device.screen().contains("Ada Lovelace"));
        device.tap("Ada Lovelace");
        // Reading the conversation clears the marker from the menu button.
        device.await(() -> device.screen().contains("button Open the menu\n"));
    }

    /** The details close their actions when the server's config comes in: Actions is tapped until the action shows. */
    private static void tapAction(Device device, String action) {
        // Actions is tapped only when the action is missing, because tapping it while the actions
        // are open would close them. await repeats the block until it returns true.
        device.await(() -> {
            if (!device.screen().contains("button " + action + "\n")) {
                device.tap("Actions");
            }
            return device.screen().contains("button " + action + "\n");
        });
        device.tap(action);
    }

    @Test
    public void theScheduleEntryCountsTheSessionsOnTheUsersSchedule() throws Exception {
        // without its speaker, the session's bookmark is the screen's only one
        server = Backend.start(app -> {
            ((ObjectNode) app.at("/config/data/features/2/days/0/sessions/0")).remove("speakers");
            ((ObjectNode) app.at("/config/data/features/3/speakers/0")).remove("scheduleSessions");
        });
        final Device device = startMain();
        device.tap("Schedule");
        device.await(() -> device.screen().contains("Mon 20 Apr"));
        device.tap("Mon 20 Apr");
        device.tap("Opening keynote");
        device.await(() -> device.screen().contains("button Actions"));
        tapAction(device, "Bookmark");
        device.openMenu();
        // The bookmarked session is counted under the Schedule entry.
        device.await(() -> device.screen().contains("Schedule\n    1\n"));

        device.back();
        // The menu must be closed before the details' actions can be reached.
        device.await(() -> !device.screen().contains("  menu:\n"));
        tapAction(device, "Remove bookmark");
        device.openMenu();
        // After the bookmark is removed, the Schedule entry has no count line and is followed
        // directly by the next entry.
        device.await(() -> device.screen().contains("Schedule\n    Speakers\n"));
    }

    @Test
    public void withoutTheServerTheMenuComesFromTheKeptConfig() throws Exception {
        server = Backend.start();
        // The first launch fetches the config from the live stub and keeps it.
        startMain();
        server.stop();
        // Nulled so tearDown does not stop an already stopped stub.
        server = null;

        final Device device = startMain();
        assertTrue(device.screen(), device.screen().contains("Our events\n    About\n    Schedule"));
        // The menu comes from the kept config, and no dialog demands a connection.
        assertEquals(null, device.dialogWith("An internet connection is required."));
    }
}
