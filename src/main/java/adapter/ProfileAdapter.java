/*
 * Lists Profile entries, optionally preceded by a caller-supplied header view at position 0, and
 * lets the user open each entry. Each row shows an icon, a title, and a subtitle chosen from the
 * profile's per-locale settings. It also shows an action label, color, drawable and card
 * background that depend on whether the profile is installed. Releasing a touch on a card calls
 * the static openTarget, which logs a tracker event chosen by the static sourceType. It then
 * either launches the installed package or opens a URL built from the target. When a header is
 * present, every item position is shifted by one.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.aa.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import common.ClipboardHelper;

import text.TextUtils2;

import app.json.Profile;

import app.client.ClientConfig;

import strings.StringDecoder;

import app.util.SecureStrings;

public class ProfileAdapter
        extends RecyclerView.Adapter {

    /**
     * Static, so all instances and openTarget share the value passed to the most recent
     * constructor; only 0 and 1 select a tracker event.
     */
    public static int sourceType;
    public final Context context;
    public final LayoutInflater inflater;
    public ArrayList<Profile> profiles = new ArrayList<>();

    public View headerView;

    /**
     * Overwritten in the constructor by the device locale in lower case, for example en_US becomes
     * en_us.
     */
    public String locale = StringDecoder.decode(
            "", "");

    public ProfileAdapter(Context context,
                          ArrayList<Profile> profiles, int sourceType) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.profiles = profiles;
        ProfileAdapter.sourceType = sourceType;
        // Lowercasing the locale here means the later contains checks compare against lowercase
        // text.
        locale = context.getResources().getConfiguration().locale.toString().toLowerCase();
    }

    /**
     * Adding the header shifts every item down one row, and notifyItemInserted(0) tells the
     * RecyclerView about the new first row.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        // The header takes one extra row; for example, 5 profiles plus a header gives 6.
        return (headerView == null) ? profiles.size() : profiles.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header, shown at position 0 when set
        if (headerView == null) return 1;
        if (position == 0) return 0;

        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The header view arrives already built from the caller, so there is nothing to bind.
        if (getItemViewType(position) == 0)
            return;

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Profile profile;

        // With a header, adapter position p maps to profiles index p - 1, so position 1 binds
        // profiles.get(0); an index past the end returns without binding.
        if (headerView != null) {
            if (position - 1 >= profiles.size())
                return;

            profile = profiles.get(position - 1);
        } else {
            profile = profiles.get(position);
        }

        if (profile == null)
            return;

        // When the device locale string contains the decoded value, the title is aligned right.
        if (locale.contains(StringDecoder.decode(
                "", ""))) {
            viewHolder.title.setGravity(Gravity.RIGHT);
        }

        String iconUrl = profile.getIconUrl();

        // An empty icon URL skips loading, so the ImageView keeps whatever the recycled holder
        // last showed.
        if (!TextUtils2.isEmpty(iconUrl)) {

            Picasso.get()
                    .load(iconUrl)
                    .placeholder(R.mipmap.ic_profile_placeholder)
                    .error(R.mipmap.ic_profile_placeholder)
                    .into(viewHolder.icon);
        }

        viewHolder.title
                .setText(profile
                        .getTitle());

        // The loop stops at the first setting whose locale is a substring of the device locale, so
        // device en_us matches a setting locale en. Until then it keeps, as a fallback, the
        // content of the last setting whose locale contains the decoded value. With neither match,
        // the subtitle is empty.
        String content = "";
        String defaultContent = "";

        for (Profile.Setting setting : profile.getSettings()) {

            if (setting
                    .getLocale()
                    .contains(StringDecoder.decode(
                            "", ""))) {
                defaultContent = setting
                        .getContent();
            }

            if (locale.contains(setting.getLocale())) {
                content = setting
                        .getContent();
                break;
            }
        }

        // A matching setting whose content is empty also falls back to defaultContent.
        if (content.equals(""))
            content = defaultContent;

        viewHolder.subtitle
                .setText(content);

        // Installed and not-installed profiles each set the same four properties: label, text
        // color, left drawable and card background.
        if (profile.isInstalled()) {

            viewHolder.action.setText(
                    SecureStrings.getStringOrEmpty(
                            context, R.string.label_profile_installed));

            viewHolder.action.setTextColor(
                    context
                            .getResources()
                            .getColor(
                                    R.color.profile_action_installed));

            viewHolder.action.setCompoundDrawablesWithIntrinsicBounds(
                    context
                            .getResources()
                            .getDrawable(
                                    R.drawable.ic_profile_installed),
                    null,
                    null,
                    null);

            viewHolder.card.setBackground(
                    context
                            .getResources()
                            .getDrawable(
                                    R.drawable.bg_profile_installed));

        } else {

            viewHolder.action.setText(
                    SecureStrings.getStringOrEmpty(
                            context, R.string.label_profile_default));

            viewHolder.action.setTextColor(
                    context
                            .getResources()
                            .getColor(
                                    R.color.profile_action_default));

            viewHolder.action.setCompoundDrawablesWithIntrinsicBounds(
                    context
                            .getResources()
                            .getDrawable(
                                    R.drawable.ic_profile_default),
                    null,
                    null,
                    null);

            viewHolder.card.setBackground(
                    context
                            .getResources()
                            .getDrawable(
                                    R.drawable.bg_profile_default));
        }

        // Captured by the touch listener so that a release opens the profile bound at this moment.
        final Profile selected = profile;

        // [4]   Click action
        viewHolder.card.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(
                            View view, MotionEvent motionEvent) {

                        // The card shrinks to 90% over 100 ms on DOWN and returns to full size on
                        // CANCEL or UP; returning true consumes every event.
                        switch (motionEvent.getAction()) {

                            case MotionEvent.ACTION_CANCEL: {

                                viewHolder.card.animate()
                                        .scaleX(1)
                                        .scaleY(1)
                                        .setDuration(100)
                                        .start();

                                break;
                            }

                            case MotionEvent.ACTION_DOWN: {

                                viewHolder.card
                                        .animate()
                                        .scaleX(0.9f)
                                        .scaleY(0.9f)
                                        .setDuration(100)
                                        .start();

                                break;
                            }

                            case MotionEvent.ACTION_UP: {

                                viewHolder.card
                                        .animate()
                                        .scaleX(1)
                                        .scaleY(1)
                                        .setDuration(100)
                                        .start();

                                // Only ACTION_UP opens the target, passing the profile's package
                                // name, target and installed flag.
                                ProfileAdapter
                                        .openTarget(context,
                                                selected
                                                        .getPackageName(),
                                                selected
                                                        .getTarget(),
                                                selected
                                                        .isInstalled());

                                break;
                            }
                        }

                        return true;
                    }
                });
    }

    /**
     * For an installed package with a launch intent, it logs an event and starts that intent. If
     * no launch intent exists, it calls itself with installed set to false, so the URL path
     * handles the package. For a package that is not installed, a non-empty target becomes a URL
     * through ClipboardHelper.toMarketUrl; after logging, an intent with the decoded action opens
     * that URI.
     */
    public static void openTarget(Context context,
                                  String packageName,
                                  String target,
                                  boolean installed) {

        if (installed) {

            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);

            if (intent != null) {

                // The event parameters hold the package name and a fixed decoded value, each
                // stored under a decoded key.
                HashMap<String, Object> paramsEvent = new HashMap<String, Object>();

                paramsEvent.put(
                        StringDecoder.decode(
                                "", ""),
                        packageName);

                paramsEvent.put(
                        StringDecoder.decode(
                                "", ""),
                        StringDecoder.decode(
                                "", ""));

                // sourceType picks one of two event names; any other value logs nothing, but the
                // launch still goes ahead.
                switch (sourceType) {

                    case 0: {
                        ClientConfig.requireInstance().getTracker().logEvent(StringDecoder.decode("", ""), paramsEvent);
                        break;
                    }

                    case 1: {
                        ClientConfig.requireInstance().getTracker().logEvent(StringDecoder.decode("", ""), paramsEvent);
                        break;
                    }
                }

                // Started on the given context without adding FLAG_ACTIVITY_NEW_TASK, unlike the
                // URL path below.
                context.startActivity(intent);

            } else {
                // This recursion ends after one step, because the installed == false branch never
                // calls openTarget again.
                ProfileAdapter.openTarget(context, packageName, target, false);
            }

        } else {

            // The try covers URL building, logging and startActivity; any exception is printed,
            // and the tap has no further effect.
            try {

                // An empty target does nothing: no event is logged and no intent is sent.
                if (!ClipboardHelper.isEmpty(target)) {

                    String web = ClipboardHelper.toMarketUrl(target);

                    HashMap<String, Object> paramsEvent = new HashMap<String, Object>();

                    paramsEvent.put(
                            StringDecoder.decode(
                                    "", ""), packageName);

                    paramsEvent.put(
                            StringDecoder.decode(
                                    "", ""),
                            StringDecoder.decode(
                                    "", ""));

                    switch (sourceType) {

                        case 0: {
                            ClientConfig
                                    .requireInstance()
                                    .getTracker()
                                    .logEvent(
                                            StringDecoder.decode(
                                                    "", ""), paramsEvent);
                            break;
                        }

                        case 1: {
                            ClientConfig
                                    .requireInstance()
                                    .getTracker()
                                    .logEvent(
                                            StringDecoder.decode(
                                                    "", ""), paramsEvent);
                            break;
                        }
                    }

                    Uri uri = Uri.parse(web);

                    Intent intent = new Intent(StringDecoder.decode(
                            "", ""), uri);

                    // NEW_TASK lets the intent start even when the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(@NonNull ViewGroup parent,
                       int viewType) {

        // The header holder wraps the single caller-supplied header view instead of inflating a
        // new one.
        if (headerView != null && viewType == 0) {
            return new ItemViewHolder(headerView);
        }

        return new ItemViewHolder(
                inflater.inflate(R.layout.item_profile, parent, false));

    }

    /**
     * Inner class so the constructor can compare itemView against the adapter's headerView.
     */
    public class ItemViewHolder
            extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title, subtitle, action;
        public LinearLayout card;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            // For the header, every view field stays null, which is harmless because
            // onBindViewHolder returns before using them for type 0.
            if (itemView == headerView) {
                return;
            }

            icon = itemView.findViewById(R.id.profile_icon);
            title = itemView.findViewById(R.id.profile_title);
            subtitle = itemView.findViewById(R.id.profile_subtitle);

            card = itemView
                    .findViewById(
                            R.id.profile_card);

            action = itemView.findViewById(R.id.profile_action);
        }
    }
}
