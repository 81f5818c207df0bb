/*
 * Robolectric tests of PlaylistsEnglish, the screen that lists one playlist's videos, run against
 * a local YouTubeStandIn server started and stopped around each test. openNewsReview reaches the
 * screen as a user does and waits for its four videos. The tests then check row details, the
 * player a tap opens, saving a video by long press, and toggling the playlist as a favorite. Saved
 * items are read back through MainActivity's tabs.
 */
package com.fennevik.englishlearning.activity;

import static com.fennevik.englishlearning.activity.AppTestSupport.answerDialog;
import static com.fennevik.englishlearning.activity.AppTestSupport.launch;
import static com.fennevik.englishlearning.activity.AppTestSupport.longPress;
import static com.fennevik.englishlearning.activity.AppTestSupport.open;
import static com.fennevik.englishlearning.activity.AppTestSupport.showTab;
import static com.fennevik.englishlearning.activity.AppTestSupport.startStandIn;
import static com.fennevik.englishlearning.activity.AppTestSupport.tapHomeItem;
import static com.fennevik.englishlearning.activity.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.learnenglishwithvideos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.YouTubeStandIn;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsEnglishTest {
    YouTubeStandIn standIn;

    @Before
    public void startApi() throws Exception {
        standIn = startStandIn();
    }

    @After
    public void stopApi() {
        standIn.stop();
    }

    /** Opens "News Review" as a user does: Home, "BBC", then its row. */
    static PlaylistsEnglish openNewsReview() throws Exception {
        PlaylistActivity category = open(PlaylistActivity.class, tapHomeItem(launch(), 2, 1));
        ListView rows = category.findViewById(R.id.lvPlaylist);
        waitFor(() -> rows.getCount() == 5);
        // News Review is found by title because its row position follows the server's order; if no
        // title matched, no intent would be queued and the open below would get null.
        for (int i = 0; i < 5; i++)
            if (category.playlists.get(i).getTitle().equals("News Review"))
                rows.performItemClick(null, i, i);
        PlaylistsEnglish activity = open(PlaylistsEnglish.class, shadowOf(category).getNextStartedActivity());
        ListView videos = activity.findViewById(R.id.lvVideos);
        // Four videos, matching the '4 Videos' count the category row shows.
        waitFor(() -> videos.getCount() == 4);
        return activity;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void playlistListsItsVideosWithTheirDetails() throws Exception {
        PlaylistsEnglish activity = openNewsReview();
        assertEquals("News Review", activity.getSupportActionBar().getTitle());
        ListView videos = activity.findViewById(R.id.lvVideos);
        View first = videos.getAdapter().getView(0, null, videos);
        assertEquals("Headlines of the week", text(first, R.id.tvVideoTitle));
        assertEquals("Sample Learning Channel", text(first, R.id.tvChannelName));
        assertEquals("10:00", text(first, R.id.tvTimes));
        assertEquals("5120 views", text(first, R.id.tvViews));
        // Row 3's '1:02:05' shows that a length over an hour gains an hours field, while row 0's
        // '10:00' has none.
        assertEquals("1:02:05", text(videos.getAdapter().getView(3, null, videos), R.id.tvTimes));

        // The server answers 404 for a playlist id it doesn't have; the screen is then expected to
        // show 'Loading' and keep an empty list.
        Intent unknown = new Intent(activity, PlaylistsEnglish.class).putExtra("PLAYLIST_ID", "PLunknown").putExtra("PLAYLIST_NAME", "Unknown");
        PlaylistsEnglish missing = open(PlaylistsEnglish.class, unknown);
        waitFor(() -> "Loading".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) missing.findViewById(R.id.lvVideos)).getCount());
    }

    @Test
    public void tapPlaysTheVideoWithTheOnesAfterItQueued() throws Exception {
        PlaylistsEnglish activity = openNewsReview();
        ListView videos = activity.findViewById(R.id.lvVideos);
        // Tapping row 1 plays its video and queues, in order, only the two videos after it.
        videos.performItemClick(null, 1, 1);
        PlayVideoActivity player = open(PlayVideoActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("Words from the news", player.getSupportActionBar().getTitle());
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/newsrv00002?playlist=newsrv00003,newsrv00004", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void longPressSavesAVideoOnce() throws Exception {
        PlaylistsEnglish activity = openNewsReview();
        ListView videos = activity.findViewById(R.id.lvVideos);
        // Row 2 is saved twice; the second save is refused with its own toast, and the favorites
        // tab holds one row for it.
        longPress(videos, 2);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Added to favorites!", ShadowToast.getTextOfLatestToast());
        longPress(videos, 2);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("This video is already in favorites!", ShadowToast.getTextOfLatestToast());

        // A new MainActivity shows the video, so saving wrote to the favorites database rather
        // than to this screen's state.
        MainActivity main = launch();
        showTab(main, R.id.btnVideos);
        ListView saved = main.findViewById(R.id.lvFavoriteVideo);
        assertEquals(1, saved.getCount());
        View row = saved.getAdapter().getView(0, null, saved);
        assertEquals("Sport stories", text(row, R.id.tvVideoTitle));
        assertEquals("8:45", text(row, R.id.tvTimes));
    }

    @Test
    public void menuItemSavesThePlaylistThenRemovesIt() throws Exception {
        PlaylistsEnglish activity = openNewsReview();
        // The same menu item toggles: the first click adds the playlist, the second removes it.
        shadowOf(activity).clickMenuItem(R.id.mnFavorite);
        assertEquals("Added to favorites!", ShadowToast.getTextOfLatestToast());
        MainActivity main = launch();
        showTab(main, R.id.btnPlaylists);
        ListView saved = main.findViewById(R.id.lvFavoritePlaylist);
        assertEquals(1, saved.getCount());
        View row = saved.getAdapter().getView(0, null, saved);
        assertEquals("News Review", text(row, R.id.tvPlaylistTitle));
        assertEquals("4 Videos", text(row, R.id.tvNumberVideos));
        // The saved playlist keeps its video count and uses the first video's thumbnail as its
        // image.
        assertEquals(activity.videos.get(0).getThumbnails(), ((unnamed.FavoritePlaylist) saved.getAdapter().getItem(0)).getImgAvatar());

        shadowOf(activity).clickMenuItem(R.id.mnFavorite);
        assertEquals("Removed from favorites!", ShadowToast.getTextOfLatestToast());
        showTab(main, R.id.btnPlaylists);
        assertEquals(0, ((ListView) main.findViewById(R.id.lvFavoritePlaylist)).getCount());
    }
}
