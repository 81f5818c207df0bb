/*
 * Robolectric tests of PlaylistActivity, the screen a home category opens, run against a local
 * YouTubeStandIn HTTP server started before each test and stopped after it. Each test opens the
 * screen from the intent a home tap produces and waits for the server's rows. It then checks the
 * list, its search filter, the ad view's lifecycle calls or the screen a row opens.
 */
package com.fennevik.englishlearning.activity;

import static com.fennevik.englishlearning.activity.AppTestSupport.idle;
import static com.fennevik.englishlearning.activity.AppTestSupport.launch;
import static com.fennevik.englishlearning.activity.AppTestSupport.startStandIn;
import static com.fennevik.englishlearning.activity.AppTestSupport.tapHomeItem;
import static com.fennevik.englishlearning.activity.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.learnenglishwithvideos.R;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.YouTubeStandIn;

@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest {
    YouTubeStandIn standIn;

    @Before
    public void startApi() throws Exception {
        standIn = startStandIn();
    }

    @After
    public void stopApi() {
        standIn.stop();
    }

    /** Opens the screen of a home item as a tap on it does, without resuming it yet. */
    static ActivityController<PlaylistActivity> openCategory(int group, int child) {
        Intent intent = tapHomeItem(launch(), group, child);
        // Only builds the controller; callers run setup() to take the activity through create,
        // start and resume.
        return Robolectric.buildActivity(PlaylistActivity.class, intent);
    }

    static SearchView findSearchView(View view) {
        if (view instanceof SearchView)
            return (SearchView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = findSearchView(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    @Test
    public void categoryListsThePlaylistsTheApiKnows() throws Exception {
        ActivityController<PlaylistActivity> controller = openCategory(2, 1).setup();
        PlaylistActivity activity = controller.get();
        assertEquals("BBC", activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.lvPlaylist);
        // The five BBC playlists arrive from the server after setup, so the count is polled rather
        // than asserted at once.
        waitFor(() -> list.getCount() == 5);
        // Rows are matched by title because their order is not asserted; only News Review's video
        // count is checked.
        for (int i = 0; i < 5; i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.tvPlaylistTitle)).getText().equals("News Review"))
                assertEquals("4 Videos", ((TextView) row.findViewById(R.id.tvNumberVideos)).getText());
        }
        assertFalse(activity.playlists.get(0).getImgAvatar().isEmpty());

        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) activity.findViewById(R.id.adView);
        // setup() has loaded the ad and then resumed it, in that order.
        assertEquals(Arrays.asList("loadAd", "resume"), adView.calls);
        controller.pause().stop();
        AtomicBoolean answered = new AtomicBoolean();
        // With the activity stopped, a request added to its queue stays unanswered after a sleep
        // and an idle, so the queue stops along with the activity.
        activity.itemRequestQueue.add(new StringRequest(PlaylistActivity.apiBaseUrl + "/playlists?id=x", response -> answered.set(true), null));
        Thread.sleep(500);
        idle();
        assertFalse(answered.get());
        controller.destroy();
        // The full order is loadAd, resume, pause, destroy, with no second pause or resume from
        // stop or destroy.
        assertEquals(Arrays.asList("loadAd", "resume", "pause", "destroy"), adView.calls);

        PlaylistActivity pronunciation = openCategory(0, 0).setup().get();
        // ShadowToast counts every toast in this test, including any from the BBC screen, so five
        // is a running total that ends in 'Loading'.
        waitFor(() -> ShadowToast.shownToastCount() == 5);
        assertEquals("Loading", ShadowToast.getTextOfLatestToast());
        waitFor(() -> pronunciation.playlists.size() == 2);
    }

    @Test
    public void searchFiltersRowsByTitleIgnoringCase() throws Exception {
        PlaylistActivity cnn = openCategory(2, 2).setup().get();
        // setQuery with submit false fires only the text-change listener, so the filter must react
        // to typing; here the data has not arrived yet.
        findSearchView(cnn.getWindow().getDecorView()).setQuery("news", false);
        assertEquals("Data is loading! Please wait a few second!", ShadowToast.getTextOfLatestToast());

        PlaylistActivity activity = openCategory(2, 1).setup().get();
        ListView list = activity.findViewById(R.id.lvPlaylist);
        waitFor(() -> list.getCount() == 5);
        SearchView searchView = findSearchView(activity.getWindow().getDecorView());
        // Upper-case 'ENGLISH' still matches two of the five titles, so matching ignores case; an
        // empty query brings back all five.
        searchView.setQuery("ENGLISH", false);
        assertEquals(2, list.getCount());
        searchView.setQuery("", false);
        assertEquals(5, list.getCount());
    }

    @Test
    public void tapAfterSearchOpensTheTappedRowsPlaylist() throws Exception {
        PlaylistActivity activity = openCategory(2, 1).setup().get();
        ListView list = activity.findViewById(R.id.lvPlaylist);
        waitFor(() -> list.getCount() == 5);
        String lastTitle = activity.playlists.get(4).getTitle();
        // After filtering to the last playlist's title, that playlist is row 0, so the tap at
        // position 0 must open playlist 4, not the unfiltered row 0.
        findSearchView(activity.getWindow().getDecorView()).setQuery(lastTitle, false);
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaylistsEnglish.class.getName(), intent.getComponent().getClassName());
        assertEquals(lastTitle, intent.getStringExtra("PLAYLIST_NAME"));
        assertEquals(activity.playlists.get(4).getPlaylistId(), intent.getStringExtra("PLAYLIST_ID"));
        assertNotEquals(activity.playlists.get(0).getPlaylistId(), intent.getStringExtra("PLAYLIST_ID"));
    }
}
