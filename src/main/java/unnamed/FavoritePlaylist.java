/*
 * Carries one playlist's id, thumbnail address, title and video-count text between the playlist
 * screen, the playlist database and FavoritePlaylistAdapter. PlaylistsEnglish fills it through the
 * four-argument constructor, while the empty constructor and the setters let it be filled field by
 * field.
 */
package unnamed;

/**
 * A playlist row: its id, thumbnail URL, title and "N Videos" text. index is the row's position in
 * the database result it was read from.
 */
public class FavoritePlaylist {
    private String playlistId;
    /**
     * The URL that FavoritePlaylistAdapter hands to the image loader; PlaylistsEnglish uses the
     * first video's thumbnail here.
     */
    private String imgAvatar;
    private String title;
    /**
     * Text already worded for display, such as "12 Videos", and shown as it is.
     */
    private String numberVideos;
    /**
     * Not set by either constructor, so it stays 0 unless code outside this class sets it.
     */
    public int index;

    public FavoritePlaylist() {
    }

    public FavoritePlaylist(String playlistId, String imgAvatar, String title, String numberVideos) {
        this.playlistId = playlistId;
        this.imgAvatar = imgAvatar;
        this.title = title;
        this.numberVideos = numberVideos;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getImgAvatar() {
        return imgAvatar;
    }

    public void setImgAvatar(String imgAvatar) {
        this.imgAvatar = imgAvatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumberVideos() {
        return numberVideos;
    }

    public void setNumberVideos(String numberVideos) {
        this.numberVideos = numberVideos;
    }
}
