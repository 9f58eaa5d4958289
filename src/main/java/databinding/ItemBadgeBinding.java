/*
 * Wraps an item view that is already inflated as a ViewBinding. bind looks up an ImageView and a
 * CustomTextView under the given root by resource id and keeps them in final fields, or throws if
 * either child is absent.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;

import strings.StringDecoder;

public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomTextView titleText;

  public ItemBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull CustomTextView label) {
    this.rootView = rootView;
    this.backButton = image;
    this.titleText = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // A break on the first failed lookup skips the constructor call, so control falls through to
    // the error path with id still set.
    missingId: {
      id = R.id.k22K22Kk;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.k22kKkKK;
      CustomTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ItemBadgeBinding((ConstraintLayout) rootView, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
