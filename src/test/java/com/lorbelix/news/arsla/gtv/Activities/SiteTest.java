package com.lorbelix.news.arsla.gtv.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import site.NewsSite;

/**
 * Runs each test against the site stand-in, serving the test data unless a test says otherwise.
 */
abstract class SiteTest {
    File data = new File("src/test/resources/site.json");
    HttpServer site;

    @Before
    public void startSite() throws Exception {
        site = NewsSite.start(data);
    }

    @After
    public void stopSite() {
        site.stop(0);
    }

    /**
     * Runs the main looper, a little of its clock at a time, until done holds or 10 s have passed.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** Gives a reply that nothing on screen waits for a second to arrive. */
    static void waitASecond() throws InterruptedException {
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view and gives what it started. */
    static Intent tap(View view) {
        view.performClick();
        return nextStarted();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    /** Taps each tile in turn: each opens the screen with its own value of the extra. */
    static void assertTilesOpen(Activity from, int[] tiles, Class<?> screen, String extra, String... values) {
        for (int i = 0; i < tiles.length; i++) {
            Intent intent = tap(from.findViewById(tiles[i]));
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            assertEquals(values[i], intent.getStringExtra(extra));
        }
    }
}
