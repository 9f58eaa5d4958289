// Stand-in helper of the ad network stand-ins (ad services, not rebuilt): a plain panel of a colour marked "Ad".
package standin;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdPanel extends FrameLayout {
    public AdPanel(Context context, int background, int textColor) {
        super(context);
        setBackgroundColor(background);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(textColor);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
