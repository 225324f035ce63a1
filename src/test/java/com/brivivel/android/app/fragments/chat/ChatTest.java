/*
 * Robolectric tests of one-to-one messaging between the signed-up user and users who exist only on
 * the backend. signedUp must run first: it registers a new user from the timeline's login card,
 * and session then reads the session token that the sign-up stored. writes uses that token to look
 * up the user's id, then logs another user in over RPC and sends a message from them. This lets
 * incoming messages arrive while the app is running. Assertions read device.screen() and, where
 * order or delivery matters, also compare it with the server's messages.list.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ChatTest {

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the app and signs Grace up from the timeline's login card. */
    private static Device signedUp() {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Sign in to take part"));
        device.tap("Sign in to take part");
        device.await(() -> device.screen().contains("Sign up"));
        device.type("First name", "Grace");
        device.type("E-mail", "grace@demo.example");
        device.type("Password", "hopper");
        device.tap("Sign up");
        device.awaitTop(MainActivity.class);
        // The login card leaving the timeline marks a finished sign-up, and by then the session
        // that session() reads is stored.
        device.await(() -> !device.screen().contains("Sign in to take part"));
        return device;
    }

    /**
     * Returns null when nobody has signed in, so any helper that uses it needs signedUp to have
     * run first.
     */
    private static String session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE)
                .getString("social_session", null);
    }

    /** Sends the text to Grace as the user of the e-mail, from another device. */
    private static void writes(String email, String text) throws IOException {
        // profile.get is asked with the app's own session, so the returned id is the signed-up
        // user's, and messages go to that user.
        final String grace = Backend.rpc("demo", session(), "profile.get", "{}").path("result").path("id").asText();
        // The sender logs in on the server with the fixture password; its session never touches
        // the app.
        final String other = Backend.rpc("demo", "user.login", "{\"email\":\"" + email + "\",\"password\":\"secret\"}")
                .path("result").path("session").asText();
        Backend.rpc("demo", other, "messages.send", "{\"to\":\"" + grace + "\",\"text\":\"" + text + "\"}");
    }

    private static void openMessages(Device device) {
        device.openMenu();
        device.await(() -> device.screen().contains("Messages"));
        device.tap("Messages");
        // The search field marks that the conversation list is up, because the Messages text
        // already shows in the menu.
        device.await(() -> device.screen().contains("field Search"));
    }

    /** Opens the chat with Ada from the conversations. */
    private static void openChatWithAda(Device device) {
        openMessages(device);
        device.await(() -> device.screen().contains("Ada Lovelace"));
        device.tap("Ada Lovelace");
        device.await(() -> device.screen().contains("field Your message"));
    }

    @Test
    public void anUnreadConversationTurnsReadOnceOpenedAndMessagesComeInOrder() throws Exception {
        server = Backend.start();
        final Device device = signedUp();
        writes("ada@demo.example", "Welcome, Grace!");
        device.openMenu();
        // The Messages entry in the menu carries the unread conversation count, here 1 after a
        // single incoming message.
        device.await(() -> device.screen().contains("Messages\n    1\n"));
        device.tap("Messages");
        // A conversation row holds the sender, the last text, its age and a "New" marker while it
        // is unread.
        device.await(() -> device.screen().contains("Ada Lovelace\n  Welcome, Grace!\n  0 minutes ago\n  New"));

        device.tap("Ada Lovelace");
        device.await(() -> device.screen().contains("Welcome, Grace!"));
        device.type("Your message", "Hello Ada");
        device.tap("Send");
        device.type("Your message", "How are you?");
        device.tap("Send");
        device.await(() -> device.screen().contains("How are you?"));
        writes("ada@demo.example", "Fine, thanks.");
        device.await(() -> device.screen().contains("Fine, thanks."));
        final String chat = device.screen();
        // The chat lists the newest message first, so the later reply sits above the two sent
        // messages, and the first message comes last.
        assertTrue(chat, chat.indexOf("Fine, thanks.") < chat.indexOf("How are you?")
                && chat.indexOf("How are you?") < chat.indexOf("Hello Ada") && chat.indexOf("Hello Ada") < chat.indexOf("Welcome, Grace!"));
        // On the server, index 0 is the incoming message and indexes 1 and 2 are the two sent
        // messages in the order they were sent.
        final JsonNode messages = Backend.rpc("demo", session(), "messages.list", "{}").path("result");
        assertEquals("Hello Ada", messages.get(1).path("entry").path("text").asText());
        assertEquals("How are you?", messages.get(2).path("entry").path("text").asText());

        // Going back shows the latest reply as the row's text, and with the conversation opened
        // the "New" marker and the menu count are gone.
        device.back();
        device.await(() -> device.screen().contains("Ada Lovelace\n  Fine, thanks."));
        assertFalse(device.screen(), device.screen().contains("New"));
        device.openMenu();
        device.await(() -> device.screen().contains("Messages\n"));
        assertFalse(device.screen(), device.screen().contains("Messages\n    1\n"));
    }

    @Test
    public void aMentionIsOfferedAndPutIntoTheText() throws Exception {
        server = Backend.start();
        final Device device = signedUp();
        writes("ada@demo.example", "Hi");
        openChatWithAda(device);
        // the attendees come twice, the kept ones and the server's, and each time all are offered again
        device.await(() -> {
            // Typing "@" and a name's start offers the matching attendees in a popup, and the
            // non-matching ones are left out. The wait repeats the typing because every new load
            // of attendees offers the list again.
            device.type("Your message", "Ask @Marg");
            device.run(300);
            return device.screen().contains("popup:\n    Margaret Hamilton") && !device.screen().contains("Alan Turing");
        });
        device.tap("Margaret Hamilton");
        // The chosen name replaces the partial one in the field, followed by a space so that
        // typing can go on.
        assertTrue(device.screen(), device.screen().contains("field Your message: Ask @Margaret Hamilton "));
    }

    @Test
    public void aFailedMessageIsRetriedThenCancelled() throws Exception {
        server = Backend.start();
        final Device device = signedUp();
        writes("ada@demo.example", "Hi");
        openChatWithAda(device);
        // The backend stops before the send, so delivery fails; Retry while it is still stopped
        // leaves the message marked "Not delivered" again.
        server.stop();
        device.type("Your message", "Are you there?");
        device.tap("Send");
        device.await(() -> device.screen().contains("Are you there?\n  Not delivered"));
        device.tap("Are you there?");
        device.tap("Retry");
        device.await(() -> device.screen().contains("Are you there?\n  Not delivered"));

        // Cancel after the resume drops the message from the chat without sending it. The server's
        // list then holds only the one incoming message.
        server.resume();
        device.tap("Are you there?");
        device.tap("Cancel");
        device.await(() -> !device.screen().contains("Are you there?"));
        device.run(500);
        assertEquals(1, Backend.rpc("demo", session(), "messages.list", "{}").path("result").size());
    }

    @Test
    public void searchNarrowsTheConversationsAndAProfileOpensItsChat() throws Exception {
        server = Backend.start();
        final Device device = signedUp();
        writes("ada@demo.example", "Hi from Ada");
        writes("margaret@demo.example", "Hi from Margaret");
        openMessages(device);
        // Conversations are ordered newest first, so the second sender's row is above the first.
        device.await(() -> device.screen().contains("Margaret Hamilton\n  Hi from Margaret\n  0 minutes ago\n  New\n"
                + "  Ada Lovelace\n  Hi from Ada"));
        // The search narrows the rows by the sender's name.
        device.type("Search", "ada");
        device.await(() -> !device.screen().contains("Margaret Hamilton"));
        assertTrue(device.screen(), device.screen().contains("Ada Lovelace"));

        // The timeline post leads to its author's profile, whose Message button opens the existing
        // chat with the earlier message rather than an empty one.
        device.openMenu();
        device.tap("Buzz");
        device.await(() -> device.screen().contains("Engines Ltd"));
        device.tap("Engines Ltd");
        device.await(() -> device.screen().contains("button Message"));
        device.tap("Message");
        device.await(() -> device.screen().contains("Hi from Ada") && device.screen().contains("field Your message"));
    }

    @Test
    public void anEmptyMessageIsNotSentAndAChatThatDidNotLoadIsRetried() throws Exception {
        server = Backend.start();
        final Device device = signedUp();
        writes("ada@demo.example", "Hi");
        openMessages(device);
        device.await(() -> device.screen().contains("Ada Lovelace"));
        // Stopping the backend between the list and the tap makes the chat load fail, and an error
        // dialog appears.
        server.stop();
        device.tap("Ada Lovelace");
        device.await(() -> device.dialogWith("The messages could not be loaded.") != null);
        server.resume();
        // A message sent while the dialog is open only appears if Retry really reloads from the
        // server.
        writes("ada@demo.example", "Hi again");
        device.tapDialogButton("The messages could not be loaded.", "Retry");
        device.await(() -> device.screen().contains("Hi again"));

        // A message of only spaces leaves the send button disabled, so nothing can be sent.
        device.type("Your message", "   ");
        assertFalse(device.top().findViewById(R.id.send_button).isEnabled());
    }
}
