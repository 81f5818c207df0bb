/*
 * Fetches one playlist's videos from the YouTube Data API with Volley in two chained requests and
 * lists them through FavoriteVideoAdapter over the shared videos list. The first response gives
 * titles, channels, thumbnails and the total count, and its ids feed the second request, which
 * adds duration and view count. Only after the second response are videos appended and the adapter
 * notified. The click listeners and the favorite menu read that same list, so they find nothing to
 * act on until then. The request queue is stopped in onStop and started again in onRestart.
 */
package com.fennevik.englishlearning.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.learnenglishwithvideos.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FavoritePlaylist;
import unnamed.FavoritePlaylistDatabase;
import unnamed.FavoriteVideo;
import unnamed.FavoriteVideoAdapter;
import unnamed.FavoriteVideoDatabase;

/**
 * Screen listing the videos of one playlist, given by the "PLAYLIST_ID" and "PLAYLIST_NAME" extras.
 * A tap plays a video, a long press offers to save it, and the menu item saves the playlist as a
 * favorite or removes it.
 */
public class PlaylistsEnglish extends AppCompatActivity {
    ListView videoListView;
    /**
     * Backs both the adapter and the player bundle; only loadVideoDetails adds to it, so it stays
     * empty until the second response arrives.
     */
    ArrayList<FavoriteVideo> videos = new ArrayList<>();
    FavoriteVideoAdapter adapter;
    /**
     * One queue for the activity's lifetime, created in onCreate. Both requests go through it, so
     * stopping it holds back both.
     */
    RequestQueue requestQueue;
    String playlistId;
    String playlistName;
    /**
     * The playlist's "N Videos" text from totalResults, worded as PlaylistActivity words it.
     */
    String videoCountText;

