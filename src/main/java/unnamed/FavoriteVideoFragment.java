/*
 * Lists the saved favorite videos and lets the user play or remove them. onCreateView reads every
 * row from FavoriteVideoDatabase once into the videos field, which the click handlers then use. A
 * tap hands the whole list and the tapped position to the player screen. A long press asks for
 * confirmation, then deletes the video from the database and from the list before refreshing the
 * adapter.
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

import com.fennevik.englishlearning.activity.PlayVideoActivity;
import com.learnenglishwithvideos.R;

import java.util.ArrayList;

public class FavoriteVideoFragment extends BaseFragment {
    ListView videoListView;
    FavoriteVideoAdapter adapter;
    FavoriteVideoDatabase database;
    ArrayList<FavoriteVideo> videos;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.fragment_favorite_video,container,false);
        videoListView= rootView.findViewById(R.id.lvFavoriteVideo);
        database= new FavoriteVideoDatabase(getActivity());
        videos= database.getAllVideos();
        adapter= new FavoriteVideoAdapter(videos, getContext());
        adapter.notifyDataSetChanged();
        videoListView.setAdapter(adapter);
        videoListView.setOnItemClickListener(itemClickListener);
        videoListView.setOnItemLongClickListener(itemLongClickListener);
        return rootView;
    }

    AdapterView.OnItemClickListener itemClickListener= new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // No network check is made here before the player is started.
            Bundle bundle = new Bundle();
            // The full list travels with the intent, with send_INDEX marking the tapped entry;
            // tapping the third row sends index 2.
            bundle.putSerializable("LIST_ADAPTER", videos);
            bundle.putInt("send_INDEX", position);
            Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
            intent.putExtra("BUNDLE", bundle);
            startActivity(intent);
        }
    };

    AdapterView.OnItemLongClickListener itemLongClickListener= new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            final AlertDialog.Builder builder= new AlertDialog.Builder(getContext());
            builder.setMessage("Do you want to remove this video?");
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Choosing No closes the dialog without touching the database or the list.
                    dialog.cancel();
                }
            });
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both getItem calls run before the list shrinks, so they refer to the same
                    // video; the database delete matches on its video id.
                    database.removeVideo(adapter.getItem(position));
                    videos.remove(adapter.getItem(position));
                    adapter.notifyDataSetChanged();
                }
            });
            builder.show();
            // The long press is handled here, so the row's click does not follow it.
            return true;
        }
    };
}
