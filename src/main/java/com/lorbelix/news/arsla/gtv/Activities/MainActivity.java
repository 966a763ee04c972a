/*
 * Home screen that opens news sections, the programs screen and the about screen, shows a
 * scrolling line of latest-post text, and loads an interstitial ad that back presses may show.
 * onCreate first starts AppDataTask, which queues a Volley GET; the response joins the text of
 * every post into content_full and puts it in the marquee TextView, and a 20-second timer started
 * after the task sets the same text again. Category thumbnails share onClick, which starts
 * NewsActivity with a "NewsURL" extra picked by view id. Back presses pass through an ad-show step
 * and a two-press exit check.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.SingletenClasses.AppController;
import com.lorbelix.news.arsla.gtv.StaticClasses.StaticURLS;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = NewsActivity.class.getSimpleName();
    /**
     * Passed as the tag argument of addToRequestQueue in AppDataTask.
     */
    private String laset_json_obj_req = "laset_json_obj_req";

    /**
     * Accumulated ticker text: null until the first post is read, written by the response listener
     * and read again by the timer in onPostExecute.
     */
    String content_full;
    TextView tv;
    ImageView breakingNew, world, sport, busniess, technology, entertainment, livetv_img, about_GTV;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The argument given to execute is not read, because doInBackground requests
        // StaticURLS.latesNews directly.
        new AppDataTask().execute(StaticURLS.latesNews);

        breakingNew = findViewById(R.id.breakingnews);
        world = findViewById(R.id.worldnews);
        sport = findViewById(R.id.sportnews);
        busniess = findViewById(R.id.businessnews);
        entertainment = findViewById(R.id.entertainmnetnews);
        technology = findViewById(R.id.technologynews);
        livetv_img = findViewById(R.id.livetv_img);
        about_GTV = findViewById(R.id.about_gtv);
        // Ticker that both the response listener and the timer write content_full into.
        tv = findViewById(R.id.sliding_text_marquee);


        livetv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent live_intent = new Intent(MainActivity.this, Gtvprograms.class);
                startActivity(live_intent);
            }
        });

        breakingNew.setOnClickListener(this);
        world.setOnClickListener(this);
        technology.setOnClickListener(this);
        busniess.setOnClickListener(this);
        entertainment.setOnClickListener(this);
        sport.setOnClickListener(this);
        about_GTV.setOnClickListener(this);

        // The interstitial is requested once, here; onBackPressed shows it only if isLoaded
        // reports true by the time of that press.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.banner_home_fulladd));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // onAdLoaded is empty, so a finished load has no effect here beyond making isLoaded return
        // true.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });
    }

    /**
     * Set by a back press and reset 2 seconds later, so only a second press within that time exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {



        // The ad is shown on any back press once loaded, independent of the exit check below, so a
        // single press can show both the ad and the toast.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        // Example: a press at 0 s sets the flag and shows the toast; a second press at 1.5 s finds
        // it set and calls super, which finishes the activity; a second press at 2.5 s finds it
        // already reset by the delayed runnable and starts the cycle again.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit \n دوبارہ دبائیں ", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Only queues a Volley request; doInBackground returns as soon as the request is added, so
     * onPostExecute can run before any response arrives.
     */
    private class AppDataTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            // A null request body makes this a plain GET for the StaticURLS constant, not for
            // strings[0].
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, StaticURLS.latesNews, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                // getJSONArray throws JSONException when "posts" is missing or not
                                // an array; the catch below then leaves the TextView unchanged.
                                JSONArray jsonArray = response.getJSONArray("posts");
                                // Each pass appends the post's text to content_full. With an
                                // empty "posts" array it stays null.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                    Log.d(TAG, jsonObject.getString("id"));
                                    // A post lacking "content" throws here and stops the loop, so
                                    // earlier posts stay in content_full but setText below is
                                    // skipped for this response.
                                    String content = jsonObject.getString("content");

                                    // Example: posts whose content is "<p>Rain</p>" and then
                                    // "<p>Sun &amp; wind</p>" give "Rain" and then "Rain | Sun &
                                    // wind".
                                    content_full = content_full == null ? html2text(content) : content_full + " | " + html2text(content);
                                }
                                tv.setText(content_full);
                                // A TextView with marquee ellipsizing only scrolls while it is
                                // selected, so setText alone would leave a long line static.
                                tv.setSelected(true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure only a log line is written; content_full keeps its earlier value,
                    // which the timer later sets again, or null if nothing had arrived.
                    Log.d(TAG, "Error: " + error.getMessage());
                }
            });

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(req, laset_json_obj_req);

            // This result goes to onPostExecute, which does not read it.
            return "SUCCESS";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The response sets the text when it arrives; this sets it once more after a single
            // 20-second wait, since the interval equals the total. If no response has arrived by
            // then, content_full is null and the TextView shows empty text.
            new CountDownTimer(20000, 20000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    tv.setText(content_full);
                    tv.setSelected(true);
                }
            }.start();
        }
    }


    /**
     * Jsoup parses the fragment as HTML and returns its combined text with tags removed, entities
     * decoded and whitespace collapsed; for example "<p>Hi <b>there</b></p>" becomes "Hi there".
     * Being static, it needs no activity instance.
     */
    public static String html2text(String html) {
        return Jsoup.parse(html).text();
    }

    @Override
    public void onClick(View view) {
        // Each category case sends its matching StaticURLS constant as the "NewsURL" extra to
        // NewsActivity; about_gtv instead starts AboutGTV with no extra, and livetv_img never
        // reaches this switch because it has its own listener.
        switch (view.getId()) {
            case R.id.breakingnews:
                Intent break_intent = new Intent(this, NewsActivity.class);
                break_intent.putExtra("NewsURL", StaticURLS.breakingNews);
                startActivity(break_intent);
                break;
            case R.id.worldnews:
                Intent world_intent = new Intent(this, NewsActivity.class);
                world_intent.putExtra("NewsURL", StaticURLS.worldNews);
                startActivity(world_intent);
                break;

            case R.id.technologynews:
                Intent tech_intent = new Intent(this, NewsActivity.class);
                tech_intent.putExtra("NewsURL", StaticURLS.technologyNews);
                startActivity(tech_intent);
                break;
            case R.id.businessnews:
                Intent busniess_intent = new Intent(this, NewsActivity.class);
                busniess_intent.putExtra("NewsURL", StaticURLS.busniessNews);
                startActivity(busniess_intent);
                break;
            case R.id.entertainmnetnews:
                Intent entertainment_intent = new Intent(this, NewsActivity.class);
                entertainment_intent.putExtra("NewsURL", StaticURLS.entertainmentNews);
                startActivity(entertainment_intent);
                break;
            case R.id.sportnews:
                Intent sport_intent = new Intent(this, NewsActivity.class);
                sport_intent.putExtra("NewsURL", StaticURLS.spotyNews);
                startActivity(sport_intent);
                break;
            case R.id.about_gtv:
                Intent about_intent = new Intent(this, AboutGTV.class);
                startActivity(about_intent);
                break;
        }
    }


}
