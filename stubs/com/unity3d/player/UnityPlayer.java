// Stand-in for the Unity engine's UnityPlayer (the engine is a host, not rebuilt): the activity the game runs in.
package com.unity3d.player;

import android.app.Activity;

public final class UnityPlayer {
    public static Activity currentActivity;

    private UnityPlayer() {
    }
}
