/*
 * Robolectric tests of the account flows: signing in, changing the e-mail address and asking for a
 * password reset. openLogin goes from the timeline's login card to the sign-in form, and login
 * fills in the fixture user's e-mail and the given password, then taps Sign in. Each test checks
 * the messages for empty, unknown or rejected input before the successful case. It also uses
 * backend controls: stop and resume to cut and restore the connection, verify to mark an address
 * verified, and resetRequests to read back what was asked for.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class AccountTest {

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the app and goes from the timeline's login card on to the sign-in. */
    private static Device openLogin() {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Sign in to take part"));
        device.tap("Sign in to take part");
        device.await(() -> device.screen().contains("I have an account"));
        device.tap("I have an account");
        device.await(() -> device.screen().contains("Forgot your password?"));
        return device;
    }

    private static void login(Device device, String password) {
        device.type("E-mail", "ada@demo.example");
        device.type("Password", password);
        device.tap("Sign in");
    }

    @Test
    public void theRightPasswordSignsInAndEmptyFieldsAWrongOneOrNoServerDoNot() throws Exception {
        server = Backend.start();
        final Device device = openLogin();
        // With both fields empty, the form answers with its own message before anything is sent.
        device.tap("Sign in");
        device.await(() -> device.screen().contains("Please enter your e-mail and a password."));
        login(device, "wrong");
        device.await(() -> device.screen().contains("wrong e-mail or password"));
        // Without a backend even the right password fails, with the connection message rather than
        // the wrong-password one.
        server.stop();
        login(device, "secret");
        device.await(() -> device.screen().contains("An internet connection is required."));

        server.resume();
        login(device, "secret");
        device.awaitTop(MainActivity.class);
        device.await(() -> !device.screen().contains("Sign in to take part"));
    }

    @Test
    public void aChangedEmailIsSeenVerifiedOnceTheServerMarksIt() throws Exception {
        server = Backend.start();
        final Device device = openLogin();
        login(device, "secret");
        device.awaitTop(MainActivity.class);
        device.openMenu();
        device.await(() -> device.screen().contains("ada@demo.example"));
        // Tapping the user's first name in the menu opens the profile, which shows a second e-mail
        // address.
        device.tap("Ada");
        device.await(() -> device.screen().contains("ada@engines.example"));
        device.option("Change e-mail");
        device.awaitTop(ModalActivity.class);
        device.type("New e-mail", "margaret@demo.example");
        device.tap("Save");
        // An address that another user already has is refused by the server, and the form stays
        // open for a new entry.
        device.await(() -> device.screen().contains("this e-mail is already signed up"));
        device.type("New e-mail", "ada@lovelace.example");
        device.tap("Save");
        device.await(() -> device.screen().contains("Open the link that we sent to ada@lovelace.example"));
        device.tap("Check now");
        // "Check now" before the address is verified only shows a toast.
        device.await(() -> device.screen().contains("toast: Your e-mail is not verified yet."));

        server.verify("demo", "ada@lovelace.example");
        // After server.verify the screen changes without another tap, so the app keeps checking on
        // its own while this step is shown.
        device.await(() -> device.screen().contains("Your e-mail is verified."));
        device.tap("Continue");
        device.awaitTop(MainActivity.class);
    }

    @Test
    public void aResetIsRequestedForAKnownEmailOnly() throws Exception {
        server = Backend.start();
        final Device device = openLogin();
        device.tap("Forgot your password?");
        device.await(() -> device.screen().contains("button Send"));
        device.tap("Send");
        device.await(() -> device.screen().contains("Please enter your e-mail."));
        device.type("E-mail", "nobody@demo.example");
        device.tap("Send");
        device.await(() -> device.screen().contains("no user has this e-mail"));
        device.type("E-mail", "ada@demo.example");
        device.tap("Send");
        device.await(() -> device.screen().contains("A link to set a new password went to ada@demo.example."));
        // The server recorded exactly one reset request, for the known address; the empty and
        // unknown attempts never reached it.
        assertEquals(Collections.singletonList("ada@demo.example"), server.resetRequests("demo"));
    }
}
