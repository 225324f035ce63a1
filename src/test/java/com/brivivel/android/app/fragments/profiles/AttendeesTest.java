/*
 * Robolectric tests of the attendee list, attendee profiles, interests and badge scanning.
 * openAttendees goes from the main screen to the list and waits for one attendee's name. The first
 * test changes the backend's hub and user data before start, so the list reflects those settings.
 * answer feeds a scanner result straight back to the app.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Intent;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;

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
public class AttendeesTest {

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static Device openAttendees() {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Buzz"));
        device.openMenu();
        device.tap("Attendees");
        device.await(() -> device.screen().contains("Margaret Hamilton"));
        return device;
    }

    @Test
    public void theListShowsWhomTheHubLetsAProfileIsBookmarkedAndAnInterestListsItsAttendees() throws Exception {
        // hideProfileCompany hides companies in the list, and the user at index 2, marked
        // "precreated", drops out of the list entirely.
        server = Backend.start(app -> {
            app.with("hub").put("hideProfileCompany", true);
            ((ObjectNode) app.withArray("users").get(2).path("profile")).put("inviteStatus", "precreated");
        });
        final Device device = openAttendees();
        final String list = device.screen();
        assertTrue(list, list.contains("Ada Lovelace\n  Analyst") && list.contains("Margaret Hamilton\n  Engineer"));
        assertFalse(list, list.contains("Alan Turing") || list.contains("Engines Ltd"));

        device.tap("Margaret Hamilton");
        // The profile shows the attendee's e-mail and points, which the list does not show.
        device.await(() -> device.screen().contains("margaret@apollo.example") && device.screen().contains("120 points"));
        device.option("Bookmark");
        device.await(() -> device.screen().contains("option Remove bookmark"));

        // Tapping an interest leaves the profile for the attendees who share it, which here
        // includes the profile's owner but not the other listed attendee.
        device.tap("Space flight");
        device.await(() -> !device.screen().contains("margaret@apollo.example"));
        device.await(() -> device.screen().contains("Margaret Hamilton"));
        assertFalse(device.screen(), device.screen().contains("Ada Lovelace"));
    }

    @Test
    public void aScannedCodeOpensThatProfileAndAnUnknownOneSaysSo() throws Exception {
        server = Backend.start();
        final Device device = openAttendees();
        device.option("Scan a badge");
        device.tap("Scan");
        // A scan result that matches no badge code gets a message, while a known code opens that
        // attendee's profile.
        device.answer(new Intent().putExtra("SCAN_RESULT", "NOT-A-CODE"));
        device.await(() -> device.screen().contains("No attendee has this code."));

        device.tap("Scan");
        device.answer(new Intent().putExtra("SCAN_RESULT", "MH-1969"));
        device.await(() -> device.screen().contains("margaret@apollo.example"));
    }
}
