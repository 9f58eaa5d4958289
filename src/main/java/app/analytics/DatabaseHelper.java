package app.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.UUID;

/** The SQLite queue of analytics events waiting for upload. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "analytics_events.db";
    public static DatabaseHelper instance;
    public final String sessionId = UUID.randomUUID().toString();

    public DatabaseHelper(Context context) {
        super(context, NAME, null, 1);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, time INTEGER, params TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The writable database, or null when it cannot be opened. */
    public SQLiteDatabase getDatabase() {
        try {
            return getWritableDatabase();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Id of this app run, stored with each event. */
    public String getSessionId() {
        return sessionId;
    }
}
