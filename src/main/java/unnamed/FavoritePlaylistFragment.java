/*
 * Shows the saved favorite playlists in a list and lets the user open or remove them. onCreateView
 * loads every row from FavoritePlaylistDatabase once, and the click handlers then work on the same
 * fragment fields. A tap opens the playlist screen only when a network is connected. A long press
 * asks for confirmation and then removes the playlist from both the database and the in-memory
 * list before refreshing the adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.fennevik.englishlearning.activity.PlaylistsEnglish;
import com.learnenglishwithvideos.R;

import java.util.ArrayList;

public class FavoritePlaylistFragment extends BaseFragment {
    ListView playlistListView;
    FavoritePlaylistAdapter adapter;
    FavoritePlaylistDatabase database;
    ArrayList<FavoritePlaylist> playlists;
    /**
     * Overwritten by the network check on every tap, before it is read.
     */
    boolean networkAvailable= false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.fragment_favorite_playlist,container,false);
        playlistListView= rootView.findViewById(R.id.lvFavoritePlaylist);
        database= new FavoritePlaylistDatabase(getActivity());
        playlists= database.getAllPlaylists();
        adapter= new FavoritePlaylistAdapter(playlists, getContext());
        playlistListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        playlistListView.setOnItemClickListener(itemClickListener);
        playlistListView.setOnItemLongClickListener(itemLongClickListener);
        return  rootView;
    }

    AdapterView.OnItemClickListener itemClickListener= new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Connectivity is checked on each tap, so turning the network on later lets the next
            // tap succeed without reloading the fragment.
            networkAvailable= NetworkUtils.isNetworkAvailable(getContext());
            if(networkAvailable) {
                Intent intent= new Intent(getActivity(), PlaylistsEnglish.class);
                // The receiving screen gets the playlist id and title under these two extra keys.
                intent.putExtra("PLAYLIST_ID", adapter.getItem(position).getPlaylistId());
                intent.putExtra("PLAYLIST_NAME", adapter.getItem(position).getTitle());
                startActivity(intent);
            }else {
                Toast.makeText(getContext(), "You need turn on network or wifi!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    AdapterView.OnItemLongClickListener itemLongClickListener= new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            final AlertDialog.Builder builder= new AlertDialog.Builder(getContext());
            builder.setMessage("Do you want to remove this playlist?");
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling leaves both the database and the list untouched.
                    dialog.cancel();
                }
            });
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both lookups use the position captured at long-press time and run before the
                    // list changes, so the database row and the list entry removed belong to the
                    // same playlist.
                    database.removePlaylist(adapter.getItem(position));
                    playlists.remove(adapter.getItem(position));
                    adapter.notifyDataSetChanged();
                }
            });
            builder.show();
            // The long press is handled here, so the row's click does not follow it.
            return true;
        }
    };
}
