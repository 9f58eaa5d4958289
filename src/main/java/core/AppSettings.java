package core;

import android.content.Context;
import app.util.LenientPreferences;
import android.content.SharedPreferences;

import ads.nativeview.Session;

/** The ad engine's own preferences (its state and first start time); opened once the engine has its config. */
public final class AppSettings {
    public static final SharedPreferences preferences =
            new LenientPreferences(Session.getContext().getSharedPreferences("ad_engine", Context.MODE_PRIVATE));
}
