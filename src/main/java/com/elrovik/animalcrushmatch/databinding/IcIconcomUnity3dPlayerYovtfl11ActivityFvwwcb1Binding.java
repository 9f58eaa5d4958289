/*
 * Wraps one inflated layout, a LinearLayout with a TextView inside, behind final fields. inflate
 * builds the views and passes the root to bind, and callers with an existing view can call bind
 * directly. bind looks the TextView up by id, throws a NullPointerException with the id's resource
 * name when it is missing, and otherwise constructs the binding. getRoot returns that root.
 */
package com.elrovik.animalcrushmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

public final class IcIconcomUnity3dPlayerYovtfl11ActivityFvwwcb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    private IcIconcomUnity3dPlayerYovtfl11ActivityFvwwcb1Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static IcIconcomUnity3dPlayerYovtfl11ActivityFvwwcb1Binding bind(@NonNull View view) {
        // Id of the required TextView; the search looks only under view.
        int i = 2131363606;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // Succeeds only if view is a LinearLayout; a different root type raises
            // ClassCastException at this cast.
            return new IcIconcomUnity3dPlayerYovtfl11ActivityFvwwcb1Binding((LinearLayout) view, textView);
        }
        // The resource name of the missing id ends the message, so a layout without this view
        // fails with a pointer to it.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IcIconcomUnity3dPlayerYovtfl11ActivityFvwwcb1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards with a null parent and z false, so the result is not added anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IcIconcomUnity3dPlayerYovtfl11ActivityFvwwcb1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps inflate returning the layout root; attaching to viewGroup happens
        // below when z is true.
        View inflate = layoutInflater.inflate(2131558696, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
