/*
 * Gives typed access to the views of layout R.layout.KkkKKk, whose root is a LinearLayout. Inside
 * it are a ConstraintLayout, three CustomTextViews, a TextCustomView, three ImageViews, a
 * Guideline and two further LinearLayouts. Both inflate overloads end in bind, which finds the
 * eleven children by id in a fixed order and throws a NullPointerException with the missing view's
 * resource name at the first gap. A successful bind passes the children to the constructor in that
 * same order, so every field of a returned instance is set and non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextCustomView;

import strings.StringDecoder;

public final class OrderDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final TextCustomView subtitleText;

    @NonNull
    public final CustomTextView valueText;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final CustomTextView noteText;

    @NonNull
    public final LinearLayout viewButton;

    @NonNull
    public final ImageView badgeImage;

    /**
     * A Guideline is a zero-size anchor that other ConstraintLayout children are positioned
     * against; bind still requires it, and fails if it is absent.
     */
    @NonNull
    public final Guideline splitGuide;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Arguments map to fields by position: leadingImage becomes closeButton, titleText becomes
     * statusText and actionLayout becomes viewButton, while the rest keep their names. bind must
     * pass them in this order.
     */
    public OrderDetailBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout bodyLayout, @NonNull ImageView leadingImage,
            @NonNull CustomTextView titleText, @NonNull TextCustomView subtitleText,
            @NonNull CustomTextView valueText, @NonNull ImageView photoImage,
            @NonNull CustomTextView noteText, @NonNull LinearLayout actionLayout,
            @NonNull ImageView badgeImage, @NonNull Guideline splitGuide,
            @NonNull LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.closeButton = leadingImage;
        this.statusText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.photoImage = photoImage;
        this.noteText = noteText;
        this.viewButton = actionLayout;
        this.badgeImage = badgeImage;
        this.splitGuide = splitGuide;
        this.footerLayout = footerLayout;
    }

    /**
     * Returns LinearLayout, a narrower type than the View the interface declares, so callers get
     * the root's real type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching give a detached root without parent layout params, for
        // callers that add it themselves or use it as a dialog or screen body.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the parent's layout params still apply, then adds the root by
        // hand; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.KkkKKk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when a child view is missing.
        int id;
        missingId: {
            id = R.id.Kkkk2kk;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.KkkkKkK;
            ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
            if (leadingImage == null) {
                break missingId;
            }

            id = R.id.k222222;
            CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.k222222K;
            // TextCustomView and CustomTextView are different types; the variable decides which
            // one the lookup expects, and a view of the other type here throws ClassCastException.
            TextCustomView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.k222222k;
            CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.k22222;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.k22222K2;
            CustomTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.k22222K;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.k22222KK;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.k222KkkK;
            // The Guideline goes through the same check as the visible children, so a layout
            // without it cannot be bound.
            Guideline splitGuide = ViewBindings.findChildViewById(rootView, id);
            if (splitGuide == null) {
                break missingId;
            }

            id = R.id.k22K2K2K;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException even when all eleven children exist.
            return new OrderDetailBinding((LinearLayout) rootView, bodyLayout, leadingImage,
                    titleText, subtitleText, valueText, photoImage, noteText, actionLayout,
                    badgeImage, splitGuide, footerLayout);
        }
        // The exception message ends with the resource name of the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
            "").concat(missingId));
    }
}
