/*
 * Robolectric tests of the guide features: About sections, speakers and exhibitors, including
 * search, details, bookmarks and ratings. open launches the app, opens one menu entry and returns
 * only once the feature's list is showing. Every test after it taps from that list. Bookmarks and
 * ratings are checked twice, on screen and in the BriefcaseHelper of the top activity.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.Backend;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.features.items.Speaker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import stub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Opens the feature from the menu and waits for its first item. */
    private static Device open(String entry, String firstItem) {
        final Device device = new Device().launch(SplashActivity.class);
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Buzz"));
        device.openMenu();
        device.await(() -> device.screen().contains(entry));
        device.tap(entry);
        // Waiting for the menu's lines to vanish as well as for the first item means the feature's
        // own screen is up, not just the menu still listing the entry.
        device.await(() -> !device.screen().contains("  menu:\n") && device.screen().contains(firstItem));
        return device;
    }

    @Test
    public void anAboutSectionOpensFromItsListWithItsTexts() throws Exception {
        server = Backend.start();
        final Device device = open("About", "The venue");
        // The sections keep the order that the config gives them.
        assertTrue(device.screen(), device.screen().contains("The venue\n  The organisers\n  Getting there"));

        device.tap("Getting there");
        device.await(() -> device.screen().contains("Trams 3 and 7 stop at Market Square."));
        // A section opens inside MainActivity, under the feature's title, not in a new activity.
        assertTrue(device.screen().startsWith("[MainActivity]\n  About\n"));
    }

    @Test
    public void theSearchNarrowsTheListAndSaysWhenNothingMatches() throws Exception {
        server = Backend.start();
        final Device device = open("Speakers", "Ada Lovelace");
        // The query matches text from a speaker's details rather than a name, and the list drops
        // the speakers that do not match.
        device.type("Search", "bletchley");
        assertTrue(device.screen(), device.screen().contains("Alan Turing"));
        assertFalse(device.screen().contains("Ada Lovelace"));

        device.type("Search", "nobody");
        assertTrue(device.screen(), device.screen().contains("Nothing matches your search"));
    }

    @Test
    public void aSpeakersDetailsShowHisTextsDocumentsAndSessionsAndTheStarBookmarksHim() throws Exception {
        server = Backend.start();
        final Device device = open("Speakers", "Ada Lovelace");
        device.tap("Ada Lovelace");
        device.await(() -> device.screen().contains("Opening keynote"));
        // The details follow this order: name, title, a shortened description with "Show more",
        // then the documents.
        assertTrue(device.screen(), device.screen().contains("Ada Lovelace\n  Analyst\n  Description\n"
                + "  Ada writes the first programs.\n  Show more\n  Documents\n  Keynote slides"));

        device.tap("Keynote slides");
        // Tapping a document adds a VIEW intent for the file's address as the first log entry.
        assertTrue(device.log().toString(), device.log().get(0).contains("VIEW")
                && device.log().get(0).contains("https://files.demo.example/keynote.pdf"));

        device.tap("Actions");
        device.tap("Bookmark");
        device.await(() -> device.screen().contains("button Remove bookmark"));
        // The bookmark is a FollowBriefcase on the speaker's id that is not hidden. Removing it
        // turns the button back into "Bookmark", and the list row follows.
        final FollowBriefcase bookmark = ((BaseAppActivity) device.top()).getBriefcaseHelper()
                .getBriefcasesByType(FollowBriefcase.class).get(0);
        assertEquals("sp-ada", bookmark.attrs.targetId);
        assertFalse(bookmark.hidden.status);

        device.tap("Remove bookmark");
        device.await(() -> device.screen().contains("button Bookmark"));
        device.back();
        device.await(() -> device.screen().contains("Ada Lovelace\n  Analyst\n  Engines Ltd\n  button Bookmark"));
    }

    @Test
    public void aRatingIsKeptAndShownAgainEvenWithoutTheServer() throws Exception {
        server = Backend.start();
        final Device device = open("Exhibitors", "Initech");
        device.tap("Initech");
        device.await(() -> device.screen().contains("Stand A12, Exhibition hall"));
        // Clearing the field keeps tearDown from stopping the backend a second time. The rating
        // below is made with no server at all.
        server.stop();
        server = null;

        device.tap("Rate Initech");
        device.awaitTop(ModalActivity.class);
        device.await(() -> device.screen().contains("Submit"));
        assertFalse("the hub allows no anonymous ratings of exhibitors", device.screen().contains("Post anonymously"));
        // The chosen star count shows as "3.0 of 5" once the form returns to the exhibitor's
        // details.
        device.rate(3);
        device.type("Your review (optional)", "Nice stand");
        device.tap("Submit");
        device.awaitTop(MainActivity.class);
        device.await(() -> device.screen().contains("Rate Initech\n  rating 3.0 of 5"));

        device.tap("Rate Initech");
        // Reopening the form shows the kept rating and review, which were read from the local
        // RatingBriefcase because no server is running.
        device.await(() -> device.screen().contains("Tap a star to change your rating\n  rating 3.0 of 5\n"
                + "  field Your review (optional): Nice stand"));
        final RatingBriefcase rating = ((BaseAppActivity) device.top()).getBriefcaseHelper()
                .getBriefcasesByType(RatingBriefcase.class).get(0);
        assertEquals("ex-initech", rating.attrs.targetId);
        assertEquals("demo", rating.event);
    }

    @Test
    public void theDetailsOfAnItemThatTheConfigNoLongerHoldsShowItAsItWasGiven() throws Exception {
        server = Backend.start();
        final Device device = open("Speakers", "Ada Lovelace");
        // The speaker exists only in this test and not in the config, and switchContent shows its
        // details directly.
        final Speaker gone = new Speaker();
        gone.id = "sp-gone";
        gone.featureId = "f-speakers";
        gone.name = "Charles Babbage";
        gone.bio = "<p>He designs engines.</p>";
        ((BaseAppActivity) device.top()).switchContent(SpeakerDetailsFragment.newInstance(gone));
        device.await(() -> device.screen().contains("Rate Charles Babbage"));
        device.run(500);
        // After the extra half second the details still show the given text, with the HTML tags of
        // the bio taken out.
        assertTrue(device.screen(), device.screen().contains("Charles Babbage\n  Description\n  He designs engines."));
    }
}
