/*
 * Runs the game in the Unity player activity and ties app services to the activity's life. On
 * create, it attaches the game session to the process lifecycle, registers the network-status
 * receiver and passes the launch intent to the notification helper. Later intents reach the
 * notification helper the same way. Resume and pause are forwarded to the game session, and
 * destroy unregisters the receiver and clears its instance.
 */
package com.elrovik.animalcrushmatch;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixtefen.cc.receiver.NetStatusReceiver;
import com.unity3d.player.UnityPlayerActivity;

import app.ads4.GameSession;
import app.notification.NotificationHelper;
import logging.AppLogger;

/** The launcher: the game's activity, driving the game session and the network-status receiver. */
public class MainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameSession.attach(ProcessLifecycleOwner.get(), this);
        GameSession.onReady();
        // The receiver listens for the action it checks.
        registerReceiver(NetStatusReceiver.getInstance(), new IntentFilter(AppLogger.format("", "")));
        NotificationHelper.instance.handleIntent(ProcessLifecycleOwner.get(), this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NotificationHelper.instance.handleIntent(ProcessLifecycleOwner.get(), this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameSession.onResume();
    }

    @Override
    protected void onPause() {
        // The game session pauses before the Unity player runs its own pause.
        GameSession.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // This must be the receiver registered in onCreate, or unregisterReceiver throws an
        // IllegalArgumentException; that is why the instance is cleared only after unregistering.
        unregisterReceiver(NetStatusReceiver.getInstance());
        NetStatusReceiver.clearInstance();
        super.onDestroy();
    }
}
