/*
 * Binds the layout R.layout.KkkKkKK: a FrameLayout root with two CustomTextView children found
 * under R.id.k2222K and R.id.k2222KK2. inflate delegates to bind, which throws a
 * NullPointerException naming the first absent id. A built instance therefore always holds both
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;

import strings.StringDecoder;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CustomTextView confirmButton;

    @NonNull
    public final CustomTextView cancelButton;

    /**
     * confirmButton takes the view under k2222K, and cancelButton the one under k2222KK2. Both
     * share a type, so swapping the arguments compiles but swaps the buttons.
     */
    public DialogConfirmBinding(@NonNull FrameLayout rootLayout, @NonNull CustomTextView primaryText,
            @NonNull CustomTextView secondaryText) {
        this.rootLayout = rootLayout;
        this.confirmButton = primaryText;
        this.cancelButton = secondaryText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply the root's layout params.
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.KkkKkKK, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when a child view is missing.
        int id;
        missingId: {
            id = R.id.k2222K;
            CustomTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.k2222KK2;
            CustomTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new DialogConfirmBinding((FrameLayout) rootView, primaryText, secondaryText);
        }
        // The missing id's full resource name is appended to a decoded prefix for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
            "").concat(missingId));
    }
}
