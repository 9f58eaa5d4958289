/*
 * Shows a result screen whose layout depends on a mode passed in the intent: a header with image,
 * title, number, tag cloud and countdown, above a list of profiles from ClientConfig.
 * startCountdown and start build the intent, initData reads it and fills the fields, and initView
 * lays out the views from those fields. In modes other than 1, a positive remaining time starts a
 * one-second Handler loop that updates the countdown text and finally swaps it for the done
 * button. onDestroy stops that loop through the shared finished flag and by removing queued
 * messages.
 */
package com.ixtefen.app.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseBindingActivity;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.FlowViewLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.json.Profile;

import app.client.ClientConfig;
import app.client.CountdownState;

import requestbar.RequestBar;

import app.async.ImageUtils;

import strings.StringDecoder;

import app.util.SecureStrings;

import tag.TagAdapter;

import databinding.ActivityCountdownBinding;
import databinding.CountdownHeaderBinding;

import adapter.ProfileAdapter;

import common.ClipboardHelper;

public class CountdownActivity extends BaseBindingActivity<ActivityCountdownBinding> implements View.OnClickListener {

    /**
     * Header layout inflated on its own in initView; outside mode 1 it is attached as the header
     * row of the profile list.
     */
    public CountdownHeaderBinding binding;
    public TagAdapter tagAdapter;
    /**
     * 1 hides the back button and blocks the back key, 3 and any other value show the tag, list
     * and countdown header; initData defaults it to 1 when the extra is missing.
     */
    public int mode = 0;
    public ArrayList<String> tags = new ArrayList<>();
    /**
     * Whole seconds left, after initData divides the millisecond extra by 1000; zero or less means
     * no countdown.
     */
    public long remainingSeconds = -1;
    public ArrayList<Profile> appList = new ArrayList<>();
    /**
     * Set only in onDestroy so that a tick already being handled does not schedule another.
     */
    public boolean finished = false;
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            // Message 1 is the only tick: with remainingSeconds 3 it shows 3, 2 and 1 one second
            // apart, and the fourth message, seeing 0, hides the countdown and shows the done
            // button.
            if (msg.what == 1) {
                if (remainingSeconds >= 1) {
                    binding.tvCountdown.setText(ImageUtils.formatDuration(remainingSeconds));
                    remainingSeconds -= 1;

                    if (!finished) handler.sendEmptyMessageDelayed(1, 1000);
                } else {

                    binding.btnDone.setVisibility(View.VISIBLE);

                    binding.layoutCountdown.setVisibility(View.GONE);
                    binding.tvCountdown.setVisibility(View.GONE);
                }
            }
            return true;
        }
    });

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            // Logs an event through the tracker before closing the screen.
            ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), null);
            finish();
        } else if (id == R.id.layout_more) {
            // Toggles the tag cloud between its limited and full height, redrawing the tags and
            // swapping the label and arrow to match.
            if (binding.flowTags.isLimited()) {
                binding.flowTags.setLimit(false);
                tagAdapter.notifyDataChanged();

                binding.tvMore.setText(SecureStrings.getStringOrEmpty(this, R.string.collapse));
                binding.ivMore.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_up));
            } else {
                binding.flowTags.setLimit(true);
                tagAdapter.notifyDataChanged();

                binding.tvMore.setText(SecureStrings.getStringOrEmpty(this, R.string.expand));
                binding.ivMore.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_down));
            }
        } else if (id == R.id.btn_copy) {
            // Both copy buttons put the same number from CountdownState on the clipboard.
            ClipboardHelper.copyText(this, String.valueOf(CountdownState.instance.getNumber()));
        } else if (id == R.id.btn_copy_header) {
            ClipboardHelper.copyText(this, String.valueOf(CountdownState.instance.getNumber()));

        } else if (id == R.id.btn_done) {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        finished = true;

        handler.removeMessages(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // In mode 1 the back key is swallowed with no event logged; every other key, back included
        // in other modes, logs an event and falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mode == 1) return true;

        ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), null);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public ActivityCountdownBinding createBinding() {
        return ActivityCountdownBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // initView reads mode, tags, remainingSeconds and appList, which initData fills from the
        // intent and ClientConfig.
        binding = CountdownHeaderBinding.inflate(getLayoutInflater());

        binding.btnBack.setOnClickListener(this);
        binding.layoutMore.setOnClickListener(this);
        viewBinding.btnCopy.setOnClickListener(this);

        viewBinding.ivImage.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                // A long press on the image copies CountdownState's clip text; the service name
                // comes from StringDecoder, and returning false leaves the long click unconsumed.
                ClipboardManager cmb = (ClipboardManager) getSystemService(StringDecoder.decode("", ""));
                cmb.setPrimaryClip(ClipData.newPlainText(null, CountdownState.instance.getClipText(CountdownActivity.this)));
                return false;
            }
        });

        binding.btnCopyHeader.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);


        // Mode 1 fills the image and title in the main layout, mode 3 and any other mode fill the
        // header, and only the default case shows the tip.
        switch (mode) {
            case 1:

                Picasso.get().load(R.mipmap.img_mode_one).into(viewBinding.ivImage);
                viewBinding.tvTitle.setText(SecureStrings.getStringOrEmpty(this, R.string.title_mode_one));
                break;
            case 3:
                Picasso.get().load(R.mipmap.img_mode_three).into(binding.ivImage);
                binding.tvTitle.setText(SecureStrings.getStringOrEmpty(this, R.string.title_mode_three));

                break;
            default:
                Picasso.get().load(R.mipmap.img_default).into(binding.ivImage);
                binding.tvTitle.setText(SecureStrings.getStringOrEmpty(this, R.string.title_default));
                binding.layoutTip.setVisibility(View.VISIBLE);
                break;
        }


        // Mode 1 shows only the info block and number; the tag cloud, profile list and countdown
        // are set up only in the else branch.
        if (mode == 1) {
            binding.btnBack.setVisibility(View.INVISIBLE);
            binding.btnBack.setEnabled(false);

            viewBinding.layoutInfo.setVisibility(View.VISIBLE);

            CountdownState state = CountdownState.instance;
            // The number row is shown only for a positive number.
            if (state.getNumber() > 0) {
                viewBinding.tvNumber.setText(StringDecoder.decode("", "") + state.getNumber());
                viewBinding.layoutNumber.setVisibility(View.VISIBLE);


            }
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.btnBack.setEnabled(true);

            viewBinding.layoutInfo.setVisibility(View.GONE);
            binding.tvNumber.setText(StringDecoder.decode("", "") + CountdownState.instance.getNumber());
            CountdownState state = CountdownState.instance;
            if (state.getNumber() > 0) {
                binding.tvNumber.setText(StringDecoder.decode("", "") + state.getNumber());
                binding.layoutNumber.setVisibility(View.VISIBLE);
            }

            // An empty tag list hides both the cloud and its expand toggle.
            if (tags.size() > 0) {
                tagAdapter = new TagAdapter<String>(tags) {

                    @Override
                    public View getView(FlowViewLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(CountdownActivity.this).inflate(R.layout.item_tag,
                                binding.flowTags, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                binding.flowTags.setAdapter(tagAdapter);
            } else {
                binding.flowTags.setVisibility(View.GONE);

                binding.layoutMore.setVisibility(View.GONE);
            }


            // The header binding becomes the list's first row, so the tags and countdown scroll
            // together with the profiles.
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ProfileAdapter appAdapter = new ProfileAdapter(this, appList, 1);
            appAdapter.setHeaderView(binding.getRoot());
            viewBinding.recyclerView.setAdapter(appAdapter);

            if (appList.size() <= 0) {
                binding.tvAppListTitle.setVisibility(View.GONE);
            }


            // A start with no time (start, or a default of -1 ms, which divides to 0) skips the
            // countdown and shows the done button at once.
            if (remainingSeconds > 0) {
                binding.layoutCountdown.setVisibility(View.VISIBLE);
                binding.tvCountdown.setVisibility(View.VISIBLE);


                binding.btnDone.setVisibility(View.GONE);


                // Sends the first tick with no delay so the full time is shown immediately; each
                // tick then schedules the next.
                handler.sendEmptyMessage(1);
            } else {
                binding.layoutCountdown.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);

                binding.btnDone.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        // Makes the status bar transparent with dark icons.
        RequestBar.with(this)
                .statusBarTransparent(true)
                .statusBarDarkFont(true)
                .init();
        mode = getIntent().getIntExtra(StringDecoder.decode("", ""), 1);
        tags = getIntent().getStringArrayListExtra(StringDecoder.decode("", ""));
        // A missing extra gives -1, which integer division turns into 0; for example 90500 ms
        // becomes 90 seconds, dropping the remainder.
        remainingSeconds = getIntent().getLongExtra(StringDecoder.decode("", ""), -1);
        // the extra is passed in milliseconds
        remainingSeconds = remainingSeconds / 1000;

        // Leaves this app's own package out of the list.
        String packageName = getPackageName().toString();
        for (Profile info : ClientConfig.requireInstance().getItems()) {
            if (!info.getPackageName().equals(packageName)) {
                appList.add(info);
            }
        }


        sortApps();


        // Logs an opening event with the mode attached.
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), mode);
        ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), map);
    }

    // Marks each app as installed or not and moves the installed ones to the end of the list.
    public final void sortApps() {
        // Profiles not installed go first and installed ones last, each group keeping its order:
        // [A installed, B, C installed] becomes [B, A, C].
        List<Profile> newAppList = new ArrayList<>();
        List<Profile> installedAppList = new ArrayList<>();
        for (Profile app : appList) {
            if (isInstalled(this, app.getPackageName())) {
                app.setInstalled(true);
                installedAppList.add(app);
            } else {
                app.setInstalled(false);
                newAppList.add(app);
            }
        }

        appList.clear();
        appList.addAll(newAppList);
        appList.addAll(installedAppList);
    }

    /**
     * getPackageInfo throws when the package is absent; the exception is caught, packageInfo stays
     * null, and the result is false.
     */
    public final boolean isInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Intent keys come from StringDecoder and must match the ones initData reads; millis is the
     * countdown length in milliseconds.
     */
    public static void startCountdown(Activity activity, int mode, ArrayList<String> tags, long millis) {
        Intent intent = new Intent(activity, CountdownActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), mode);
        intent.putExtra(StringDecoder.decode("", ""), tags);
        intent.putExtra(StringDecoder.decode("", ""), millis);
        activity.startActivity(intent);
    }

    /**
     * Passes no time, so initData reads -1 and the screen opens with the done button instead of a
     * countdown.
     */
    public static void start(Activity activity, int mode, ArrayList<String> tags) {
        Intent intent = new Intent(activity, CountdownActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), mode);
        intent.putExtra(StringDecoder.decode("", ""), tags);
        activity.startActivity(intent);
    }

}
