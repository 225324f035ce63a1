package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeftMenuFragmentTest {

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static Device startMain() {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Buzz"));
        device.openMenu();
        device.await(() -> device.screen().contains("About"));
        return device;
    }

    @Test
    public void theMenuShowsTheHubEntryAndTheFeaturesWithTheHubsLabelsAndStartsWithTheFirstScreen() throws Exception {
        server = Backend.start();
        final Device device = startMain();
        final String menu = device.screen();
        assertTrue(menu, menu.indexOf("Buzz") < menu.indexOf("Our events") && menu.indexOf("Our events") < menu.indexOf("About"));
        assertTrue(menu, menu.contains("Sign in to meet the other attendees"));
        device.back();
        device.await(() -> device.screen().startsWith("[MainActivity]\n  Buzz\n  button Open the menu\n"));
        server.stop();

        server = Backend.start(app -> app.with("info").put("social", false));
        final Device guide = new Device().launch(SplashActivity.class);
        guide.awaitTop(GuideActivity.class);
        guide.openMenu();
        guide.await(() -> guide.screen().contains("About"));
        assertFalse(guide.screen().contains("Buzz"));
        assertTrue(guide.screen(), guide.screen().contains("Favourites and notes\n    Search\n"));
    }

    @Test
    public void theEventsTitleShowsTheCountOfShownEventsAndSwitchesTheContent() throws Exception {
        server = Backend.start();
        final Device device = startMain();
        assertTrue(device.screen(), device.screen().contains("Events\n    2\n    Spring Forum"));
        assertFalse(device.screen().contains("Staff Retreat"));

        device.tap("Events");
        device.await(() -> device.screen().startsWith("[MainActivity]\n  Events\n"));
        device.back();
        device.await(() -> device.screen().startsWith("[MainActivity]\n  Buzz\n"));
    }

    @Test
    public void theHeaderShowsTheSignedInUserAndOpensSignUpForNobody() throws Exception {
        server = Backend.start();
        final Device device = startMain();
        device.tap("Sign in");
        device.awaitTop(ModalActivity.class);
        device.await(() -> device.screen().contains("Sign up"));
        device.back();

        RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE).edit()
                .putString("profile", "{\"id\":\"p-ada\",\"badge\":{\"attrs\":{\"firstName\":\"Ada\"}},"
                        + "\"social\":{\"brivivel\":\"ada@demo.example\"},\"verified\":\"false\"}").commit();
        final Device signedIn = startMain();
        assertTrue(signedIn.screen(), signedIn.screen().contains("menu:\n    button Your picture\n    Ada\n    ada@demo.example\n"
                + "    Your e-mail is not verified yet"));
    }

    @Test
    public void anEventOpensWithItsOwnMenuAndAProtectedOneNeedsItsCode() throws Exception {
        server = Backend.start();
        final Device device = startMain();
        device.tap("Spring Forum");
        device.awaitTop(ModalEventActivity.class);
        device.await(() -> device.screen().contains("Town Hall") && device.screen().contains("Welcome to the Demo Conference!"));
        device.openMenu();
        device.await(() -> device.screen().contains("About the forum\n    Speakers"));
        assertFalse(device.screen().contains("Leaders Summit"));
        device.back();
        device.await(() -> !device.screen().contains("menu:"));
        device.back();
        device.awaitTop(MainActivity.class);

        device.tap("Leaders Summit");
        device.type("Event code", "WRONG");
        device.tapDialogButton("Leaders Summit", "OK");
        device.await(() -> "This event code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(device.top() instanceof MainActivity);

        device.tap("Leaders Summit");
        device.type("Event code", "summit26");
        device.tapDialogButton("Leaders Summit", "OK");
        device.awaitTop(ModalEventActivity.class);
        device.await(() -> device.screen().contains("Harbour Centre"));
        device.back();
        device.awaitTop(MainActivity.class);
        device.tap("Leaders Summit");
        device.awaitTop(ModalEventActivity.class);
    }

    @Test
    public void theEventsListOpensAnEventAndAnEventWithoutConfigSaysSo() throws Exception {
        server = Backend.start(app -> app.with("events").remove("e-spring"));
        final Device device = startMain();
        device.tap("Our events");
        device.await(() -> device.screen().startsWith("[MainActivity]\n  Our events\n"));
        device.tap("Spring Forum");
        device.await(() -> "This event is not available.".equals(ShadowToast.getTextOfLatestToast()));
        device.awaitTop(MainActivity.class);
    }

    @Test
    public void withoutTheServerTheMenuComesFromTheKeptConfig() throws Exception {
        server = Backend.start();
        startMain();
        server.stop();
        server = null;

        final Device device = startMain();
        assertTrue(device.screen(), device.screen().contains("Our events\n    About\n    Schedule"));
        assertEquals(null, device.dialogWith("An internet connection is required."));
    }
}
