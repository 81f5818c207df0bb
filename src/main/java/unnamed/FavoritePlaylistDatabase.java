/*
 * Stores favorite playlists in one SQLite table, PLAYLIST_FAVORITE, inside
 * database_Playlist.sqlite at schema version 1. The helper creates the table when the database is
 * first made, and addPlaylist also creates it if missing before inserting. Rows are found and
 * removed by the playlist id column rather than the autoincrement key, and getAllPlaylists turns
 * every row back into a FavoritePlaylist.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class FavoritePlaylistDatabase extends SQLiteOpenHelper {

    public FavoritePlaylistDatabase(Context context) {
        super(context, "database_Playlist.sqlite", null, 1);
    }

    public ArrayList<FavoritePlaylist> getAllPlaylists(){
        ArrayList<FavoritePlaylist> list= new ArrayList<>();
        SQLiteDatabase db= getWritableDatabase();
        Cursor cursor= db.rawQuery("SELECT * FROM PLAYLIST_FAVORITE", null);
        int i= 0;
        // Columns are read by position: 0 is the autoincrement id, which is skipped, and 1 to 4
        // follow the order in the CREATE statement, so reordering those columns would shift every
        // field.
        if(cursor.moveToFirst()){
            do{
                FavoritePlaylist playlist= new FavoritePlaylist();
                playlist.setPlaylistId(cursor.getString(1));
                playlist.setImgAvatar(cursor.getString(2));
                playlist.setTitle(cursor.getString(3));
                playlist.setNumberVideos(cursor.getString(4));
                // index numbers the rows from 0 in cursor order, so three rows get 0, 1 and 2; it
                // is not the stored id.
                playlist.index = i++;
                list.add(playlist);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public void addPlaylist(FavoritePlaylist playlist) {
        SQLiteDatabase database= getWritableDatabase();
        String queryCreate="CREATE TABLE IF NOT EXISTS PLAYLIST_FAVORITE(id INTEGER PRIMARY KEY AUTOINCREMENT, id_playlist TEXT NOT NULL, img_avata TEXT NOT NULL," +
                "title TEXT NOT NULL,number_videos TEXT NOT NULL)";
        database.execSQL(queryCreate);
        ContentValues values= new ContentValues();
        values.put("id_playlist", playlist.getPlaylistId());
        values.put("img_avata", playlist.getImgAvatar());
        values.put("title", playlist.getTitle());
        values.put("number_videos", playlist.getNumberVideos());
        database.insert("PLAYLIST_FAVORITE", null, values);
        database.close();
    }

    public void removePlaylist(FavoritePlaylist playlist){
        SQLiteDatabase database= getWritableDatabase();
        // id_playlist has no unique constraint, so every row with that id is deleted, duplicates
        // included.
        database.delete("PLAYLIST_FAVORITE", "id_playlist=?", new String[]{playlist.getPlaylistId()});
        database.close();
    }

    public boolean isFavorite(FavoritePlaylist playlist){
        SQLiteDatabase database= getWritableDatabase();
        Cursor cursor= database.rawQuery("SELECT * FROM PLAYLIST_FAVORITE WHERE id_playlist=?", new String[]{playlist.getPlaylistId()});
        // True when at least one row matches the playlist id.
        boolean found= cursor.moveToFirst();
        cursor.close();
        return found;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String queryCreate="CREATE TABLE PLAYLIST_FAVORITE(id INTEGER PRIMARY KEY AUTOINCREMENT, id_playlist TEXT NOT NULL, img_avata TEXT NOT NULL," +
                "title TEXT NOT NULL,number_videos TEXT NOT NULL)";
        db.execSQL(queryCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String queryDrop="DROP TABLE IF EXISTS PLAYLIST_FAVORITE";
        // Dropping and recreating discards every stored favorite when the version number rises.
        db.execSQL(queryDrop);
        onCreate(db);
    }
}
