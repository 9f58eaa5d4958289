/*
 * Decides which PolicyChecker governs an ad for a placement, using package and placement data held
 * by Session. checkerFor returns allowAllChecker when the config's package is in Session's name
 * set or is paired with this placement. Otherwise it returns installedChecker if Session is ready,
 * and null if not. installedChecker accepts an ad only when PackageManager finds the package named
 * in its description. isWhitelisted tests a dimension against Session's tag groups keyed by appId.
 */
package app.tracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Map;
import java.util.Set;

import ads.nativeview.AdConfig2;
import ads.nativeview.Session;

import app.cache.Ad;

import app.constants.Constants2;

public class InstalledAppPolicy implements PolicyProvider {

    /**
     * Accepts every ad and reports synchronous; its hooks do nothing and isEnabled() returns
     * false.
     */
    public final PolicyChecker allowAllChecker = new PolicyChecker() {
        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public void onStart(Ad ad) {
            // do nothing
        }

        @Override
        public void onFinish(Ad ad) {
            // do nothing
        }

        @Override
        public boolean shouldHandle(Ad ad) {
            return true;
        }

        @Override
        public boolean isSynchronous() {
            return true;
        }
    };

    /**
     * Enabled while Session is ready; shouldHandle checks readiness again at call time and reports
     * asynchronous.
     */
    public final PolicyChecker installedChecker = new PolicyChecker() {
        @Override
        public boolean isEnabled() {
            return Session.isReady();
        }

        @Override
        public void onStart(Ad ad) {
            // do nothing
        }

        @Override
        public void onFinish(Ad ad) {
            // do nothing
        }

        @Override
        public boolean shouldHandle(Ad ad) {
            if (!Session.isReady()) {
                return false;
            }
            // Uses ad.description as the package id; an empty description gives false.
            return isInstalled(InstalledAppPolicy.this, ad.description);
        }

        @Override
        public boolean isSynchronous() {
            return false;
        }
    };

    public InstalledAppPolicy() {
        TextUtils.isEmpty(Constants2.CONFIG_VALUE);
    }

    @Override
    public PolicyChecker checkerFor(String placementId, AdConfig2 checker) {
        // Checks run in order: the package in the name set, then a matching pair, then Session
        // readiness. A null set skips its step.
        Set<String> names = Session.getNames();
        if (names != null &&
                names.contains(checker.getPackageName())) {
            return allowAllChecker;
        }

        boolean installedOnSpot = false;
        String pkg = checker.getPackageName();
        Set<Pair<String, String>> strings = Session.getPairs();
        if (strings != null) {
            for (Pair<String, String> p : strings) {
                if (p == null) continue;
                // Pair.first is matched to the package and Pair.second to the placement;
                // placementId and the package name must be non-null once a non-null pair is
                // reached.
                if (placementId.equals(p.second) && pkg.equals(p.first)) {
                    installedOnSpot = true;
                    break;
                }
            }
        }
        if (installedOnSpot) return allowAllChecker;

        if (Session.isReady()) return installedChecker;

        // No checker applies; callers must handle null.
        return null;
    }

    @Override
    public boolean isWhitelisted(String placementId, String appId, String dimension) {
        // An empty dimension, no tag groups or no entry for appId all give false; otherwise
        // membership in appId's set decides.
        if (TextUtils.isEmpty(dimension)) {
            return false;
        }
        Map<String, Set<String>> dimension_filters = Session.getTagGroups();
        if (dimension_filters == null || dimension_filters.isEmpty()) {
            return false;
        }
        Set<String> dim_values = dimension_filters.get(appId);
        if (dim_values == null || dim_values.isEmpty()) {
            return false;
        }
        return dim_values.contains(dimension);
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Requires Session.getContext() to be non-null; NameNotFoundException for a package not on the
     * device maps to false.
     */
    public static boolean isInstalled(InstalledAppPolicy policy, String packageId) {
        if (TextUtils.isEmpty(packageId)) {
            return false;
        }
        PackageManager pm = Session.getContext().getPackageManager();
        try {
            return pm.getApplicationInfo(packageId, 0) != null;
        } catch (PackageManager.NameNotFoundException ne) {
            return false;
        }
    }
}
