package com.lorbelix.news.arsla.gtv.Activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The README's start command: opens MainActivity, the launcher, against the site stand-in with
 * stubs/' sample data, and prints what the start screen shows once the headlines are in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends SiteTest {
    {
        data = new File("stubs/sample/site.json");
    }

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.content_full != null);
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
