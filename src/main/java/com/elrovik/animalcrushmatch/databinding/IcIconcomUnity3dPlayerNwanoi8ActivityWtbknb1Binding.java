/*
 * Exposes a LinearLayout root and its single TextView child from one fixed layout resource. The
 * inflate overloads inflate that layout and forward the root to bind. bind finds the child by a
 * fixed id, throws when it is absent, and otherwise stores both views in final fields.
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

import app.billing.util.ResourceStrings;

public final class IcIconcomUnity3dPlayerNwanoi8ActivityWtbknb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private IcIconcomUnity3dPlayerNwanoi8ActivityWtbknb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcIconcomUnity3dPlayerNwanoi8ActivityWtbknb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcIconcomUnity3dPlayerNwanoi8ActivityWtbknb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the layout root itself is returned and not the parent. When
    // attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(2131558668, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcIconcomUnity3dPlayerNwanoi8ActivityWtbknb1Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block without returning happens only when the child is missing, and
    // that leads to the throw.
    missingId: {
      id = 2131363625;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new IcIconcomUnity3dPlayerNwanoi8ActivityWtbknb1Binding((LinearLayout) rootView,
          textView);
    }
    // Looks up the id's resource name so that the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceStrings.compare("", "").concat(missingId));
  }
}
