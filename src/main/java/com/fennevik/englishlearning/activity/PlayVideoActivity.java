/*
 * Plays one video from a list through YouTube's embed page in a WebView, with the rest of the list
 * queued after it. It reads the list and position from the bundle that the video screens send,
 * titles the action bar with the chosen video and builds the embed address before loading it.
 */
package com.fennevik.englishlearning.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import java.util.ArrayList;

import unnamed.FavoriteVideo;

/**
 * Player. The "BUNDLE" extra holds the videos under "LIST_ADAPTER" and the one to play under
 * "send_INDEX"; the videos after it play next.
 */
public class PlayVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        ArrayList<FavoriteVideo> videos = (ArrayList<FavoriteVideo>) bundle.getSerializable("LIST_ADAPTER");
        // getInt gives 0 when the key is absent, so a bundle without it plays the first video.
        int index = bundle.getInt("send_INDEX");
        getSupportActionBar().setTitle(videos.get(index).getTitle());

        // The embed address plays one video; its playlist parameter queues the ids after it.
        StringBuilder nextIds = new StringBuilder();
        // Joins the ids from index+1 to the end with commas and no leading comma. For five videos
        // and index 1 it gives the ids of videos 2, 3 and 4. When the chosen video is last, the
        // loop does not run and nothing follows playlist=.
        for (int i = index + 1; i < videos.size(); i++)
            nextIds.append(i > index + 1 ? "," : "").append(videos.get(i).getVideoId());
        WebView webView = new WebView(this);
        // JavaScript is switched on because the embed page's player runs on it.
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("https://www.youtube.com/embed/" + videos.get(index).getVideoId() + "?playlist=" + nextIds);
    }
}
