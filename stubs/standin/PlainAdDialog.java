// Stand-in helper of the ad network stand-ins (ad services, not rebuilt): a plain full-screen dialog of a view (or of
// a label marked "Ad" that a tap clicks) above a "Close" button, shown on the calling thread.
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlainAdDialog {
    private PlainAdDialog() {
    }

    /** Shows the label "Ad" on the colour, click (may be null) its tap; returns the dialog's content. */
    public static View show(Context context, int color, View.OnClickListener click, View.OnClickListener close,
            Runnable dismissed) {
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(color);
        if (click != null) label.setOnClickListener(click);
        return show(context, label, close, dismissed);
    }

    /** Shows the view; close (may be null) runs on "Close" before the dialog is dismissed, dismissed after. */
    public static View show(Context context, View content, View.OnClickListener close, Runnable dismissed) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button button = new Button(context);
        button.setText("Close");
        button.setOnClickListener(v -> {
            if (close != null) close.onClick(v);
            dialog.dismiss();
        });
        layout.addView(button);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> dismissed.run());
        dialog.show();
        return layout;
    }
}
