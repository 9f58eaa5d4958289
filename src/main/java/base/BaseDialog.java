/*
 * Base for full-screen dialogs. onCreate sets the subclass's layout, applies the window settings,
 * then calls initView and initData in that order. Two static fields are shared by every instance.
 * dialogIsShowing is set by show and cleared by dismiss and hideProgress. initCount rises in each
 * constructor and falls at most once per instance, either in dismiss or else in finalize. The hide
 * helpers dismiss only while the dialog's host activity, if there is one, is still alive.
 */
package base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDialog;

import app.util.DisplayUtils;

public abstract class BaseDialog extends AppCompatDialog {
    /**
     * Shared by all instances, so it reflects only the latest show, dismiss or hideProgress call
     * on any dialog, not whether some dialog is still on screen.
     */
    public static boolean dialogIsShowing = false;
    /**
     * Number of instances constructed and not yet dismissed or finalized; the decrements never
     * take it below zero.
     */
    public static int initCount = 0;
    /**
     * Guards initCount so that one instance is counted down only once, even if dismiss is called
     * again or finalize runs later.
     */
    private boolean dismissed = false;

    public BaseDialog(@NonNull Context context) {
        super(context);
        ++initCount;
    }

    public BaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
        ++initCount;
    }

    public BaseDialog(@NonNull Context context,
                              boolean cancelable,
                              @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ++initCount;
    }

    public abstract View getLayout(@NonNull LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(Bundle Bundle) {
        super.onCreate(Bundle);
        // Window features must be requested before setContentView, which the next line calls.
        supportRequestWindowFeature(1);
        this.setContentView(this.getLayout(this.getLayoutInflater()));
        this.initWindow();
        this.initView();
        this.initData();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stretches the window to match its parent both ways and makes the status bar translucent and
     * transparent. On API 24 and above it paints a black navigation bar; if that fails, the error
     * is printed and the translucent navigation flag is still added.
     */
    public void initWindow() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);

            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    setBlackNavigationBar(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * Compares the display's real size with the size available to the app. For example, a real
     * height of 2340 against 2210 gives a difference of 130, so the method returns true. Either
     * axis counts, which covers a side navigation bar in landscape.
     */
    public boolean isNavigationBarShow(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics size = new DisplayMetrics();
        display.getRealMetrics(size);
        int heightDifference = size.heightPixels;
        int widthDifference = size.widthPixels;

        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int displayHeight = dm.heightPixels;
        int displayWidth = dm.widthPixels;
        return heightDifference - displayHeight > 0 ||widthDifference - displayWidth > 0;
    }

    private void fullScreenImmersive(View view) {
        // The flags are applied only on API 19 and above; below that, the method changes nothing.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (Build.VERSION.SDK_INT >= 19) {
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            view.setSystemUiVisibility(uiOptions);
        }

    }

    @Override
    public void show() {
        super.show();
        dialogIsShowing = true;
    }

    /**
     * Clears the shared flag even when the dialog is not showing. It then dismisses only if the
     * host activity is neither finishing nor destroyed, or if the base context is not an activity.
     */
    public void hideProgress() {
        dialogIsShowing = false;
        if (this.isShowing()) {
            Context context = (ContextWrapper) this.getContext();
            Context baseContext = ((ContextWrapper)context).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity)baseContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    this.dismiss();
                }
            } else {
                this.dismiss();
            }

        }
    }

    /**
     * Builds a two-layer background: an empty drawable, and a black rectangle pushed down by the
     * display height so that it covers only the area below it. For example, with a height of 2210
     * the black starts at 2210 pixels. Nothing changes when there is no navigation bar.
     */
    @RequiresApi(
            api = 23
    )
    public void setBlackNavigationBar(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null && DisplayUtils.hasNavigationBar(this.getContext())) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            GradientDrawable dw = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(0);
            navigationBarDrawable.setColor(Color.BLACK);
            Drawable[] drawables = new Drawable[]{dw, navigationBarDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            layerDrawable.setLayerInsetTop(1, outMetrics.heightPixels);
            window.setBackgroundDrawable(layerDrawable);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dialogIsShowing = false;
        // Counts down only on the first dismiss of this instance.
        if( !dismissed && initCount > 0 ) {
            initCount--;
        }
        dismissed = true;
    }


    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Instances that are collected without a dismiss are counted down here instead.
        if(!dismissed) {
            if( initCount > 0 ) {
                initCount--;
            }
        }
    }

    private void dismissProgressDialog(Dialog dlg) {
        if (null != dlg) {
            if (dlg.isShowing()) {
                Context context = ((ContextWrapper) dlg.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // isDestroyed exists only from API 17, so older versions check isFinishing
                    // alone.
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                            dismissWithExceptionHandling(dlg);
                        }
                    } else {
                        if (!((Activity) context).isFinishing()) {
                            dismissWithExceptionHandling(dlg);
                        }
                    }
                } else {
                    dismissWithExceptionHandling(dlg);
                }
            }
        }
    }

    /**
     * Any exception thrown by dismiss is swallowed.
     */
    public void dismissWithExceptionHandling(Dialog dlg) {
        try {
            dlg.dismiss();
        } catch (Exception e) {
        }
    }
}
