/*
 * Holds typed references to the seven child views of one inflated layout whose root is a
 * ConstraintLayout. Both inflate overloads create the layout and pass its root to bind. bind finds
 * each child by id in a fixed order and builds the binding from them. The first child that cannot
 * be found stops the lookups and causes a NullPointerException naming that child's resource. After
 * construction the binding only exposes the final view fields and the root.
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
import com.ixtefen.aa.ui.view.CustomLinearLayout;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;
import com.ixtefen.aa.ui.view.TextStrokeView;

import strings.StringDecoder;

public final class StrokeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final CustomLinearLayout confirmButton;

  @NonNull
  public final AutoTextFitView doubleButton;

  @NonNull
  public final CustomTextView countText;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final CustomTextView secondaryText;

  @NonNull
  public final TextStrokeView messageText;

  /**
   * Arguments are stored strictly by position, so the order here must match the call in bind. For
   * example, the AutoTextFitView argument becomes doubleButton and the first CustomTextView
   * becomes countText.
   */
  public StrokeTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CustomLinearLayout customContainer, @NonNull AutoTextFitView autoFitText,
      @NonNull CustomTextView primaryText, @NonNull LinearLayout textContainer,
      @NonNull CustomTextView secondaryText, @NonNull TextStrokeView strokeText) {
    this.rootView = rootView;
    this.cancelButton = icon;
    this.confirmButton = customContainer;
    this.doubleButton = autoFitText;
    this.countText = primaryText;
    this.textContainer = textContainer;
    this.secondaryText = secondaryText;
    this.messageText = strokeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrokeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrokeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs. Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.KkkKK2K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrokeTextBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup overwrites id first, so a break leaves id pointing at the missing view.
      id = R.id.KkkKKKK;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Kkkk2k2;
      CustomLinearLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.Kkkk2k;
      AutoTextFitView autoFitText = ViewBindings.findChildViewById(rootView, id);
      if (autoFitText == null) {
        break missingId;
      }

      id = R.id.k22kK2K;
      CustomTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.k222KK;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.k222Kkk2;
      CustomTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.k22k2k2K;
      TextStrokeView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      // Reached only if all seven views were found. The cast assumes the root is a
      // ConstraintLayout.
      return new StrokeTextBinding((ConstraintLayout) rootView, icon, customContainer, autoFitText, primaryText,
          textContainer, secondaryText, strokeText);
    }
    // The resource name of the missing id is appended to the message, identifying which child
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
