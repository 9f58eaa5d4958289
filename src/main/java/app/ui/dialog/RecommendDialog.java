/*
 * Recommends apps from the shared client configuration, leaving out the running package. The first
 * other app is featured in a header card, and the rest fill a RecyclerView. The constructor
 * records a tracking event, then calls bindView before bindData, because bindData writes into the
 * views that bindView looks up. bindData picks a description for the system locale, wires the card
 * to openApp, and orders the list through sortApps, which asks the package manager about each app.
 * openApp launches an installed app or opens its store link, tracking an event either way. When no
 * other app exists, an empty view replaces the header and list.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.aa.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import common.ClipboardHelper;

import text.TextUtils2;

import app.json.Profile;

import app.client.ClientConfig;

import transform.CircleTransform;

import strings.StringDecoder;

import app.util.SecureStrings;

import adapter.ProfileAdapter;

public class RecommendDialog extends Dialog {
    public Context context;
    public TextView appDescriptionText;
    public TextView appNameText;
    public TextView messageText;
    /**
     * Holds every non-current app except the featured one, in configuration order until sortApps
     * reorders it in place. The adapter is given this same list object.
     */
    public ArrayList<Profile> filteredItems = new ArrayList<>();
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public LinearLayout headerLayout;
    public LinearLayout appListContainer;
    public LinearLayout emptyContainer;
    public LinearLayout appItemLayout;
    public ImageView appIcon;
    public TextView actionText;
    /**
     * The first profile whose package differs from the running one. It stays null when there is
     * none, which switches the dialog to its empty layout.
     */
    public Profile recommendedApp;

    @SuppressLint("ClickableViewAccessibility")
    public RecommendDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_recommend);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.context = context;
        ClientConfig clientConfig = ClientConfig.requireInstance();
        // The event is tracked on every construction, before any view is bound.
        clientConfig.getEventTracker().track(StringDecoder.decode("", ""), null);
        bindView();
        bindData();
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public final void bindData() {
        String systemLanguage;

        // Locale.toString joins language and country, so English in the US gives "en_US", which is
        // lowercased here to "en_us" for the substring checks below.
        Locale systemLocale = context.getResources().getConfiguration().locale;
        if (systemLocale != null) {
            systemLanguage = systemLocale.toString().toLowerCase();
        } else {
            systemLanguage = "";
        }

        // When the lowercased locale contains the decoded marker, the mirror view is flipped
        // horizontally and the app name is right-aligned.
        if (systemLanguage.contains(StringDecoder.decode("", ""))) {
            findViewById(R.id.rtl_mirror_view).setScaleX(-1f);
            appNameText.setGravity(Gravity.RIGHT);
        }

        // The "%s" format passes the decrypted string through unchanged, and fromHtml renders any
        // markup it holds.
        messageText.setText(Html.fromHtml(String.format("%s", SecureStrings.decryptResource(context, R.string.recommend_message))));

        String currentPackageName = context.getPackageName();
        // The first app of another package is featured, the rest go to the list
        for (Profile profile : ClientConfig.requireInstance().getItems()) {
            // Profiles keep the order that getItems returns, so that order alone decides which app
            // is featured.
            if (!profile.getPackageName().equals(currentPackageName)) {
                if (recommendedApp == null) {
                    recommendedApp = profile;
                } else {
                    filteredItems.add(profile);
                }
            }
        }

        if (recommendedApp != null) {
            String iconUrl = recommendedApp.getIconUrl();
            // The icon is requested only for a non-empty URL. The placeholder shows while loading
            // and replaces the image if the load fails.
            if (!TextUtils2.isEmpty(iconUrl)) {
                Picasso.get().load(iconUrl).transform(new CircleTransform()).placeholder(R.mipmap.ic_app_placeholder).error(R.mipmap.ic_app_placeholder).into(appIcon);
            }
            appNameText.setText(recommendedApp.getName());

            String fallbackDescription = "";
            String localizedDescription = "";

            // A setting whose locale contains the decoded marker becomes the fallback, and a later
            // match overwrites an earlier one. The first setting whose locale is a substring of
            // the system language wins and ends the loop. For example, with "en_us", a setting for
            // "en" matches.
            for (Profile.Setting setting : recommendedApp.getSettings()) {
                if (setting.getLocale().contains(StringDecoder.decode("", ""))) {
                    fallbackDescription = setting.getLabel();
                }
                if (systemLanguage.contains(setting.getLocale())) {
                    localizedDescription = setting.getLabel();
                    break;
                }
            }

            // When no locale matched, the fallback is used; when neither was found, the
            // description stays empty.
            if (localizedDescription.equals("")) {
                localizedDescription = fallbackDescription;
            }

            appDescriptionText.setText(localizedDescription);

            // The action label follows the featured profile's stored installed flag, which also
            // decides how openApp behaves for the card.
            if (recommendedApp.isInstalled()) {
                actionText.setText(SecureStrings.getStringOrEmpty(context, R.string.action_open));
            } else {
                actionText.setText(SecureStrings.getStringOrEmpty(context, R.string.action_install));
            }

            // Pressing shrinks the card to 0.9 scale. Release restores it and opens the app.
            // Cancel only restores the scale, so a gesture that slides away opens nothing.
            appItemLayout.setOnTouchListener((view, motionEvent) -> {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        appItemLayout.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        appItemLayout.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
                        openApp(context, recommendedApp.getPackageName(), recommendedApp.getStoreUrl(), recommendedApp.isInstalled());
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        appItemLayout.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
                        break;
                }
                return true;
            });

            // The list is sorted before the adapter is built, so the adapter sees the final order.
            // The list container is hidden when the featured app was the only candidate.
            if (filteredItems.size() > 0) {
                sortApps();
                ProfileAdapter recyclerAdapter = new ProfileAdapter(context, filteredItems, 0);
                recyclerView.setAdapter(recyclerAdapter);
            } else {
                appListContainer.setVisibility(View.GONE);
            }
        } else {
            // With no app from another package, the header, list container and RecyclerView are
            // hidden, and only the empty container remains.
            headerLayout.setVisibility(View.GONE);
            appListContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void bindView() {
        closeButton = findViewById(R.id.iv_close);
        messageText = findViewById(R.id.tv_message);

        headerLayout = findViewById(R.id.ll_header);
        appIcon = findViewById(R.id.iv_app_icon);
        appNameText = findViewById(R.id.tv_app_name);
        appDescriptionText = findViewById(R.id.tv_app_description);
        actionText = findViewById(R.id.tv_action);
        appItemLayout = findViewById(R.id.ll_app_item);

        recyclerView = findViewById(R.id.rv_apps);
        appListContainer = findViewById(R.id.ll_app_list);
        emptyContainer = findViewById(R.id.ll_empty);

        // A RecyclerView lays out no items until it has a layout manager, so one is set here
        // before bindData attaches the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        closeButton.setOnClickListener(v -> {
            ClientConfig clientConfig = ClientConfig.requireInstance();
            // Closing tracks its own event before dismissing.
            clientConfig.getEventTracker().track(StringDecoder.decode("", ""), null);
            RecommendDialog.this.dismiss();
        });
    }

    /**
     * getPackageInfo throws for an unknown package, and the catch leaves packageInfo null, so any
     * failure reads as not installed.
     */
    public final boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static void openApp(Context context, String packageName, String url, boolean isInstalled) {
        if (isInstalled) {
            // The launch intent is null when the package has no launchable activity. In that case
            // the call recurses once with isInstalled false and falls through to the store link.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(StringDecoder.decode("", ""), packageName);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                ClientConfig clientConfig = ClientConfig.requireInstance();
                clientConfig.getEventTracker().track(StringDecoder.decode("", ""), map);
                context.startActivity(intent);
            } else {
                openApp(context, packageName, url, false);
            }
        } else {
            try {
                // When ClipboardHelper.isEmpty reports the URL empty, nothing is tracked or
                // opened.
                if (!ClipboardHelper.isEmpty(url)) {
                    // The stored URL is converted by toMarketUrl before being parsed into the
                    // intent's data.
                    String realPath = ClipboardHelper.toMarketUrl(url);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(StringDecoder.decode("", ""), packageName);
                    map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    ClientConfig clientConfig = ClientConfig.requireInstance();
                    clientConfig.getEventTracker().track(StringDecoder.decode("", ""), map);

                    Uri uri = Uri.parse(realPath);
                    Intent intent = new Intent(StringDecoder.decode("", ""), uri);
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Failures in the store branch, such as no activity handling the intent, are
                // printed and swallowed. The installed branch has no such wrapper.
                e.printStackTrace();
            }
        }
    }

    // Puts apps that are not installed first, installed ones after them
    public final void sortApps() {
        ArrayList<Profile> installedApps = new ArrayList<>();
        ArrayList<Profile> notInstalledApps = new ArrayList<>();
        // Each profile's installed flag is refreshed from the package manager. Splitting into two
        // buckets keeps relative order within each group. For example, A installed, B not
        // installed and C not installed becomes B, C, A.
        for (Profile profile : filteredItems) {
            if (isPackageInstalled(context, profile.getPackageName())) {
                profile.setInstalled(true);
                installedApps.add(profile);
            } else {
                profile.setInstalled(false);
                notInstalledApps.add(profile);
            }
        }

        // The list is cleared and refilled in place, so any holder of this list object sees the
        // new order.
        filteredItems.clear();
        filteredItems.addAll(notInstalledApps);
        filteredItems.addAll(installedApps);
    }
}
