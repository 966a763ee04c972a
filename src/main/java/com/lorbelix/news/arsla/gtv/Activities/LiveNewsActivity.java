/*
 * Plays the live TV page in a WebView with JavaScript turned on, loading StaticURLS.liveTVNews.
 * The WebView is destroyed on a back press and in onStop, and onStop also finishes the activity,
 * so leaving the screen ends it instead of keeping it on the back stack.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.StaticClasses.StaticURLS;

public class LiveNewsActivity extends AppCompatActivity {

    WebView live_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_live_tvactivity);

        live_tv = findViewById(R.id.webView);
        live_tv.getSettings().setJavaScriptEnabled(true);
        live_tv.loadUrl(StaticURLS.liveTVNews);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        live_tv.destroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        live_tv.destroy();
        finish();
    }

}
