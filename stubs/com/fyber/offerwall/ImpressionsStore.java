// Stand-in for a FairBid SDK internal (not in the tree): the database of past impressions.
package com.fyber.offerwall;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ImpressionsStore {
    public final SQLiteOpenHelper dbHelper;

    public ImpressionsStore(Context context) {
        dbHelper = new SQLiteOpenHelper(context, "fairbid_impressions.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE past_impressions (id INTEGER PRIMARY KEY AUTOINCREMENT, placement_id INTEGER,"
                        + " ad_unit_id INTEGER, network_id INTEGER, timestamp INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
