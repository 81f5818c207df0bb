/*
 * Adapts a list of FavoriteVideo to ListView rows built from item_video. It reads the list it was
 * given on each call, so a caller that adds to that same list and then calls notifyDataSetChanged
 * sees the new rows. Each row's thumbnail is requested from the image loader by URL, while the
 * four texts are set directly.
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
 * Shows videos as rows of thumbnail, title, channel, time and views. The thumbnail comes through
 * the image loader, which must be initialised first.
 */
public class FavoriteVideoAdapter extends BaseAdapter {
    private ArrayList<FavoriteVideo> videos;
    private Context context;

    public FavoriteVideoAdapter(ArrayList<FavoriteVideo> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public FavoriteVideo getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids; with BaseAdapter's default of unstable ids they are not meant to
        // follow a video when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when no row is offered for reuse. All five fields are set on every call,
        // so a reused row shows nothing of its earlier video.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        FavoriteVideo video = getItem(position);
        ImageLoader.getInstance().displayImage(video.getThumbnails(), (ImageView) convertView.findViewById(R.id.imgVideo));
        ((TextView) convertView.findViewById(R.id.tvVideoTitle)).setText(video.getTitle());
        ((TextView) convertView.findViewById(R.id.tvChannelName)).setText(video.getChannelName());
        ((TextView) convertView.findViewById(R.id.tvTimes)).setText(video.getTimes());
        ((TextView) convertView.findViewById(R.id.tvViews)).setText(video.getViews());
        return convertView;
    }
}
