/*
 * Registers a receiver for connectivity broadcasts. On each broadcast it stores the active network
 * info in a static field and passes it to every listener in the shared set. register calls
 * onReceive once with a null intent, so the field is filled right away; onReceive never reads the
 * intent.
 */
package com.torvifen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;

/** Keeps the device's current network and tells its listeners of each change (registered at the app's start). */
public class NetworkMonitor extends BroadcastReceiver {
    public static final HashSet<NetworkListener> listeners = new HashSet<>();
    public static volatile NetworkInfo currentNetworkInfo;

    public interface NetworkListener {
        void onNetworkChanged(NetworkInfo networkInfo);
    }

    public static void register(Context context) {
        NetworkMonitor monitor = new NetworkMonitor();
        context.registerReceiver(monitor, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        monitor.onReceive(context, null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active or the connectivity service is unavailable.
        currentNetworkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        // Listeners are walked while holding the set's lock. Adding or removing them under the
        // same lock keeps this loop from failing with a concurrent modification.
        synchronized (listeners) {
            for (NetworkListener listener : listeners) {
                listener.onNetworkChanged(currentNetworkInfo);
            }
        }
    }
}
