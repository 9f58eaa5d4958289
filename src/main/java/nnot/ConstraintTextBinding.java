/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root with an
 * ImageView, three CustomTextViews and a LinearLayout inside it. Both inflate overloads inflate
 * the layout resource and pass its root to bind. bind looks up each child by id and builds the
 * binding only when all five are found. Otherwise it throws a NullPointerException whose message
 * ends with the resource name of the first id not found. getRoot returns the root given to the
 * constructor.
 */
package nnot;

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
import com.ixtefen.aa.ui.view.CustomTextView;

import strings.StringDecoder;

public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CustomTextView labelText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CustomTextView messageText;

    @NonNull
    public final CustomTextView okButton;

    /**
     * Parameters map to fields in order, so iconImage becomes closeButton, detailText becomes
     * messageText and rightText becomes okButton.
     */
    public ConstraintTextBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage, @NonNull CustomTextView labelText,
            @NonNull LinearLayout contentLayout, @NonNull CustomTextView detailText,
            @NonNull CustomTextView rightText) {
        this.rootLayout = rootLayout;
        this.closeButton = iconImage;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.messageText = detailText;
        this.okButton = rightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent, so
        // bind receives the inflated root itself and attaching is done separately below.
        View root = inflater.inflate(R.layout.KkkKkK2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when a child view is missing.
        int id;
        // The labelled block sends every failed lookup to one shared error path, and id keeps the
        // id of the lookup that failed.
        missingId: {
            id = R.id.KkkkKkK;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.k2222K;
            CustomTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.k22K2K2k;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.k22k2k;
            CustomTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.k22k2kKk;
            CustomTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // raises ClassCastException here.
            return new ConstraintTextBinding((ConstraintLayout) rootView, iconImage, labelText,
                    contentLayout, detailText, rightText);
        }
        // getResourceName turns the failing numeric id into its full resource name, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
            "").concat(missingId));
    }
}
