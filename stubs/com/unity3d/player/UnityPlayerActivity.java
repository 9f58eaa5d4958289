// Stand-in for the Unity engine's UnityPlayerActivity (the engine is a host, not rebuilt). Its screen plays the game's
// part: one plain button per public method of OutcastCore, called with fixed arguments, and a log of every
// OnGameListener callback it receives (it hands itself to OutcastCore.setGameListener). After those, one button for each
// other call the game makes from its side: CheckInManager.showCheckIn, AdsController.openRewardBox and
// DeepLinkHandler.resolveDeepLink.
package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtefen.cc.listener.OnGameListener;
import com.ixtefen.tech.OutcastCore;

import app.ads4.AdsController;
import app.ads4.CheckInManager;
import app.deeplink.DeepLinkHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;

public class UnityPlayerActivity extends Activity implements OnGameListener {
    public TextView log;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        log = new TextView(this);
        column.addView(log);
        // Unity's UnityPlayerActivity creates a UnityPlayer view and makes it the content; this
        // stub instead lists OutcastCore's public instance methods, sorted by name so the buttons
        // keep a fixed order, and overloads get buttons with the same label.
        Method[] methods = OutcastCore.class.getDeclaredMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (final Method method : methods) {
            if (!Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            addButton(column, method.getName(), () -> call(method));
        }
        addCall(column, "CheckInManager.showCheckIn", () -> CheckInManager.showCheckIn(this));
        addCall(column, "AdsController.openRewardBox", () -> AdsController.openRewardBox(1));
        addCall(column, "DeepLinkHandler.resolveDeepLink", () -> DeepLinkHandler.INSTANCE.resolveDeepLink(this, (first, second) -> {
            append("DeepLinkHandler.resolveDeepLink -> " + first + ", " + second);
            return kotlin.Unit.INSTANCE;
        }));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
        OutcastCore.getInstance().setGameListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UnityPlayer.currentActivity = this;
    }

    private void addButton(LinearLayout column, String text, Runnable onClick) {
        Button button = new Button(this);
        button.setAllCaps(false);
        button.setText(text);
        button.setOnClickListener(v -> onClick.run());
        column.addView(button);
    }

    /** A button for one of the game's other calls: it makes the call and logs it. */
    private void addCall(LinearLayout column, String name, Runnable call) {
        addButton(column, name, () -> {
            call.run();
            append(name);
        });
    }

    /** Calls one OutcastCore method as the game would, with fixed arguments, and logs what it returns. */
    public void call(Method method) {
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        // Parameters of any type not matched below stay null.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == boolean.class) {
                args[i] = true;
            } else if (types[i] == int.class) {
                args[i] = 1;
            } else if (types[i] == String.class) {
                args[i] = "game_event";
            } else if (types[i] == Application.class) {
                args[i] = getApplication();
            } else if (types[i] == OnGameListener.class) {
                args[i] = this;
            }
        }
        try {
            Object result = method.invoke(OutcastCore.getInstance(), args);
            append(method.getName() + (method.getReturnType() == void.class ? "" : " -> " + result));
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Unwraps InvocationTargetException so the log shows the exception the OutcastCore
            // method itself threw.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            append(method.getName() + " failed: " + cause);
        }
    }

    public void callback(String name, Object... args) {
        append("callback " + name + Arrays.toString(args));
    }

    @Override public void aB(String msg) { callback("aB", msg); }
    @Override public void aI(String adUnitId, String version, String debug, String splashInfo) { callback("aI", adUnitId, version, debug, splashInfo); }
    @Override public void cBD(boolean isReward, int rewardCount) { callback("cBD", isReward, rewardCount); }
    @Override public void cICB(String msg) { callback("cICB", msg); }
    @Override public void cIS(boolean show) { callback("cIS", show); }
    @Override public void cL(String adUnitId, String adUnitKey, String location) { callback("cL", adUnitId, adUnitKey, location); }
    @Override public void eCB(int version, int threshold) { callback("eCB", version, threshold); }
    @Override public void fI(String sortType, int position) { callback("fI", sortType, position); }
    @Override public void fMT() { callback("fMT"); }
    @Override public void fS(String adUnitId, String groupName) { callback("fS", adUnitId, groupName); }
    @Override public void gS(String adUnitId) { callback("gS", adUnitId); }
    @Override public void hCTX(String count) { callback("hCTX", count); }
    @Override public void hP() { callback("hP"); }
    @Override public void lCB(String message) { callback("lCB", message); }
    @Override public void nI(String message) { callback("nI", message); }
    @Override public void nSD(int time) { callback("nSD", time); }
    @Override public void oNR(boolean show) { callback("oNR", show); }
    @Override public void oR(String status, String tag, String data) { callback("oR", status, tag, data); }
    @Override public void oR(boolean checkBalance, String balance, String offerId, double total) { callback("oR", checkBalance, balance, offerId, total); }
    @Override public void oSB() { callback("oSB"); }
    @Override public void oWS(boolean isShow) { callback("oWS", isShow); }
    @Override public void sWG(boolean show) { callback("sWG", show); }
    @Override public void uB(String value, String detail, double message) { callback("uB", value, detail, message); }
    @Override public void uWGM(String data) { callback("uWGM", data); }

    /**
     * Goes through runOnUiThread so callbacks and call results can be logged from any thread.
     */
    public void append(String line) {
        runOnUiThread(() -> log.append(line + "\n"));
    }
}
