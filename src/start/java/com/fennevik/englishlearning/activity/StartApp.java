/*
 * Runs the app once under Robolectric against a local YouTubeStandIn and prints the first screen
 * as text: the action bar title with the API address, the three tab labels, and each home group
 * with its items. The base URL is set before the activity is built because requests read
 * PlaylistActivity.apiBaseUrl when their addresses are made. The listing calls the adapter's own
 * view methods, so every child is printed whether its group is expanded or not.
 */
package com.fennevik.englishlearning.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.learnenglishwithvideos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.YouTubeStandIn;

/**
 * The app's start in its host here, kept out of the test run: starts the YouTube Data API
 * stand-in, points the app at it, launches MainActivity as a launcher tap does and prints what the
 * first screen shows. The README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Takes the port from the "port" system property, or 8089 when it is not set, so the
        // address is fixed rather than picked per run.
        YouTubeStandIn standIn = new YouTubeStandIn(Integer.getInteger("port", 8089));
        PlaylistActivity.apiBaseUrl = "http://127.0.0.1:" + standIn.port() + "/youtube/v3";
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, which commits the home tab;
        // the idle call then runs the pending fragment transaction and any posted work.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + activity.getSupportActionBar().getTitle() + " (YouTube Data API: " + PlaylistActivity.apiBaseUrl + ")");
        System.out.println("[" + ((TextView) activity.findViewById(R.id.btnHome)).getText() + "] ["
                + ((TextView) activity.findViewById(R.id.btnPlaylists)).getText() + "] ["
                + ((TextView) activity.findViewById(R.id.btnVideos)).getText() + "]");
        ExpandableListView list = activity.findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            // Passing null as convertView makes the adapter inflate a fresh row, detached from the
            // list, only so its text can be read.
            TextView groupView = (TextView) adapter.getGroupView(group, true, null, list);
            // "v" marks an expanded group and ">" a collapsed one; the children print in both
            // cases.
            System.out.println((list.isGroupExpanded(group) ? "v " : "> ") + groupView.getText());
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                TextView name = (TextView) adapter.getChildView(group, child, false, null, list).findViewById(R.id.tvCategoryName);
                System.out.println("    " + name.getText());
            }
        }
        standIn.stop();
    }
}
