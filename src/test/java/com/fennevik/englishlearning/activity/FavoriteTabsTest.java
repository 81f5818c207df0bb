/*
 * Robolectric tests of MainActivity's two favorites tabs. Each test writes rows straight into a
 * favorites database, launches the activity, switches tabs with showTab, then drives the list with
 * clicks, long presses and dialog answers. Results are checked in the list the user sees and again
 * by reading the same database back, so a row that leaves the screen but stays stored would fail
 * the test.
 */
package com.fennevik.englishlearning.activity;

import static com.fennevik.englishlearning.activity.AppTestSupport.answerDialog;
import static com.fennevik.englishlearning.activity.AppTestSupport.launch;
import static com.fennevik.englishlearning.activity.AppTestSupport.longPress;
import static com.fennevik.englishlearning.activity.AppTestSupport.open;
import static com.fennevik.englishlearning.activity.AppTestSupport.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.learnenglishwithvideos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.FavoritePlaylist;
import unnamed.FavoritePlaylistDatabase;
import unnamed.FavoriteVideo;
import unnamed.FavoriteVideoDatabase;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTabsTest {

    @Test
    public void playlistsTabListsOpensAndRemovesSavedPlaylists() {
        FavoritePlaylistDatabase database = new FavoritePlaylistDatabase(RuntimeEnvironment.getApplication());
        // Rows follow insertion order, so PL2, added second, is row 1 for the checks and the click
        // below.
        database.addPlaylist(new FavoritePlaylist("PL1", "http://127.0.0.1:1/a.png", "Vowel Sounds", "2 Videos"));
        database.addPlaylist(new FavoritePlaylist("PL2", "http://127.0.0.1:1/b.png", "Word Stress", "1 Videos"));
        MainActivity activity = launch();
        showTab(activity, R.id.btnPlaylists);
        ListView list = activity.findViewById(R.id.lvFavoritePlaylist);
        assertEquals(2, list.getCount());
        // The adapter builds row 1 directly, so the check does not depend on which rows the
        // ListView has laid out.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Word Stress", ((TextView) row.findViewById(R.id.tvPlaylistTitle)).getText());
        assertEquals("1 Videos", ((TextView) row.findViewById(R.id.tvNumberVideos)).getText());

        // The row view is passed as null, so this passes only while the click handling uses the
        // position and id, not the view.
        list.performItemClick(null, 1, 1);
        // getNextStartedActivity removes the intent it returns, which is why the later null checks
        // show that no further activity was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaylistsEnglish.class.getName(), intent.getComponent().getClassName());
        assertEquals("PL2", intent.getStringExtra("PLAYLIST_ID"));
        assertEquals("Word Stress", intent.getStringExtra("PLAYLIST_NAME"));

        // A long press on row 0 (PL1) must open a dialog, not a screen; the negative answer keeps
        // both rows.
        longPress(list, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getCount());
        longPress(list, 0);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list.getCount());
        // Only PL2 is left, so the positive answer deleted the pressed row and not another.
        assertEquals("PL2", database.getAllPlaylists().get(0).getPlaylistId());
        assertEquals(1, database.getAllPlaylists().size());

        // With no active network the tap must start nothing and only show a toast; after the
        // delete, row 0 is now PL2.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("You need turn on network or wifi!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videosTabPlaysAndRemovesSavedVideos() {
        FavoriteVideoDatabase database = new FavoriteVideoDatabase(RuntimeEnvironment.getApplication());
        // Three videos are saved so that tapping the middle one leaves exactly one video, vid3,
        // after it.
        for (String id : new String[]{"vid1", "vid2", "vid3"}) {
            FavoriteVideo video = new FavoriteVideo();
            video.setVideoId(id);
            video.setTitle("Title " + id);
            video.setChannelName("Channel");
            video.setTimes("4:13");
            video.setViews("12 views");
            video.setThumbnails("http://127.0.0.1:1/" + id + ".png");
            database.addVideo(video);
        }
        MainActivity activity = launch();
        showTab(activity, R.id.btnVideos);
        ListView list = activity.findViewById(R.id.lvFavoriteVideo);
        assertEquals(3, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Title vid1", ((TextView) row.findViewById(R.id.tvVideoTitle)).getText());
        assertEquals("4:13", ((TextView) row.findViewById(R.id.tvTimes)).getText());

        list.performItemClick(null, 1, 1);
        PlayVideoActivity player = open(PlayVideoActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("Title vid2", player.getSupportActionBar().getTitle());
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // The embed URL plays vid2 and passes only the later video, vid3, as its playlist; vid1
        // comes before it and is left out.
        assertEquals("https://www.youtube.com/embed/vid2?playlist=vid3", shadowOf(webView).getLastLoadedUrl());

        longPress(list, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, list.getCount());
        assertEquals(2, database.getAllVideos().size());
        // vid2 now comes first, so the long press on row 0 removed vid1.
        assertEquals("vid2", database.getAllVideos().get(0).getVideoId());
    }
}
