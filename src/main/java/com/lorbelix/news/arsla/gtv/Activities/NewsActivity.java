/*
 * Lists the posts of one category feed. onCreate binds newsModelList to a NewsAdapter, then a
 * PostsListener fetches the URL from the NewsURL extra. Each post becomes a NewsModel appended to
 * that same list, and the adapter is refreshed once after the whole reply is parsed. The list and
 * adapter are linked before load is called, because the reply updates them in place.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorbelix.news.arsla.gtv.Adapters.NewsAdapter;
import com.lorbelix.news.arsla.gtv.Models.NewsModel;
import com.lorbelix.news.arsla.gtv.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the posts of the category feed named by the "NewsURL" extra.
 */
public class NewsActivity extends AppCompatActivity {
    /**
     * Volley tag attached to the feed request in the shared queue; nothing else in this class
     * reads it.
     */
    private String news_json_obj_req = "news_json_obj_req";

    /**
     * Passed to the adapter and filled by the listener; it starts empty, so the list shows nothing
     * until the reply arrives.
     */
    List<NewsModel> newsModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        RecyclerView recyclerView = findViewById(R.id.news_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        NewsAdapter newsAdapter = new NewsAdapter(newsModelList, this);
        recyclerView.setAdapter(newsAdapter);

        new PostsListener(newsAdapter) {
            @Override
            void onPost(JSONObject post) throws JSONException {
                // A post missing title, content, date or the full thumbnail URL throws
                // JSONException, which PostsListener catches; that ends the loop, so later posts
                // are skipped while earlier ones stay.
                newsModelList.add(new NewsModel(post.getString("title"), post.getString("content"),
                        post.getString("date"), fullImage(post)));
            }
        }.load(getIntent().getStringExtra("NewsURL"), news_json_obj_req);
    }
}
