/*
 * Shared loader for post feeds, subclassed anonymously by both post screens. load queues a GET on
 * the app-wide Volley queue with this object as both success and error listener. onResponse walks
 * the reply's posts array, calls onPost for each post, and then tells the adapter its data
 * changed. Subclasses append to the list the adapter shows inside onPost, and the adapter is
 * notified once, after the loop.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorbelix.news.arsla.gtv.SingletenClasses.AppController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a category feed, hands each of its posts to onPost, then refreshes the list that shows
 * them.
 */
abstract class PostsListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    private static final String TAG = PostsListener.class.getSimpleName();
    private final RecyclerView.Adapter<?> adapter;

    PostsListener(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    abstract void onPost(JSONObject post) throws JSONException;

    void load(String url, String tag) {
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET, url, null, this, this), tag);
    }

    /**
     * The post's full-size picture.
     */
    static String fullImage(JSONObject post) throws JSONException {
        // Throws JSONException when thumbnail_images or its full entry is absent; callers let that
        // end the parse loop.
        return post.getJSONObject("thumbnail_images").getJSONObject("full").getString("url");
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray jsonArray = response.getJSONArray("posts");
            for (int i = 0; i < jsonArray.length(); i++) {
                onPost(jsonArray.getJSONObject(i));
            }
        } catch (JSONException e) {
            // A missing posts array or a malformed post stops the loop here; posts appended before
            // it stay in the list.
            e.printStackTrace();
        }
        // Runs even after a parse failure, so whatever was appended is shown; with an empty posts
        // array the list stays empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network and HTTP failures are only logged, and the list stays as it was.
        Log.d(TAG, "Error: " + error.getMessage());
    }
}
