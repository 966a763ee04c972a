/*
 * Shows a fixed about screen by inflating its layout in onCreate; it keeps no state and loads
 * nothing from the network.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorbelix.news.arsla.gtv.R;

/**
 * A short text about the channel.
 */
public class AboutGTV extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_gtv);
    }
}
