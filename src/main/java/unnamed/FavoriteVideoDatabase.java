/*
 * Stores favorite videos in one SQLite table, TABLE_FAVORITE, inside database_Video.sqlite at
 * schema version 1. The table is made when the database is first created, and addVideo also
 * creates it if missing before each insert. Lookups and deletions match on the video id column,
 * not the autoincrement key, and getAllVideos rebuilds a FavoriteVideo from every row.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class FavoriteVideoDatabase extends SQLiteOpenHelper {
    public FavoriteVideoDatabase(Context context) {
        super(context, "database_Video.sqlite", null, 1);
    }

    public ArrayList<FavoriteVideo> getAllVideos(){
        ArrayList<FavoriteVideo> list= new ArrayList<>();
        SQLiteDatabase db= getWritableDatabase();
        Cursor cursor= db.rawQuery("SELECT * FROM TABLE_FAVORITE", null);
        int i= 0;
        // Columns are read by position: 0 is the autoincrement id and is skipped, while 1 to 6
        // follow the CREATE order of id_video, title, name_channel, times, views and thumbails;
        // changing that order would shift every field.
        if(cursor.moveToFirst()){
            do{
                FavoriteVideo video = new FavoriteVideo();
                video.setVideoId(cursor.getString(1));
                video.setTitle(cursor.getString(2));
                video.setChannelName(cursor.getString(3));
                video.setTimes(cursor.getString(4));
                video.setViews(cursor.getString(5));
                video.setThumbnails(cursor.getString(6));
                // index counts rows from 0 in cursor order, independent of the stored id.
                video.index = i++;
                list.add(video);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public void addVideo(FavoriteVideo video){
        SQLiteDatabase database= getWritableDatabase();
        String queryCreate="CREATE TABLE IF NOT EXISTS TABLE_FAVORITE(id INTEGER PRIMARY KEY AUTOINCREMENT, id_video TEXT NOT NULL, title TEXT NOT NULL," +
                "name_channel TEXT NOT NULL,times TEXT NOT NULL,views TEXT NOT NULL, thumbails TEXT NOT NULL)";
        database.execSQL(queryCreate);
        ContentValues values= new ContentValues();
        values.put("id_video", video.getVideoId());
        values.put("title", video.getTitle());
        values.put("name_channel", video.getChannelName());
        values.put("times", video.getTimes());
        values.put("views", video.getViews());
        values.put("thumbails", video.getThumbnails());
        // The column names here must match the CREATE statements exactly, including the thumbails
        // spelling, or the insert fails.
        database.insert("TABLE_FAVORITE", null, values);
        database.close();
    }

    public void removeVideo(FavoriteVideo video){
        SQLiteDatabase database= getWritableDatabase();
        // With no unique constraint on id_video, all rows sharing that id are deleted together.
        database.delete("TABLE_FAVORITE", "id_video=?", new String[]{video.getVideoId()});
        database.close();
    }

    public boolean isFavorite(FavoriteVideo video){
        SQLiteDatabase database= getWritableDatabase();
        Cursor cursor= database.rawQuery("SELECT * FROM TABLE_FAVORITE WHERE id_video=?", new String[]{video.getVideoId()});
        // True as soon as one matching row exists.
        boolean found= cursor.moveToFirst();
        cursor.close();
        return found;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String queryCreate="CREATE TABLE TABLE_FAVORITE(id INTEGER PRIMARY KEY AUTOINCREMENT, id_video TEXT NOT NULL, title TEXT NOT NULL," +
                "name_channel TEXT NOT NULL,times TEXT NOT NULL,views TEXT NOT NULL, thumbails TEXT NOT NULL)";
        db.execSQL(queryCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String queryDrop="DROP TABLE IF EXISTS TABLE_FAVORITE";
        // An upgrade discards all saved favorites by dropping the table before recreating it.
        db.execSQL(queryDrop);
        onCreate(db);
    }
}
