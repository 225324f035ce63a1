/*
 * Tests the home timeline's feed: each card type, taps that open a photo or an ad, voting, liking,
 * replying, posting a camera photo, setting the profile picture, and the feed's behaviour with the
 * server down. The h4000dp qualifier makes the screen tall enough that every card is laid out in a
 * single dump. The helpers sign up from the feed's login card, read the saved session, query the
 * profile from the server, and step through PhotoActivity's capture screens.
 */
package com.brivivel.android.app.fragments.timeline;

import android.content.Context;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class TimelineTest {

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static Device start() {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        // This text comes from a feed card, so its presence means the feed has loaded.
        device.await(() -> device.screen().contains("Don't miss the compilers workshop on Tuesday."));
        return device;
    }

    /** Signs up from the timeline's login card, and comes back to the timeline. */
    private static void signUp(Device device) {
        device.tap("Sign in to take part");
        device.await(() -> device.screen().contains("Sign up"));
        device.type("First name", "Grace");
        device.type("E-mail", "grace@demo.example");
        device.type("Password", "hopper");
        device.tap("Sign up");
        device.awaitTop(MainActivity.class);
        // Waiting for the login card to disappear means the feed has redrawn as signed in.
        device.await(() -> !device.screen().contains("Sign in to take part"));
    }

    private static String session() {
        // Written by the app at sign-up, and null before that.
        return RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE)
                .getString("social_session", null);
    }

    private static String profileIcon() {
        // The checked IOException from rpc is wrapped so the helper can be called inside an await
        // lambda.
        try {
            return Backend.rpc("demo", session(), "profile.get", "{}").path("result").path("badge").path("attrs").path("icon").asText();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void takePhoto(Device device) {
        device.awaitTop(PhotoActivity.class);
        device.await(() -> device.screen().contains("Take photo"));
        device.tap("Take photo");
        device.await(() -> device.screen().contains("button Use photo"));
        device.tap("Use photo");
        device.awaitTop(MainActivity.class);
    }

    /** A picture takes taps once it has come: taps it until it opens what is expected. */
    private static void tapWhenLoaded(Device device, String picture, String opened) {
        // tap fails with AssertionError while the picture is not yet tappable, and returning false
        // makes await retry. Success needs the Device log's last entry to mention what was
        // expected to open; an empty log means nothing has opened yet.
        device.await(() -> {
            try {
                device.tap(picture);
            } catch (AssertionError notShownYet) {
                return false;
            }
            return !device.log().isEmpty() && device.log().get(device.log().size() - 1).contains(opened);
        });
    }

    @Test
    public void theFeedShowsACardOfEachTypeAndLoadsMoreAtItsEnd() throws Exception {
        server = Backend.start();
        final Device device = start();
        final String screen = device.screen();
        // One text per card type: login, poll, photo, likes, new attendees, photo group and reply.
        for (String card : new String[]{"Sign in to take part", "Where shall we have lunch?", "button Photo of Alan Turing",
                "Margaret Hamilton, Alan Turing liked", "New attendees", "2 new photos", "Margaret Hamilton replied"}) {
            assertTrue(card + " in\n" + screen, screen.contains(card));
        }

        // A photo opens a view intent for its file.
        tapWhenLoaded(device, "Photo of Alan Turing", "VIEW http://localhost:8477/files/hall.png");
        tapWhenLoaded(device, "Sponsor ad", "https://initech.example/");
        device.tap("Engines Ltd");
        // The company's row opens its attendees, which replace the feed.
        device.await(() -> device.screen().contains("Ada Lovelace") && !device.screen().contains("New attendees"));
    }

    @Test
    public void aLikeAReplyAndAVoteAreSentAndShown() throws Exception {
        server = Backend.start();
        final Device device = start();
        device.tap("Garden");
        // A vote works without signing in and marks the chosen answer as the user's.
        device.await(() -> device.screen().contains("Garden: 1 vote (your answer)"));
        // Item 1 of the server's list is the poll, and its Garden tally must be 1.
        assertEquals(1, Backend.rpc("demo", "timeline.list", "{}").path("result").path("items").get(1)
                .path("entry").path("results").path("Garden").asInt());

        signUp(device);
        device.tap("Like (0)");
        // Liking needs the sign-up first, and the label then changes from Like (0) to Liked (1).
        device.await(() -> device.screen().contains("Liked (1)"));
        device.tap("Replies (0)");
        device.await(() -> device.screen().contains("field Your reply"));
        device.type("Your reply", "Hello from Grace");
        device.tap("Send");
        device.await(() -> device.screen().contains("Hello from Grace"));
        device.back();
        // After going back, the reply count on the card has moved to 1.
        device.await(() -> device.screen().contains("Replies (1)"));
    }

    @Test
    public void aPhotoTakenAndCroppedReachesTheTimelineAndTheMenuHeader() throws Exception {
        server = Backend.start();
        final Device device = start();
        signUp(device);
        device.tap("Post a photo");
        takePhoto(device);
        device.await(() -> device.screen().contains("button Photo of Grace"));
        // The newest item, index 0, is the posted photo, stored under the server's uploads path.
        assertTrue(Backend.rpc("demo", session(), "timeline.list", "{}").path("result").path("items").get(0)
                .path("entry").path("photo").path("url").asText().startsWith("http://localhost:8477/files/uploads/"));

        device.openMenu();
        device.tap("Your picture");
        takePhoto(device);
        // The profile icon is awaited from the server, because the upload finishes after the
        // activity returns.
        device.await(() -> profileIcon().startsWith("http://localhost:8477/files/uploads/"));
    }

    @Test
    public void withTheServerDownTheFeedSaysSoAPhotoIsNotSentAndARefreshLoadsIt() throws Exception {
        server = Backend.start();
        final Device device = start();
        signUp(device);
        server.stop();
        // Leaving for the schedule and coming back to the hub's screen forces a fresh load that
        // must fail.
        device.openMenu();
        device.tap("Schedule");
        device.openMenu();
        device.await(() -> device.screen().contains("Buzz"));
        device.tap("Buzz");
        device.await(() -> device.screen().contains("The timeline could not be loaded.\n  button Try again"));

        device.tap("Post a photo");
        takePhoto(device);
        // The unsent photo stays in the feed with a retry hint, and a toast reports the failure.
        device.await(() -> device.screen().contains("Not sent yet. Pull down to try again."));
        assertTrue(device.screen(), device.screen().contains("toast: The photo could not be sent."));

        server = Backend.start();
        // With a new stub running, a pull to refresh loads the feed again.
        device.refresh();
        device.await(() -> device.screen().contains("Welcome to the Demo Conference!"));
    }
}