    /**
     * A network failure of either request ends here with a short toast. Nothing is retried, and
     * the list keeps whatever it had.
     */
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Toast.makeText(PlaylistsEnglish.this, "Loading", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * position indexes videos directly, which holds because the adapter shows that same list in
     * order. The whole list is sent so the player can queue the videos after the tapped one.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The same bundle that FavoriteVideoFragment sends to the player.
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST_ADAPTER", videos);
            bundle.putInt("send_INDEX", position);
            Intent intent = new Intent(PlaylistsEnglish.this, PlayVideoActivity.class);
            intent.putExtra("BUNDLE", bundle);
            startActivity(intent);
        }
    };

    /**
     * Returns true so the long press is consumed and no item click follows the release.
     */
    AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PlaylistsEnglish.this);
            builder.setMessage("Do you want to add this video to favorites?");
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Adds only when isFavorite says no, so a second long press on the same video
                    // reports it instead of storing it again.
                    FavoriteVideoDatabase database = new FavoriteVideoDatabase(PlaylistsEnglish.this);
                    if (database.isFavorite(videos.get(position))) {
                        Toast.makeText(PlaylistsEnglish.this, "This video is already in favorites!", Toast.LENGTH_SHORT).show();
                    } else {
                        database.addVideo(videos.get(position));
                        Toast.makeText(PlaylistsEnglish.this, "Added to favorites!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            builder.show();
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlists_english);
        playlistId = getIntent().getStringExtra("PLAYLIST_ID");
        playlistName = getIntent().getStringExtra("PLAYLIST_NAME");
        getSupportActionBar().setTitle(playlistName);

        // The adapter's rows load thumbnails through the image loader, so it is set up before the
        // adapter is attached.
        new PlaylistActivity().initImageLoader(this);

        videoListView = findViewById(R.id.lvVideos);
        videoListView.setOnItemClickListener(itemClickListener);
        videoListView.setOnItemLongClickListener(itemLongClickListener);
        // The adapter keeps a reference to videos itself, so adding to videos and calling
        // notifyDataSetChanged is enough to show new rows.
        adapter = new FavoriteVideoAdapter(videos, this);
        videoListView.setAdapter(adapter);

        // The queue must exist before loadVideos, which adds to it.
        requestQueue = Volley.newRequestQueue(this);
        loadVideos();
    }

    // Fetches the playlist's videos, then the duration and view count of all of them in one request.
    private void loadVideos() {
        // Only the first page is requested, at most 50 items, so totalResults can be larger than
        // the number of rows listed.
        String playlistItemUrl = PlaylistActivity.apiBaseUrl + "/playlistItems?part=snippet&maxResults=50&playlistId=" + playlistId + "&key=" + PlaylistActivity.apiKey;
        // The (JSONObject) null cast picks the constructor that takes a request body and sends
        // none.
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, playlistItemUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Set from the first response for the favorite menu to store; for example,
                    // totalResults 12 gives "12 Videos".
                    videoCountText = response.getJSONObject("pageInfo").getInt("totalResults") + " Videos";
                    JSONArray items = response.getJSONArray("items");
                    ArrayList<FavoriteVideo> playlistVideos = new ArrayList<>();
                    StringBuilder videoIds = new StringBuilder();
                    // Builds the comma list without a leading comma: ids a, b and c give "a,b,c",
                    // the id parameter of the second request.
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject snippet = items.getJSONObject(i).getJSONObject("snippet");
                        FavoriteVideo video = new FavoriteVideo();
                        video.setVideoId(snippet.getJSONObject("resourceId").getString("videoId"));
                        video.setTitle(snippet.getString("title"));
                        video.setChannelName(snippet.getString("channelTitle"));
                        video.setThumbnails(snippet.getJSONObject("thumbnails").getJSONObject("medium").getString("url"));
                        playlistVideos.add(video);
                        videoIds.append(i > 0 ? "," : "").append(video.getVideoId());
                    }
                    loadVideoDetails(playlistVideos, videoIds.toString());
                } catch (JSONException e) {
                    // A missing field in any item lands here and abandons the whole page: the
                    // second request is never made and the list stays empty.
                    e.printStackTrace();
                }
            }
        }, errorListener));
    }

    // Lists each video whose details came back, in the playlist's order.
    private void loadVideoDetails(final ArrayList<FavoriteVideo> playlistVideos, String videoIds) {
        String videosUrl = PlaylistActivity.apiBaseUrl + "/videos?part=contentDetails,statistics&id=" + videoIds + "&key=" + PlaylistActivity.apiKey;
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, videosUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray items = response.getJSONArray("items");
                    // Keyed by id so each playlist item finds its details whatever order the
                    // videos response uses.
                    HashMap<String, JSONObject> details = new HashMap<>();
                    for (int i = 0; i < items.length(); i++)
                        details.put(items.getJSONObject(i).getString("id"), items.getJSONObject(i));
                    for (FavoriteVideo video : playlistVideos) {
                        JSONObject detail = details.get(video.getVideoId());
                        // A playlist item whose id has no entry in the response is left out of the
                        // list rather than shown with blank time and views.
                        if (detail == null)
                            continue;
                        video.setTimes(formatDuration(detail.getJSONObject("contentDetails").getString("duration")));
                        video.setViews(detail.getJSONObject("statistics").getString("viewCount") + " views");
                        // Appended only after both fields are set, so a row never appears half
                        // filled; the order follows playlistVideos.
                        videos.add(video);
                    }
                    // One notify after the loop redraws all the added rows at once.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, errorListener));
    }

    // Turns an ISO 8601 duration such as PT1H2M5S into 1:02:05, or PT4M13S into 4:13.
    private String formatDuration(String isoDuration) {
        // PT1H2M5S is 3725 seconds: 3725/3600 gives 1 hour, 3725/60%60 gives 2 minutes and 3725%60
        // gives 5 seconds, so 1:02:05. Below 3600 seconds the minutes are not padded, so 253
        // seconds gives 4:13.
        long seconds = Duration.parse(isoDuration).getSeconds();
        if (seconds >= 3600)
            return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_playlist, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Saves the playlist as a favorite, or removes it when it is saved already.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.mnFavorite)
            return super.onOptionsItemSelected(item);
        // The first video's thumbnail serves as the playlist's image, so nothing can be saved
        // until the list has a row.
        if (videos.isEmpty()) {
            Toast.makeText(this, "Data is loading! Please wait a few second!", Toast.LENGTH_SHORT).show();
            return true;
        }
        FavoritePlaylist playlist = new FavoritePlaylist(playlistId, videos.get(0).getThumbnails(), playlistName, videoCountText);
        FavoritePlaylistDatabase database = new FavoritePlaylistDatabase(this);
        // FavoritePlaylistDatabase decides from this newly built object whether the playlist is
        // saved, which lets the same menu item toggle it.
        if (database.isFavorite(playlist)) {
            database.removePlaylist(playlist);
            Toast.makeText(this, "Removed from favorites!", Toast.LENGTH_SHORT).show();
        } else {
            database.addPlaylist(playlist);
            Toast.makeText(this, "Added to favorites!", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Halts the queue's dispatchers while the screen is hidden; requests still waiting stay
        // queued.
        requestQueue.stop();
    }

    /**
     * Starts the queue that onStop stopped, so requests still waiting run when the screen returns.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The queue is restarted here and not in onStart, because onStart also runs on the first
        // launch, when Volley.newRequestQueue has already started it.
        requestQueue.start();
    }
}
