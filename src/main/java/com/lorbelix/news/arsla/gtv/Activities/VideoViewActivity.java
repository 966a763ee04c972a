/*
 * Plays one video: the URL from the VideoUrl extra is parsed into a Uri, handed to a VideoView,
 * and playback is requested straight after the source is set.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import com.lorbelix.news.arsla.gtv.R;

/**
 * Plays the video at the "VideoUrl" extra.
 */
public class VideoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("VideoUrl")));
        videoView.start();
    }
}
