/*
 * Collects status-bar choices through chaining setters and applies them to a window in init. with
 * reuses one headless SupportRequestBarManagerFragment per FragmentActivity, found by its class
 * name used as tag, and asks that fragment for the bar. Other activities get a new bar without a
 * dialog. init uses the dialog's window when there is a dialog, else the activity's, so the
 * setters take effect only when init runs.
 */
package requestbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtefen.aa.ui.view.immer.SupportRequestBarManagerFragment;

/**
 * The status bar of a screen: transparent or not, dark or light icons, the content kept below it, the screen title.
 * One bar is kept per activity by a SupportRequestBarManagerFragment, which applies it again on resume.
 */
public final class RequestBar {
    private final Activity activity;
    private final Dialog dialog;
    private boolean transparent;
    private boolean darkFont;
    private boolean fitsSystem;
    /**
     * cancelable starts true and canceledOnTouchOutside false; both are applied only when there is
     * a dialog.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside;
    private String title;
    private int containerId;

    RequestBar(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static RequestBar with(Activity activity) {
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            String tag = SupportRequestBarManagerFragment.class.getName();
            SupportRequestBarManagerFragment fragment = (SupportRequestBarManagerFragment) manager.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = new SupportRequestBarManagerFragment();
                // commitNow adds the fragment at once, so a second with call right after finds it
                // by tag instead of adding a duplicate; AllowingStateLoss lets this run even after
                // the activity's state is saved.
                manager.beginTransaction().add(fragment, tag).commitNowAllowingStateLoss();
            }
            return fragment.get(activity);
        }
        return new RequestBar(activity, null);
    }

    public RequestBar statusBarTransparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public RequestBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public RequestBar fitsSystem(boolean fitsSystem) {
        this.fitsSystem = fitsSystem;
        return this;
    }

    public RequestBar title(String title) {
        this.title = title;
        return this;
    }

    public RequestBar setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public RequestBar setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /** The view that holds the content below the bar. */
    public RequestBar setContainerId(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /** Applies the bar to the window; the content stays below it. */
    public void init() {
        Window window = dialog != null ? dialog.getWindow() : activity.getWindow();
        // Without a window nothing is applied, not even the dialog flags.
        if (window == null) {
            return;
        }
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        // False leaves the current colour as it is; it does not restore an opaque one.
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Runs on every init, so darkFont false actively switches the icons to light; true gives
        // dark icons for light backgrounds.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(darkFont);
        // A containerId of 0 means no container, and an id not found in this window is skipped.
        View container = containerId != 0 ? window.findViewById(containerId) : null;
        if (container != null) {
            container.setFitsSystemWindows(true);
        }
        // Applies to the window's content root, on top of any container set above.
        if (fitsSystem) {
            View content = window.findViewById(android.R.id.content);
            if (content != null) {
                content.setFitsSystemWindows(true);
            }
        }
        // A title is set only for an activity; a dialog's title is left alone.
        if (title != null && dialog == null) {
            activity.setTitle(title);
        }
    }
}
