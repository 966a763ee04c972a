/*
 * Robolectric tests of the programmes screen Gtvprograms and the screens it leads to, with the
 * local site server answering the video search. Before each test, openPrograms reaches that screen
 * from the start screen's tile and keeps its drawer menu. The tests cover the programme tiles and
 * their extras, how the video search filters, the empty case, playback from a thumbnail, the
 * drawer's links, the about item and the live TV page.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.StaticClasses.StaticURLS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProgramsTest extends SiteTest {
    /**
     * Set fresh by openPrograms before every test; pick reads drawerMenu.
     */
    Gtvprograms programs;
    Menu drawerMenu;

    /** The programmes screen, opened from the start screen's tile. */
    @Before
    public void openPrograms() {
        // The screen is opened from the intent the tile started, so any extras the start screen
        // passes reach it.
        programs = open(Gtvprograms.class, tap(open(MainActivity.class, null).findViewById(R.id.livetv_img)));
        drawerMenu = ((NavigationView) programs.findViewById(R.id.nav_view)).getMenu();
    }

    private RecyclerView videosOf(String programName) {
        Intent intent = new Intent(programs, ProgramsActivity.class).putExtra("ProgramName", programName);
        return open(ProgramsActivity.class, intent).findViewById(R.id.videos_recycler);
    }

    /** Picks a drawer item and gives what it started. */
    private Intent pick(int item) {
        // performIdentifierAction runs the item's handler directly, so the drawer doesn't need to
        // be open.
        drawerMenu.performIdentifierAction(item, 0);
        // Gives null when the item started nothing.
        return nextStarted();
    }

    @Test
    public void programmeTilesOpenTheirVideos() {
        // Each tile's extra is the exact name that the video search is queried with.
        assertTilesOpen(programs, new int[] {R.id.block, R.id.livebukhari, R.id.jamoorjamoort, R.id.humyadayge,
                R.id.qanoonkayaha, R.id.politicalscenes, R.id.economictoday, R.id.musicid}, ProgramsActivity.class,
                "ProgramName", "Blockbuster", "Live with Bukhari", "Jamhur Aur Jamhuriat", "Hum Yad Ayen Ge",
                "Qanoon Kya Hai", "Political Scene", "Economic Today", "Music With Sameer");
    }

    @Test
    public void programmeListsOnlyItsVideos() throws Exception {
        // The server matches names by substring, ignoring case, so both "Political Scene 1" and
        // "political scene 3" come back.
        RecyclerView list = videosOf("Political Scene");
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Political Scene 1", text(list.getChildAt(0), R.id.video_name));
        assertEquals("political scene 3", text(list.getChildAt(1), R.id.video_name));
    }

    @Test
    public void programmeWithNoVideoGivesEmptyList() throws Exception {
        RecyclerView list = videosOf("Music With Sameer");
        // An empty reply gives nothing to wait for, so the test allows a fixed second before
        // counting the adapter's items.
        waitASecond();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void thumbnailTapPlaysTheVideo() throws Exception {
        RecyclerView list = videosOf("Blockbuster");
        waitFor(() -> list.getChildCount() == 1);
        // The thumbnail view is the one tapped.
        Intent play = tap(list.getChildAt(0).findViewById(R.id.video_img));
        VideoView video = open(VideoViewActivity.class, play).findViewById(R.id.videoView);
        // The video URL from the search reply must reach VideoViewActivity through the intent
        // unchanged.
        assertEquals("http://p/v2.mp4", shadowOf(video).getVideoURIString());
        // isPlaying holds because VideoViewActivity calls start in onCreate.
        assertTrue(video.isPlaying());
    }

    @Test
    public void drawerOpensFromToolbarAndItsLinksOpenPages() throws Exception {
        DrawerLayout drawer = programs.findViewById(R.id.drawer_layout);
        Toolbar toolbar = programs.findViewById(R.id.tablayout);
        // The navigation button is found by type rather than by id: every ImageButton in the
        // toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer slides while frames are drawn, which calls computeScroll; Robolectric draws none.
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // items and links match by index; each item must start an ACTION_VIEW intent whose data is
        // its link.
        int[] items = {R.id.nav_gtv, R.id.nav_fb, R.id.nav_twitter, R.id.nav_youtube, R.id.nav_dailymotion,
                R.id.sehar_news, R.id.sehar_app, R.id.gtv_gamil};
        String[] links = {StaticURLS.GTVWebsite, StaticURLS.GTVFacebook, StaticURLS.GTVTwitter, StaticURLS.GTVYoutube,
                StaticURLS.GTVDailymotion, StaticURLS.SeharNews,
                "https://play.google.com/store/apps/details?id=com.news.sehar.project.seharnews&hl=en", "mailto:newsdesk@mail.example"};
        for (int i = 0; i < items.length; i++) {
            Intent intent = pick(items[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
        // nav_sehar starts nothing, so pick gives null.
        assertNull(pick(R.id.nav_sehar));
    }

    @Test
    public void aboutItemOpensAboutScreen() {
        AboutGTV about = open(AboutGTV.class, pick(R.id.nav_about));
        ViewGroup content = about.findViewById(android.R.id.content);
        // The about screen's first content child must show the about_gtv string.
        assertEquals(about.getString(R.string.about_gtv), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void liveTvButtonOpensLiveStreamThatFinishesWhenStopped() {
        // The controller is kept so the test can later drive the lifecycle through pause and stop.
        ActivityController<LiveNewsActivity> live = Robolectric.buildActivity(LiveNewsActivity.class,
                tap(programs.findViewById(R.id.livetv))).setup();
        WebView webView = live.get().findViewById(R.id.webView);
        assertEquals(StaticURLS.liveTVNews, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Stopping the live page must make it finish.
        live.pause().stop();
        assertTrue(live.get().isFinishing());
    }
}
