/*
 * Holds typed references to the child views of one inflated layout whose root is a
 * ConstraintLayout. inflate creates that layout, optionally adds it to a parent, then hands the
 * root to bind. bind looks up nine child views by id in a fixed order and passes them to the
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException whose message ends with that view's resource name. The fields are final, so
 * a built binding always points at the same views.
 */
package nnot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;

import strings.StringDecoder;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final AutoTextFitView errorText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout chipLayout;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Parameter order must match the call in bind. Each argument is stored in the field in the same
   * position, so the second ImageView argument becomes coverImage and the third becomes
   * searchIcon.
   */
  public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstIcon,
      @NonNull EditText searchInput, @NonNull AutoTextFitView autoFitText, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull LinearLayout firstContainer, @NonNull ImageView fourthIcon,
      @NonNull CustomTextView labelText, @NonNull LinearLayout secondContainer) {
    this.rootView = rootView;
    this.menuIcon = firstIcon;
    this.inputField = searchInput;
    this.errorText = autoFitText;
    this.coverImage = secondIcon;
    this.searchIcon = thirdIcon;
    this.chipLayout = firstContainer;
    this.loadingIcon = fourthIcon;
    this.titleText = labelText;
    this.bottomLayout = secondContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. parent only supplies layout parameters, and the view is attached by hand below when
    // requested.
    View root = inflater.inflate(R.layout.Kkkk2KK, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any externally supplied view.
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id of the first
      // view that was not found.
      id = R.id.k2222kK;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.k2222KK;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.k2222kk2;
      AutoTextFitView autoFitText = ViewBindings.findChildViewById(rootView, id);
      if (autoFitText == null) {
        break missingId;
      }

      id = R.id.k2222kkK;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.k222;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.k222K222;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.k222Kkk;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.k222Kk2;
      CustomTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.k222kk22;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast fails with ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new SearchBarBinding((ConstraintLayout) rootView, firstIcon, searchInput, autoFitText, secondIcon,
          thirdIcon, firstContainer, fourthIcon, labelText, secondContainer);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
