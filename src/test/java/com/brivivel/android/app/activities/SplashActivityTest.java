/*
 * Robolectric tests of app start. Each test starts the stub backend with a changed demo app,
 * launches SplashActivity on a Device, and waits for the screen the start leads to. They cover the
 * social and guide paths, a retry without a server, the password and access-code gates, forced
 * sign-up, one-time install reporting, exit by a double back, and a start from a kept config. The
 * server field lets tearDown stop whatever server a test left running, which frees the port for
 * the next test.
 */
package com.brivivel.android.app.activities;

import android.content.Context;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Null when a test runs without a server or has already stopped it.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Each call launches a new SplashActivity, as a fresh start of the app would.
     */
    private Device start() {
        return new Device().launch(SplashActivity.class);
    }

    @Test
    public void normalStartOpensMainActivityForASocialAppAndGuideActivityOtherwise() throws Exception {
        server = Backend.start();
        final Device device = start();
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Welcome to the Demo Conference!"));
        // Stopped before the next start because both servers use the same port.
        server.stop();

        // With social off, the same start flow ends in GuideActivity.
        server = Backend.start(app -> app.with("info").put("social", false));
        final Device guide = start();
        guide.awaitTop(GuideActivity.class);
    }

    @Test
    public void withoutSavedConfigOrServerTheRetryDialogStartsOverOnRetry() throws Exception {
        // No server runs yet, so nothing can be fetched and no config has been saved.
        final Device device = start();
        device.await(() -> device.dialogWith("An internet connection is required.") != null);
        assertTrue(device.top() instanceof SplashActivity);

        // Starting the server before Retry lets the restarted flow reach MainActivity.
        server = Backend.start();
        device.tapDialogButton("An internet connection is required.", "Retry");
        device.awaitTop(MainActivity.class);
    }

    @Test
    public void passwordProtectionRefusesAWrongPasswordAndRemembersTheRightOne() throws Exception {
        server = Backend.start(app -> app.with("info").with("settings").put("passwordProtection", true));
        final Device device = start();
        device.await(() -> device.dialogWith("Log in") != null);

        device.type("Password", "wrong");
        device.tapDialogButton("Log in", "OK");
        // A wrong password shows a toast and leaves the login dialog open.
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertNotNull(device.dialogWith("Log in"));

        device.type("Password", "secret");
        device.tapDialogButton("Log in", "OK");
        device.awaitTop(MainActivity.class);
        // Only the hash of the right password is stored, under password_for_app in the demo
        // preferences.
        assertEquals(Utils.hashPassword("secret"), RuntimeEnvironment.getApplication()
                .getSharedPreferences("demo", Context.MODE_PRIVATE).getString("password_for_app", null));

        // The stored hash lets a second start skip the dialog.
        final Device again = start();
        again.awaitTop(MainActivity.class);
    }

    @Test
    public void accessCodeScreenRefusesAWrongCodeAndLetsTheRightOneIn() throws Exception {
        server = Backend.start(app -> app.with("hub").put("accessCode", true));
        final Device device = start();
        device.awaitTop(AccessCodeActivity.class);

        device.await(() -> device.screen().contains("Continue"));
        // The stub does not accept this code, so the screen stays and shows the error.
        device.type("Access code", "WINTER");
        device.tap("Continue");
        device.await(() -> device.screen().contains("This access code is not valid."));
        assertTrue(device.top() instanceof AccessCodeActivity);

        // The stub accepts this code, and the flow goes on to MainActivity.
        device.type("Access code", "SPRING2026");
        device.tap("Continue");
        device.awaitTop(MainActivity.class);
    }

    @Test
    public void anAccessTokenThatHoustonRefusesLeadsBackToTheAccessCodeScreen() throws Exception {
        server = Backend.start(app -> app.with("hub").put("accessCode", true));
        // commit stores the token before the launch, and a stored token the stub refuses sends the
        // start back to the access code screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE).edit()
                .putString("access_token", "revoked").commit();
        final Device device = start();
        device.awaitTop(AccessCodeActivity.class);
    }

    @Test
    public void forcedLoginWithoutAProfileSignsUpAndGoesOnIntoTheApp() throws Exception {
        server = Backend.start(app -> app.with("hub").put("forceLogin", true));
        final Device device = start();
        device.awaitTop(SingleActivity.class);
        // With forced login, the sign-up screen shows without its Not now option.
        device.await(() -> device.screen().contains("Sign up") && !device.screen().contains("Not now"));

        device.type("First name", "Grace");
        device.type("E-mail", "grace@demo.example");
        device.type("Password", "hopper");
        device.tap("Sign up");
        device.awaitTop(MainActivity.class);
        // No sign-in-again dialog follows a fresh sign-up.
        assertNull(device.dialogWith("Please sign in again"));
    }

    @Test
    public void installAndDeviceDescribeAreReportedOnce() throws Exception {
        server = Backend.start();
        start().awaitTop(MainActivity.class);
        // The app starts twice, yet the install event and the device record must each appear only
        // once.
        start().awaitTop(MainActivity.class);

        final Device device = new Device();
        // This Device launches no activity and is used only for await and run.
        device.await(() -> server.keenEvents("install").size() == 1 && server.devices("demo").size() == 1);
        // Running a while longer gives a late duplicate report the chance to arrive before the
        // counts are checked.
        device.run(500);
        assertEquals(1, server.keenEvents("install").size());
        assertEquals(1, server.devices("demo").size());
        assertEquals("demo", server.keenEvents("install").get(0).path("appId").asText());
    }

    @Test
    public void doubleBackInSingleActivityExitsTheApp() throws Exception {
        server = Backend.start(app -> app.with("hub").put("forceLogin", true));
        final Device device = start();
        device.awaitTop(SingleActivity.class);

        device.back();
        // The first back only warns with a toast and stays in SingleActivity.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof SingleActivity);
        device.back();
        // The second back finishes the app, leaving no top activity.
        device.await(() -> device.top() == null);
    }

    @Test
    public void aStartWithoutTheServerOpensTheAppFromWhatTheLastStartKept() throws Exception {
        server = Backend.start(app -> app.with("info").put("social", false));
        start().awaitTop(GuideActivity.class);
        // Cleared so that tearDown does not stop it a second time.
        server.stop();
        server = null;

        // No server now, so the start must reach GuideActivity from what the first start kept.
        start().awaitTop(GuideActivity.class);
    }

    @Test
    public void signingUpWithAKnownEmailShowsTheBackendsError() throws Exception {
        server = Backend.start(app -> app.with("hub").put("forceLogin", true));
        final Device device = start();
        device.awaitTop(SingleActivity.class);
        device.await(() -> device.screen().contains("Sign up"));

        // The stub already has this e-mail signed up, so it answers with an error that the screen
        // shows.
        device.type("E-mail", "ada@demo.example");
        device.type("Password", "another");
        device.tap("Sign up");
        device.await(() -> device.screen().contains("this e-mail is already signed up"));
        assertTrue(device.top() instanceof SingleActivity);
    }

    @Test
    public void mainScreenAsksToSignInAgainWhenTheBackendRefusesTheSession() throws Exception {
        server = Backend.start(app -> app.with("hub").put("forceLogin", true));
        RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE).edit()
                .putString("profile", "{\"id\":\"p-ada\"}").commit();
        // An earlier sign-up from the splash screen left its mark.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("fromSplashArg", true).commit();
        final Device device = start();
        device.awaitTop(MainActivity.class);

        // Sign in leads to the sign-up screen, and two backs then leave the app.
        device.tapDialogButton("Please sign in again", "Sign in");
        device.awaitTop(SingleActivity.class);
        device.await(() -> device.screen().contains("Sign up"));
        device.back();
        device.back();
        device.await(() -> device.top() == null);
    }
}
