/*
 * Keeps final references to the root and eight child views of the item_value_stroke layout, so
 * callers reach them without repeated lookups. Both inflate overloads inflate that layout and hand
 * the root to bind. bind finds each child by id and passes them, with the root cast to
 * ConstraintLayout, into the constructor. A missing child stops binding with a
 * NullPointerException naming the absent resource, so a built instance holds no null view. The
 * fields are set once in the constructor, and getRoot returns the same root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomLinearLayout;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;
import com.ixtefen.aa.ui.view.TextStrokeView;

import strings.StringDecoder;

/**
 * Field names differ from the ids the views come from: closeButton holds the view found under
 * R.id.iconView, actionText the one under R.id.captionView, and doubleHint the one under
 * R.id.titleView.
 */
public final class CheckSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final CustomTextView actionText;
    
    @NonNull
    public final LinearLayout bodyLayout;
    
    @NonNull
    public final ImageView closeButton;
    
    @NonNull
    public final CustomLinearLayout strokeLayout;
    
    /**
     * coinText holds the view bound from R.id.strokeTextBottom, the last id bind checks.
     */
    @NonNull
    public final TextStrokeView coinText;
    
    @NonNull
    public final TextStrokeView strokeTextTop;
    
    @NonNull
    public final CustomTextView valueText;
    
    @NonNull
    public final AutoTextFitView doubleHint;
    
    /**
     * Arguments follow bind's lookup order, not field order. Several share a type (two
     * TextStrokeView, two CustomTextView), so swapping them still compiles but binds the wrong
     * views.
     */
    public CheckSuccessBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView iconView, @NonNull final CustomLinearLayout strokeLayout, @NonNull final AutoTextFitView titleView, @NonNull final CustomTextView captionView, @NonNull final LinearLayout bodyLayout, @NonNull final CustomTextView valueText, @NonNull final TextStrokeView strokeTextTop, @NonNull final TextStrokeView strokeTextBottom) {
        this.rootView = rootView;
        this.actionText = captionView;
        this.bodyLayout = bodyLayout;
        this.closeButton = iconView;
        this.strokeLayout = strokeLayout;
        this.coinText = strokeTextBottom;
        this.strokeTextTop = strokeTextTop;
        this.valueText = valueText;
        this.doubleHint = titleView;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static CheckSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static CheckSuccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build layout params for the
        // root from parent. Attaching is then done by hand, so bind gets the same
        // detached-or-attached root in both cases.
        final View root = inflater.inflate(R.layout.item_value_stroke, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static CheckSuccessBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup. When a check fails and control drops out of the
        // nested ifs, id still holds the id that was not found, and the error below reports it.
        int id = R.id.iconView;
        final ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.strokeLayout;
            final CustomLinearLayout strokeLayout = (CustomLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (strokeLayout != null) {
                id = R.id.titleView;
                final AutoTextFitView titleView = (AutoTextFitView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.captionView;
                    final CustomTextView captionView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (captionView != null) {
                        id = R.id.body_layout;
                        final LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bodyLayout != null) {
                            id = R.id.value_text;
                            final CustomTextView valueText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                            if (valueText != null) {
                                id = R.id.strokeTextTop;
                                final TextStrokeView strokeTextTop = (TextStrokeView) ViewBindings.findChildViewById(rootView, id);
                                if (strokeTextTop != null) {
                                    id = R.id.strokeTextBottom;
                                    final TextStrokeView strokeTextBottom = (TextStrokeView) ViewBindings.findChildViewById(rootView, id);
                                    if (strokeTextBottom != null) {
                                        // The root itself must be a ConstraintLayout; any other
                                        // type fails this cast with ClassCastException even when
                                        // all eight children exist.
                                        return new CheckSuccessBinding((ConstraintLayout) rootView, iconView, strokeLayout, titleView, captionView, bodyLayout, valueText, strokeTextTop, strokeTextBottom);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, and that name is
        // appended to a decoded prefix to form the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
