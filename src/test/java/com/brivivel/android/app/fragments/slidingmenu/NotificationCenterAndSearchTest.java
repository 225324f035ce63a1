/*
 * Covers the notification center and the global search reached from the main menu. The h800dp
 * qualifier makes Robolectric's screen taller, so more rows are laid out and appear in the text
 * dump. The three constants are announcement texts served by the stub; they are used both to find
 * rows and to check their order. open launches the app, taps a menu entry and waits for text
 * proving that screen loaded.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class NotificationCenterAndSearchTest {

    private static final String KEYNOTE = "The keynote starts at 9:30 in the main hall.";
    private static final String BUS = "A bus leaves the station for the summit every hour.";
    private static final String WELCOME = "Welcome! The app now holds all three events.";

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static Device open(String entry, String shown) {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Buzz"));
        device.openMenu();
        device.await(() -> device.screen().contains(entry));
        device.tap(entry);
        device.await(() -> device.screen().contains(shown));
        return device;
    }

    @Test
    public void theAnnouncementsShowNewestFirstWithTheirEventAndATapClearsOne() throws Exception {
        server = Backend.start();
        final Device device = open("Notifications", WELCOME);
        // the app's own announcement is of the app
        device.await(() -> device.screen().indexOf("Demo Conference", device.screen().indexOf(BUS)) > 0);
        final String screen = device.screen();
        // Newest first: the event heading, then the keynote, then the bus notice, then the app's
        // welcome.
        assertTrue(screen, screen.indexOf("Spring Forum") < screen.indexOf(KEYNOTE)
                && screen.indexOf(KEYNOTE) < screen.indexOf(BUS) && screen.indexOf(BUS) < screen.indexOf(WELCOME));

        device.tap(KEYNOTE);
        // Tapping an announcement shows it in a dialog, and OK marks it read so it leaves the
        // list.
        device.tapDialogButton(KEYNOTE, "OK");
        device.await(() -> !device.screen().contains(KEYNOTE));
        device.openMenu();
        // The menu's count drops to the two unread ones left.
        device.await(() -> device.screen().contains("Notifications\n    2\n"));
    }

    @Test
    public void withTheServerDownTheCenterKeepsWhatItHad() throws Exception {
        server = Backend.start();
        final Device device = open("Notifications", WELCOME);
        server.stop();
        device.refresh();
        // The looper runs for 500 ms so the failed refresh has finished before the check.
        device.run(500);
        assertTrue(device.screen(), device.screen().contains(KEYNOTE) && device.screen().contains(BUS));
    }

    @Test
    public void aSearchShowsASectionPerFeatureAndATapOpensTheItem() throws Exception {
        server = Backend.start();
        final Device device = open("Search", "field Search");
        device.type("Search", "hall");
        device.await(() -> device.screen().contains("Exhibition hall"));
        final String screen = device.screen();
        // Hits are grouped under a heading per feature. Only features with hits get one, so no
        // speaker matches the query and there is no Speakers section.
        assertTrue(screen, screen.contains("Schedule\n") && screen.contains("Maps\n"));
        assertFalse(screen, screen.contains("Speakers\n"));
        device.tap("Exhibition hall");
        // Opening a hit leaves the search screen.
        device.await(() -> !device.screen().contains("field Search"));

        device.back();
        device.type("Search", "margaret");
        device.await(() -> device.screen().contains("Margaret Hamilton"));
        device.tap("Margaret Hamilton");
        // A speaker hit opens the speaker's page, which shows their e-mail.
        device.await(() -> device.screen().contains("margaret@apollo.example"));
    }

    @Test
    public void aQueryWithNoHitsSaysSoAndAnEmptyOneShowsNothing() throws Exception {
        server = Backend.start();
        final Device device = open("Search", "field Search");
        device.type("Search", "zebra");
        device.await(() -> device.screen().contains("Nothing matches your search"));
        device.type("Search", "");
        device.await(() -> !device.screen().contains("Nothing matches your search"));
        // An emptied query clears the no-match message and shows no sections either.
        assertFalse(device.screen(), device.screen().contains("Schedule\n"));
    }
}
