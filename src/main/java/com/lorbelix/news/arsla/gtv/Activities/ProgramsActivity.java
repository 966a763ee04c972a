/*
 * Shows the videos found for one programme. onCreate binds videosModelList to a VideosAdapter,
 * then sends a GET to the video search URL with the URL-encoded programme name appended. The reply
 * is a bare JSON array: each element becomes a VideosModel appended to the shared list, and the
 * adapter is refreshed once after the loop. PostsListener expects an object with a posts array, so
 * this screen handles its array reply itself.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lorbelix.news.arsla.gtv.Adapters.VideosAdapter;
import com.lorbelix.news.arsla.gtv.Models.VideosModel;
import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.SingletenClasses.AppController;
import com.lorbelix.news.arsla.gtv.StaticClasses.StaticURLS;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos that the video search finds for the "ProgramName" extra.
 */
public class ProgramsActivity extends AppCompatActivity {
    private static final String TAG = ProgramsActivity.class.getSimpleName();
    private String videos_json_array_req = "videos_json_array_req";

    List<VideosModel> videosModelList = new ArrayList<>();
    /**
     * Kept as a field so the anonymous listener can refresh it when the reply arrives.
     */
    VideosAdapter videosAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programs);

        RecyclerView recyclerView = findViewById(R.id.videos_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videosAdapter = new VideosAdapter(videosModelList, this);
        recyclerView.setAdapter(videosAdapter);

        String programName = getIntent().getStringExtra("ProgramName");
        // Uri.encode escapes spaces and reserved characters, so "Political Scene" is sent as
        // "Political%20Scene"; the search decides which videos match.
        JsonArrayRequest req = new JsonArrayRequest(StaticURLS.videos + Uri.encode(programName),
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject video = response.getJSONObject(i);
                                // An element lacking video_name, video_image or video_url throws
                                // and ends the loop; videos read before it stay in the list.
                                videosModelList.add(new VideosModel(video.getString("video_name"),
                                        video.getString("video_image"), video.getString("video_url")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Called even when parsing failed part way, so the videos read so far are
                        // shown.
                        videosAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, and the list stays empty.
                Log.d(TAG, "Error: " + error.getMessage());
            }
        });

        AppController.getInstance().addToRequestQueue(req, videos_json_array_req);
    }
}
