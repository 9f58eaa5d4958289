/*
 * Listens for a broadcast whose action matches the key returned by AppLogger.format. When the
 * attached NetworkInfo reports a connected, available network, it asks GameSession to retry login.
 * getInstance creates one shared static instance on first use, and clearInstance drops it.
 */
package com.ixtefen.cc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import logging.AppLogger;

import app.ads4.GameSession;

public class NetStatusReceiver extends BroadcastReceiver {
    public static NetStatusReceiver instance;

    public static void clearInstance() {
        instance = null;
    }

    public static BroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new NetStatusReceiver();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(AppLogger.format("", ""))) {
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(AppLogger.format("", ""));
            // All three checks must pass, so a missing extra or a network that is connecting or
            // unavailable is ignored.
            if (networkInfo != null && NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                GameSession.retryLogin();
            }
        }
    }
}
