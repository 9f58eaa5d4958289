/*
 * Keeps a list of records fetched one page at a time and stores the most recently resumed activity
 * in AppHolder. fetchOrders asks ApiClient for page 1 or for the page after the last one that
 * returned data. It parses the response's orders array with Gson and calls back with a copy of
 * everything held so far. refreshOrders builds on it by splitting that copy into all, pending and
 * other records. The static refreshing flag is true from the request until its result or error
 * arrives.
 */
package com.ixtefen.app.model;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.JsonParser;
import com.ixtefen.aa.bean.other.Order;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiClient;
import app.json.GsonProvider;
import app.model.RequestState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import network.ResultListener;
import support.core.common.util.AppHolder;

/** The withdrawal records, loaded page by page, and the activity that the order screens refresh: the one in front. */
public final class OrderManager {
    public static final OrderManager instance = new OrderManager();
    /**
     * Set before each request and cleared in both callbacks; fetchOrders itself never reads it.
     */
    public static boolean refreshing;

    public final List<Order> orders = new ArrayList<>();
    /**
     * The last page that returned records. It is 0 before any, so the first non-forced fetch asks
     * for page 1.
     */
    private int page;

    public Application application;

    public final void initRefreshViews(Application application) {
        this.application = application;
    }

    /**
     * Only resume is handled: each resumed activity becomes the current context, so the last one
     * resumed is the one held.
     */
    public final void registerActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                updateActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public final void updateActivity(Activity activity) {
        AppHolder.currentContext = activity;
    }

    /** Reloads the first page (force) or adds the next one, then hands on every record loaded so far. */
    public final void fetchOrders(LifecycleOwner owner, boolean force, Function1<? super List<Order>, Unit> onLoaded) {
        // Example: after pages 1 and 2 have returned data, page is 2, so a normal fetch asks for
        // page 3 and a forced one for page 1.
        int next = force ? 1 : page + 1;
        refreshing = true;
        ApiClient.INSTANCE.fetchOrders(owner, next, new ResultListener<RequestState<?>>() {
            @Override
            public void onSuccess(RequestState<?> result) {
                refreshing = false;
                Order[] loaded = GsonProvider.getGson().fromJson(JsonParser.parseString(result.data).getAsJsonObject().get("orders"), Order[].class);
                // The list is cleared only once the forced reload succeeds, so a failed refresh
                // keeps the old records.
                if (force) {
                    orders.clear();
                    page = 0;
                }
                // An empty page leaves page unchanged, so the next fetch asks for the same page
                // number again.
                if (loaded != null && loaded.length > 0) {
                    orders.addAll(Arrays.asList(loaded));
                    page = next;
                }
                // Callers get a copy, so they can keep it while later pages change the held list.
                onLoaded.invoke(new ArrayList<>(orders));
            }

            @Override
            public void onError(Exception e) {
                refreshing = false;
                // On error the caller still gets the records already held.
                onLoaded.invoke(new ArrayList<>(orders));
            }
        });
    }

    /** The three record tabs: every record, those under way, those paid or refused. */
    public final void refreshOrders(Activity activity, boolean force,
            Function3<? super List<Order>, ? super List<Order>, ? super List<Order>, Unit> onLoaded) {
        // An activity that is not a LifecycleOwner falls back to the process lifecycle as the
        // request's owner.
        LifecycleOwner owner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : ProcessLifecycleOwner.get();
        fetchOrders(owner, force, all -> {
            List<Order> open = new ArrayList<>(), closed = new ArrayList<>();
            // Every status other than PENDING, null included, goes to the closed list.
            for (Order order : all) {
                (order.getStatusInfo() == Order.StatusInfo.PENDING ? open : closed).add(order);
            }
            return onLoaded.invoke(all, open, closed);
        });
    }
}
