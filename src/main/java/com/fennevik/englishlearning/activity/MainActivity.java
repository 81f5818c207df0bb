/*
 * Hosts one tab fragment at a time in R.id.container and switches it from three buttons that share
 * one click listener. Each switch builds a new BaseFragment subclass and swaps it in with a
 * fragment transaction.
 */
package com.fennevik.englishlearning.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.learnenglishwithvideos.R;

import unnamed.BaseFragment;
import unnamed.FavoritePlaylistFragment;
import unnamed.FavoriteVideoFragment;
import unnamed.HomeFragment;

/**
 * Launcher screen. Shows the home categories, the favorite playlists or the favorite videos, one
 * at a time, and a button for each to move between them.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Picks the tab by the clicked view's id. Any id other than the playlists and videos buttons,
     * which here means btnHome, falls to HomeFragment. Each click builds a new fragment, so a tab
     * keeps none of its state once the user switches away.
     */
    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btnPlaylists)
                showTab(new FavoritePlaylistFragment());
            else if (view.getId() == R.id.btnVideos)
                showTab(new FavoriteVideoFragment());
            else
                showTab(new HomeFragment());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Every list shows thumbnails through the image loader, so it is set up before any tab.
        new PlaylistActivity().initImageLoader(this);
        findViewById(R.id.btnHome).setOnClickListener(tabClickListener);
        findViewById(R.id.btnPlaylists).setOnClickListener(tabClickListener);
        findViewById(R.id.btnVideos).setOnClickListener(tabClickListener);
        // On a restore the fragment manager brings back the tab that was showing; replacing it
        // here would send the user back to home.
        if (savedInstanceState == null)
            showTab(new HomeFragment());
    }

    /**
     * replace removes whatever fragment the container holds before adding this one, so only one
     * tab is attached at a time; commit schedules the change on the main thread rather than
     * running it at once.
     */
    private void showTab(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
