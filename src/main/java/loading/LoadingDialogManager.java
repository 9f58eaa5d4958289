/*
 * Keeps a single loading dialog in static fields and drives its whole life. show first dismisses
 * any earlier dialog, then stores the options, or defaults if none are given. It then calls
 * createDialog, which inflates the layout, binds the views, starts the wheel and styles everything
 * through applyOptions, and finally sets the message and shows the dialog. Dismissing, cancelling
 * and clearFields all null the shared fields. Any exception inside show, createDialog or
 * dismissDialog is caught there, so callers never see it.
 */
package loading;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.DialogLoading.view.MProgressWheel;

import display.DisplayUtils;

import dialog.LoadingDialog;

import options.LoadingOptions;

import strings.StringDecoder;

/**
 * Loading dialog manager.
 */
public class LoadingDialogManager {

    /**
     * These static fields are shared by every caller, so only one loading dialog exists at a time.
     * They stay set until clearFields runs.
     */
    public static LoadingDialog dialog;
    public static RelativeLayout backgroundLayout;
    public static RelativeLayout contentLayout;
    public static MProgressWheel progressWheel;
    public static TextView messageView;
    public static LoadingOptions options;

    public static void show(final Context context, CharSequence message, LoadingOptions loadingOptions) {
        // This must run before options is assigned, because dismissDialog ends in clearFields,
        // which sets options back to null.
        dismissDialog();
        try {
            options = loadingOptions != null ? loadingOptions : new LoadingOptions.Builder().build();
            createDialog(context);

            // createDialog swallows its own errors, so the views may be missing here. In that case
            // the dialog is simply not shown.
            if (dialog != null && messageView != null) {
                // A null or zero-length message hides the text view instead of showing an empty
                // line.
                if (TextUtils.isEmpty(message)) {
                    messageView.setVisibility(View.GONE);
                } else {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(message);
                }
                dialog.show();
            }
        } catch (Exception e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            e.toString();
        }
    }

    public static void showDefault(Context context) {
        show(context, null, null);
    }

    /**
     * The click and cancel listeners call this when the event fires, so they read the current
     * options rather than the ones in force when they were created.
     */
    public static LoadingOptions getOptions() {
        return options;
    }

    public static void showWithOptions(Context context, LoadingOptions loadingOptions) {
        show(context, null, loadingOptions);
    }

    public static void resetState() {
        clearFields();
    }

    public static void ensureOptions() {
        if (options == null) {
            options = new LoadingOptions.Builder().build();
        }
    }

    /**
     * Assumes createDialog has already bound all four views and that options is set. A
     * windowAnimations value of 0 keeps the animation from the dialog style.
     */
    public static void applyOptions(Context context) {
        if (options != null && options.windowAnimations != 0) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(options.windowAnimations);
            }
        }
        dialog.setCanceledOnTouchOutside(options.canceledOnTouchOutside);
        dialog.setCancelable(options.cancelable);
        backgroundLayout.setBackgroundColor(options.backgroundColor);

        // The box background is built in code, so its color, stroke and corner radius come from
        // the options, with dp values converted to pixels.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(options.boxColor);
        bg.setStroke(DisplayUtils.dpToPx(context, options.boxStrokeWidth), options.boxStrokeColor);
        bg.setCornerRadius(DisplayUtils.dpToPx(context, options.boxCornerRadius));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentLayout.setBackground(bg);
        } else {
            contentLayout.setBackgroundDrawable(bg);
        }
        contentLayout.setPadding(
                DisplayUtils.dpToPx(context, options.paddingLeft),
                DisplayUtils.dpToPx(context, options.paddingTop),
                DisplayUtils.dpToPx(context, options.paddingRight),
                DisplayUtils.dpToPx(context, options.paddingBottom));

        // Both minimum sizes must be positive, otherwise neither is applied.
        if (options.minWidth > 0 && options.minHeight > 0) {
            contentLayout.setMinimumWidth(DisplayUtils.dpToPx(context, options.minWidth));
            contentLayout.setMinimumHeight(DisplayUtils.dpToPx(context, options.minHeight));
        }
        progressWheel.setBarColor(options.barColor);
        progressWheel.setBarWidth(DisplayUtils.dpToPx(context, options.barWidth));
        progressWheel.setRimColor(options.rimColor);
        progressWheel.setRimWidth(options.rimWidth);
        // Sets the wheel's existing layout params to a square of size by size dp.
        ViewGroup.LayoutParams lp = progressWheel.getLayoutParams();
        lp.width = DisplayUtils.dpToPx(context, options.size);
        lp.height = DisplayUtils.dpToPx(context, options.size);
        progressWheel.setLayoutParams(lp);

        messageView.setTextColor(options.textColor);
        // The single-argument setTextSize treats the value as scaled pixels (sp).
        messageView.setTextSize(options.textSize);

        // Tapping the dimmed background dismisses only when touch-outside cancelling is enabled
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOptions() != null && getOptions().canceledOnTouchOutside) {
                    dismissDialog();
                }
            }
        });
    }

    public static void createDialog(Context context) {
        // Fills in default options when createDialog is reached without show having set them.
        ensureOptions();
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            dialog = new LoadingDialog(context, R.style.LoadingDialogStyle);
            dialog.setContentView(view);
            dialog.setDimAmount(options.dimAmount);
            // Runs when the dialog is cancelled, for example by the back key or a touch outside.
            // It fires the dismiss listener at most once, nulling it as it goes, and then clears
            // the static state.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (getOptions() != null && getOptions().dismissListener != null) {
                        getOptions().dismissListener.onDismiss();
                        getOptions().dismissListener = null;
                    }
                    resetState();
                }
            });

            backgroundLayout = (RelativeLayout) view.findViewById(R.id.loading_background);
            contentLayout = (RelativeLayout) view.findViewById(R.id.loading_content);
            progressWheel = (MProgressWheel) view.findViewById(R.id.progress_wheel);
            messageView = (TextView) view.findViewById(R.id.loading_message);

            // The wheel starts spinning before it is styled, so the dialog appears already
            // animating.
            progressWheel.spin();
            applyOptions(context);

        } catch (Exception e) {
            e.printStackTrace();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            e.toString();
        }
    }

    /**
     * The dismiss listener runs only if a dialog is currently showing. It is nulled before
     * dismiss, so the cancel path cannot fire it a second time.
     */
    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                if (options != null && options.dismissListener != null) {
                    options.dismissListener.onDismiss();
                    options.dismissListener = null;
                }
                dialog.dismiss();
            }
        } catch (Exception e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            e.toString();
        } finally {
            // The fields are cleared whether or not a dialog was showing, or the dismiss threw.
            clearFields();
        }
    }

    /**
     * Drops every static reference, so no Context or View is kept alive after the dialog is gone.
     */
    public static void clearFields() {
        options = null;
        dialog = null;
        backgroundLayout = null;
        contentLayout = null;
        progressWheel = null;
        messageView = null;
    }
}
