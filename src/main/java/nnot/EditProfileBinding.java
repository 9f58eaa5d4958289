/*
 * Binds a profile-editing layout. inflate builds the view tree and hands its LinearLayout root to
 * bind, which finds four children by id and keeps them in final fields. Callers can also pass an
 * existing root to bind directly. Either way, all four children must exist, or bind throws a
 * NullPointerException naming the first missing id.
 */
package nnot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.EditUserView;
import com.ixtefen.aa.ui.view.TextCustomView;

import strings.StringDecoder;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextCustomView confirmButton;

  @NonNull
  public final TextCustomView closeButton;

  @NonNull
  public final EditUserView accountForm;

  public EditProfileBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
      @NonNull TextCustomView firstText, @NonNull TextCustomView secondText,
      @NonNull EditUserView editUserView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.confirmButton = firstText;
    this.closeButton = secondText;
    this.accountForm = editUserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attachToRoot is false, so the addView
    // below is the only attach step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.KkkKKKK, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Lookups run in the order scroll view, first text, second text, form, so the exception names
    // the earliest missing child even when later ones are absent too.
    missingId: {
      id = R.id.KkkKK2K;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.k2222K;
      TextCustomView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.k2222KK2;
      TextCustomView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.k222KK2K;
      EditUserView editUserView = ViewBindings.findChildViewById(rootView, id);
      if (editUserView == null) {
        break missingId;
      }

      // The first text becomes confirmButton and the second becomes closeButton, following the
      // constructor's parameter order.
      return new EditProfileBinding((LinearLayout) rootView, scrollView, firstText, secondText,
          editUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
