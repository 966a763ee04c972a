/*
 * Robolectric tests of the start screen against the local site server that SiteTest starts for
 * each test. They check four things: the headline marquee fills with plain text from the feed, it
 * stays empty on an empty feed, each category tile and the about tile start the right screen, and
 * back must be pressed twice to leave.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.StaticClasses.StaticURLS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import site.NewsSite;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends SiteTest {

    @Test
    public void marqueeShowsHeadlinesAsPlainTextOnceTheyArrive() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // The test takes a non-null content_full as the sign that the feed reply has been handled;
        // waitFor runs the main looper until then, for at most ten seconds.
        waitFor(() -> main.content_full != null);
        // The expected text joins the test data's headlines with " | " and holds no markup.
        assertEquals("Old news | Markets rise", main.tv.getText().toString());
        // A TextView's marquee scrolls only while the view is selected.
        assertTrue(main.tv.isSelected());
    }

    @Test
    public void marqueeStaysEmptyWhenFeedHasNoPosts() throws Exception {
        // Stops the server started in setUp so a new one can serve a file whose posts array is
        // empty; stopSite later stops this replacement, since it is stored back in site.
        site.stop(0);
        File empty = File.createTempFile("site", ".json");
        Files.write(empty.toPath(), "{\"posts\": []}".getBytes());
        site = NewsSite.start(empty);
        MainActivity main = open(MainActivity.class, null);
        waitASecond();
        // Moves the looper's clock 20 seconds ahead so any delayed marquee work runs before the
        // text is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("", main.tv.getText().toString());
    }

    @Test
    public void categoryTilesOpenTheirFeeds() {
        assertTilesOpen(open(MainActivity.class, null),
                new int[] {R.id.breakingnews, R.id.worldnews, R.id.sportnews, R.id.businessnews, R.id.technologynews, R.id.entertainmnetnews},
                NewsActivity.class, "NewsURL", StaticURLS.breakingNews, StaticURLS.worldNews, StaticURLS.spotyNews,
                StaticURLS.busniessNews, StaticURLS.technologyNews, StaticURLS.entertainmentNews);
    }

    @Test
    public void aboutTileOpensAboutScreen() {
        assertEquals(AboutGTV.class.getName(), tap(open(MainActivity.class, null).findViewById(R.id.about_gtv)).getComponent().getClassName());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = open(MainActivity.class, null);
        main.onBackPressed();
        // The first press only shows this toast and leaves the screen open.
        assertEquals("Please click BACK again to exit \n دوبارہ دبائیں ", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
