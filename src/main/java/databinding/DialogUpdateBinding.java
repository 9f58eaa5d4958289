/*
 * Keeps references to the root ConstraintLayout and seven child views of layout R.layout.KkkKkK.
 * inflate inflates that layout and passes it to bind. bind resolves each id in turn and throws a
 * NullPointerException naming the first missing resource, so the constructor only ever receives
 * found views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextCustomView;

import strings.StringDecoder;

/**
 * Field names differ from the argument names: versionText comes from R.id.k22222kk, messageText
 * from R.id.k2222, and cancelButton is the ImageView under R.id.k222k2K.
 */
public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
        public final ConstraintLayout rootLayout;

        @NonNull
        public final CustomTextView versionText;

        @NonNull
        public final CustomTextView messageText;

        @NonNull
        public final ImageView cancelButton;

        @NonNull
        public final CustomTextView captionText;

        @NonNull
        public final TextCustomView firstCustomText;

        @NonNull
        public final TextCustomView secondCustomText;

        /**
         * divider is typed as plain View, so whatever view class sits under R.id.k22kk2Kk binds
         * without a cast failure.
         */
        @NonNull
        public final View divider;

        /**
         * Three CustomTextView and two TextCustomView arguments share types, so only position maps
         * them to fields. Keep bind's call in this order.
         */
        public DialogUpdateBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull CustomTextView headingText, @NonNull CustomTextView subheadingText,
                @NonNull ImageView leadingIcon, @NonNull CustomTextView captionText,
                @NonNull TextCustomView firstCustomText, @NonNull TextCustomView secondCustomText,
                @NonNull View divider) {
            this.rootLayout = rootLayout;
            this.versionText = headingText;
            this.messageText = subheadingText;
            this.cancelButton = leadingIcon;
            this.captionText = captionText;
            this.firstCustomText = firstCustomText;
            this.secondCustomText = secondCustomText;
            this.divider = divider;
        }
    
        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootLayout;
        }
    
        @NonNull
        public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }
    
        @NonNull
        public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflating against parent without attaching gives the root layout params from parent
            // before any manual attach.
            View root = inflater.inflate(R.layout.KkkKkK, parent, false);
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    
        @NonNull
        public static DialogUpdateBinding bind(@NonNull View rootView) {
            // Each lookup breaks out to the error below when a child view is missing.
            int id;
            // Only the first missing id in this lookup order is reported; later ids are never
            // tried once one fails.
            missingId: {
                id = R.id.k22222kk;
                CustomTextView headingText = ViewBindings.findChildViewById(rootView, id);
                if (headingText == null) {
                    break missingId;
                }
    
                id = R.id.k2222;
                CustomTextView subheadingText = ViewBindings.findChildViewById(rootView, id);
                if (subheadingText == null) {
                    break missingId;
                }
    
                id = R.id.k222k2K;
                ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
                if (leadingIcon == null) {
                    break missingId;
                }
    
                id = R.id.k22KKK2;
                CustomTextView captionText = ViewBindings.findChildViewById(rootView, id);
                if (captionText == null) {
                    break missingId;
                }
    
                id = R.id.k22kk2;
                TextCustomView firstCustomText = ViewBindings.findChildViewById(rootView, id);
                if (firstCustomText == null) {
                    break missingId;
                }
    
                id = R.id.k22kk2KK;
                TextCustomView secondCustomText = ViewBindings.findChildViewById(rootView, id);
                if (secondCustomText == null) {
                    break missingId;
                }
    
                id = R.id.k22kk2Kk;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider == null) {
                    break missingId;
                }
    
                // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                return new DialogUpdateBinding((ConstraintLayout) rootView, headingText, subheadingText,
                        leadingIcon, captionText, firstCustomText, secondCustomText, divider);
            }
            // The failing id's full resource name is appended to a decoded prefix to form the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("",
            "").concat(missingId));
        }
}
