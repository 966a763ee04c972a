/*
 * Shows one see-more item in the article layout, filling its picture, title and content from
 * intent extras. Title and content go through Html.fromHtml. The layout's date view is never set
 * here.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.SingletenClasses.AppController;

/**
 * Shows a see-more item from the "IMG", "TITLE" and "CONTENT" extras, in the article layout.
 */
public class SeeMoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);

        NetworkImageView img = findViewById(R.id.details_img);
        TextView title = findViewById(R.id.details_title);
        TextView content = findViewById(R.id.details_content);
        // The picture loads asynchronously through the shared ImageLoader.
        img.setImageUrl(getIntent().getStringExtra("IMG"), AppController.getInstance().getImageLoader());
        title.setText(Html.fromHtml(getIntent().getStringExtra("TITLE")));
        content.setText(Html.fromHtml(getIntent().getStringExtra("CONTENT")));
    }
}
