/*
 * Adapts a list of FavoritePlaylist to ListView rows built from item_playlist, with the thumbnail
 * requested from the image loader by URL and the texts set directly. It reads whichever list it
 * holds on each call. setPlaylists swaps that list but notifies nothing, so the caller must call
 * notifyDataSetChanged afterwards for the view to redraw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.learnenglishwithvideos.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Shows playlists as rows of thumbnail, title and "N Videos". The thumbnail comes through the
 * image loader, which must be initialised first.
 */
public class FavoritePlaylistAdapter extends BaseAdapter {
    private ArrayList<FavoritePlaylist> playlists;
    private Context context;

    public FavoritePlaylistAdapter(ArrayList<FavoritePlaylist> playlists, Context context) {
        this.playlists = playlists;
        this.context = context;
    }

    /** Shows this list from now on, in place of the one given before. */
    public void setPlaylists(ArrayList<FavoritePlaylist> playlists) {
        // Only the reference changes, so until notifyDataSetChanged is called the ListView keeps
        // the row count it last asked for.
        this.playlists = playlists;
    }

    @Override
    public int getCount() {
        return playlists.size();
    }

    @Override
    public FavoritePlaylist getItem(int position) {
        return playlists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids; with BaseAdapter's default of unstable ids they are not meant to
        // follow a playlist when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when no row is offered for reuse. All three fields are set on every call,
        // so a reused row shows nothing of its earlier playlist.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_playlist, parent, false);
        FavoritePlaylist playlist = getItem(position);
        ImageLoader.getInstance().displayImage(playlist.getImgAvatar(), (ImageView) convertView.findViewById(R.id.imgPlaylist));
        ((TextView) convertView.findViewById(R.id.tvPlaylistTitle)).setText(playlist.getTitle());
        ((TextView) convertView.findViewById(R.id.tvNumberVideos)).setText(playlist.getNumberVideos());
        return convertView;
    }
}
