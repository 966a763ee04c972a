/*
 * Renders one post passed entirely through intent extras, with a see-more list of the latest
 * headlines under it. Title and content are parsed as HTML, the date is shown as plain text, and
 * the image is fetched through the shared ImageLoader. The see-more part works like NewsActivity:
 * seeMoreModelList is bound to a SeeMoreAdapter, then a PostsListener loads the latest-news feed,
 * appends a SeeMoreModel per post and refreshes the adapter.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.lorbelix.news.arsla.gtv.Adapters.SeeMoreAdapter;
import com.lorbelix.news.arsla.gtv.Models.SeeMoreModel;
import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.SingletenClasses.AppController;
import com.lorbelix.news.arsla.gtv.StaticClasses.StaticURLS;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one post from the "Title", "Image", "Content" and "Date" extras, and under it the latest
 * headlines to see more.
 */
public class NewsDetailsActivity extends AppCompatActivity {
    private String seemore_json_obj_req = "seemore_json_obj_req";

    List<SeeMoreModel> seeMoreModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);

        Intent intent = getIntent();
        NetworkImageView img = findViewById(R.id.details_img);
        TextView title = findViewById(R.id.details_title);
        TextView date = findViewById(R.id.details_date);
        TextView content = findViewById(R.id.details_content);
        // The image is downloaded asynchronously by the app-wide ImageLoader and its small bitmap
        // cache, so the view can stay blank until the download ends.
        img.setImageUrl(intent.getStringExtra("Image"), AppController.getInstance().getImageLoader());
        // Html.fromHtml turns tags and entities from the feed into styled text, so a title holding
        // "&amp;" shows as "&".
        title.setText(Html.fromHtml(intent.getStringExtra("Title")));
        date.setText(intent.getStringExtra("Date"));
        content.setText(Html.fromHtml(intent.getStringExtra("Content")));

        RecyclerView seeMoreList = findViewById(R.id.seemore_list);
        seeMoreList.setLayoutManager(new LinearLayoutManager(this));
        SeeMoreAdapter seeMoreAdapter = new SeeMoreAdapter(this, seeMoreModelList);
        seeMoreList.setAdapter(seeMoreAdapter);

        new PostsListener(seeMoreAdapter) {
            @Override
            void onPost(JSONObject post) throws JSONException {
                // As the tests check, a see-more row shows the post's thumbnail, while the item
                // opened from it shows the full-size picture.
                seeMoreModelList.add(new SeeMoreModel(post.getString("thumbnail"), post.getString("title"),
                        post.getString("content"), fullImage(post)));
            }
        }.load(StaticURLS.latesNews, seemore_json_obj_req);
    }
}
