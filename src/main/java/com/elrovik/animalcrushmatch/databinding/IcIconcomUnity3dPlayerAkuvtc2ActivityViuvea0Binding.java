/*
 * Binds the ic_iconcom_unity3d_player_akuvtc2_activity_viuvea0 layout, whose LinearLayout root
 * holds one TextView with id tvText_lazpli. Each inflate overload inflates without attaching,
 * optionally adds the root to the parent, and passes it to bind. bind finds the TextView once and
 * keeps both views. A missing id ends in a NullPointerException.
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

import com.elrovik.animalcrushmatch.R;

import app.billing.util.TextCollation;

public final class IcIconcomUnity3dPlayerAkuvtc2ActivityViuvea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLazpli;

  private IcIconcomUnity3dPlayerAkuvtc2ActivityViuvea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLazpli) {
    this.rootView = rootView;
    this.tvTextLazpli = tvTextLazpli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcIconcomUnity3dPlayerAkuvtc2ActivityViuvea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcIconcomUnity3dPlayerAkuvtc2ActivityViuvea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root can be added manually below; a null parent with attachToParent
    // true would fail at addView.
    View root = inflater.inflate(R.layout.ic_iconcom_unity3d_player_akuvtc2_activity_viuvea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcIconcomUnity3dPlayerAkuvtc2ActivityViuvea0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed, for
    // the error message.
    missingId: {
      id = R.id.tvText_lazpli;
      TextView tvTextLazpli = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLazpli == null) {
        break missingId;
      }

      return new IcIconcomUnity3dPlayerAkuvtc2ActivityViuvea0Binding((LinearLayout) rootView,
          tvTextLazpli);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = TextCollation.compare("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
