/*
 * Holds one video's id, title, channel, duration text, views text and thumbnail address as plain
 * strings ready to display. PlaylistsEnglish fills id, title, channel and thumbnail from the
 * playlist response and times and views from the videos response. FavoriteVideoAdapter shows them,
 * and the player reads the id and title.
 */
package unnamed;

import java.io.Serializable;

/**
 * A video row. Serializable, since the list of them travels to the player in a Bundle. index is
 * the row's position in the database result it was read from.
 */
public class FavoriteVideo implements Serializable {
    private String videoId;
    private String title;
    private String channelName;
    /**
     * Already formatted for display, such as "4:13", not a number of seconds.
     */
    private String times;
    /**
     * Text with its suffix, such as "1500 views".
     */
    private String views;
    private String thumbnails;
    /**
     * Not set anywhere in this class, so it stays 0 unless outside code sets it. It is serialized
     * along with the other fields.
     */
    public int index;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }
}
