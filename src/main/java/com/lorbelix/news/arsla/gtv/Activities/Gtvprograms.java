/*
 * Shows a screen of eight program thumbnails and a live-TV button inside a toolbar and a
 * navigation drawer. onCreate inflates the layout and binds every thumbnail to the activity's own
 * onClick, which starts ProgramsActivity with a "ProgramName" string extra chosen by the tapped
 * view's id. The live-TV image has its own listener that starts LiveNewsActivity with no extras.
 * Drawer taps reach onNavigationItemSelected, which either starts AboutGTV or hands a URL from
 * StaticURLS to whatever app handles ACTION_VIEW.
 */
package com.lorbelix.news.arsla.gtv.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.lorbelix.news.arsla.gtv.R;
import com.lorbelix.news.arsla.gtv.StaticClasses.StaticURLS;

public class Gtvprograms extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Thumbnails that share this activity's onClick; each is found by id in onCreate, and the id
     * of the tapped one decides which program text is sent on.
     */
    ImageView blockBuster, liveBukhari, jamoorAurJamooriyat, humYad, qanoonKayaHa, politicalScene, economicToday, musicSameer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, and every id looked up here has to
        // exist in nav_gtvprograms, because a null result makes the following setOnClickListener
        // call throw NullPointerException.
        setContentView(R.layout.nav_gtvprograms);

        blockBuster = findViewById(R.id.block);
        liveBukhari = findViewById(R.id.livebukhari);
        jamoorAurJamooriyat = findViewById(R.id.jamoorjamoort);
        humYad = findViewById(R.id.humyadayge);
        qanoonKayaHa = findViewById(R.id.qanoonkayaha);
        politicalScene = findViewById(R.id.politicalscenes);
        economicToday = findViewById(R.id.economictoday);
        musicSameer = findViewById(R.id.musicid);

        // Passing this routes all eight thumbnails into onClick below, where a switch on the view
        // id picks the program; a view registered here without a matching case does nothing when
        // tapped.
        blockBuster.setOnClickListener(this);
        liveBukhari.setOnClickListener(this);
        jamoorAurJamooriyat.setOnClickListener(this);
        humYad.setOnClickListener(this);
        qanoonKayaHa.setOnClickListener(this);
        politicalScene.setOnClickListener(this);
        economicToday.setOnClickListener(this);
        musicSameer.setOnClickListener(this);

        // This button is handled by its own anonymous listener rather than by onClick, so its id
        // needs no case in that switch.
        ImageView liveTVButton = findViewById(R.id.livetv);
        liveTVButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(Gtvprograms.this,LiveNewsActivity.class);
                startActivity(i);
            }
        });


        Toolbar toolbar = findViewById(R.id.tablayout);
        // The toolbar becomes the action bar first because the drawer toggle below draws its
        // indicator into that bar.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer's open and closed state to the toolbar indicator, using the
        // two strings as accessibility descriptions for those states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState sets the indicator to the drawer's current state; without it the icon can show
        // the wrong state right after creation or restore.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every case builds the same kind of intent and differs only in the "ProgramName" text;
        // for example, tapping the view with id economictoday starts ProgramsActivity with
        // ProgramName set to "Economic Today". Ids with no case leave the switch and nothing
        // starts.
        switch (view.getId()) {
            case R.id.block:
                Intent blockbuster_intent = new Intent(this, ProgramsActivity.class);
                blockbuster_intent.putExtra("ProgramName", "Blockbuster");
                startActivity(blockbuster_intent);
                break;
            case R.id.livebukhari:
                Intent bukhari_intent = new Intent(this, ProgramsActivity.class);
                bukhari_intent.putExtra("ProgramName", "Live with Bukhari");
                startActivity(bukhari_intent);
                break;

            case R.id.jamoorjamoort:
                Intent jamhuriat_intent = new Intent(this, ProgramsActivity.class);
                jamhuriat_intent.putExtra("ProgramName", "Jamhur Aur Jamhuriat");
                startActivity(jamhuriat_intent);
                break;
            case R.id.humyadayge:
                Intent humyad_intent = new Intent(this, ProgramsActivity.class);
                humyad_intent.putExtra("ProgramName", "Hum Yad Ayen Ge");
                startActivity(humyad_intent);
                break;
            case R.id.qanoonkayaha:
                Intent qanoon_intent = new Intent(this, ProgramsActivity.class);
                qanoon_intent.putExtra("ProgramName", "Qanoon Kya Hai");
                startActivity(qanoon_intent);
                break;
            case R.id.politicalscenes:
                Intent political_intent = new Intent(this, ProgramsActivity.class);
                political_intent.putExtra("ProgramName", "Political Scene");
                startActivity(political_intent);
                break;
            case R.id.economictoday:
                Intent economic_intent = new Intent(this, ProgramsActivity.class);
                economic_intent.putExtra("ProgramName", "Economic Today");
                startActivity(economic_intent);
                break;
            case R.id.musicid:
                Intent music_intent = new Intent(this, ProgramsActivity.class);
                music_intent.putExtra("ProgramName", "Music With Sameer");
                startActivity(music_intent);
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each branch maps one menu id to a destination: most build an ACTION_VIEW intent from a
        // StaticURLS constant so an installed browser or matching app opens it, while nav_about
        // starts AboutGTV inside this app. If no installed app can handle a given URL,
        // startActivity throws ActivityNotFoundException.
        int id = item.getItemId();

        if (id == R.id.nav_gtv) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticURLS.GTVWebsite));
            startActivity(intent);
        } else if (id == R.id.nav_about) {
            Intent intent = new Intent(this, AboutGTV.class);
            startActivity(intent);

        } else if (id == R.id.nav_fb) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticURLS.GTVFacebook));
            startActivity(intent);

        } else if (id == R.id.sehar_news) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticURLS.SeharNews));
            startActivity(intent);

        } else if (id == R.id.sehar_app) {
            // This branch passes a literal store URL instead of a StaticURLS constant.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.news.sehar.project.seharnews&hl=en"));
            startActivity(intent);

        } else if (id == R.id.gtv_gamil) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticURLS.GTVGamil));
            startActivity(intent);

        } else if (id == R.id.nav_sehar) {
            // nothing is opened for this item
        } else if (id == R.id.nav_twitter) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticURLS.GTVTwitter));
            startActivity(intent);

        } else if (id == R.id.nav_youtube) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticURLS.GTVYoutube));
            startActivity(intent);

        } else if (id == R.id.nav_dailymotion) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticURLS.GTVDailymotion));
            startActivity(intent);

        }
        // Returning false tells the NavigationView not to mark the tapped item as selected, and
        // the drawer stays as it is because nothing here closes it.
        return false;
    }
}
