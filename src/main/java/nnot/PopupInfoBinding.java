/*
 * Binds a popup layout whose FrameLayout root holds ten children: two LinearLayout containers, six
 * CustomTextView labels, an ImageView and a TextCustomView. inflate builds the view tree and
 * passes its root to bind. bind finds each child by resource id in a fixed order and returns a
 * binding holding all of them. If any id is not found, it throws a NullPointerException naming the
 * first missing one.
 */
package nnot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextCustomView;

import strings.StringDecoder;

public final class PopupInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final CustomTextView captionText;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout warningView;

  @NonNull
  public final CustomTextView fourthText;

  @NonNull
  public final CustomTextView fifthText;

  @NonNull
  public final TextCustomView customView;

  @NonNull
  public final CustomTextView sixthText;

  /**
   * Arguments are stored in the order given: firstContainer goes to rightLayout, the first three
   * texts go to captionText, messageText and titleText, and secondContainer goes to warningView.
   * Several parameters share a type, so a swapped argument in bind would still compile.
   */
  public PopupInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout firstContainer,
      @NonNull CustomTextView firstText, @NonNull CustomTextView secondText,
      @NonNull CustomTextView thirdText, @NonNull ImageView image,
      @NonNull LinearLayout secondContainer, @NonNull CustomTextView fourthText,
      @NonNull CustomTextView fifthText, @NonNull TextCustomView textCustomView,
      @NonNull CustomTextView sixthText) {
    this.rootView = rootView;
    this.rightLayout = firstContainer;
    this.captionText = firstText;
    this.messageText = secondText;
    this.titleText = thirdText;
    this.iconView = image;
    this.warningView = secondContainer;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.customView = textCustomView;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is not added twice; when attachToParent is true,
    // addView does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.KkkK, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the child that was not found.
    // For example, if the ImageView is absent, the four earlier lookups succeed, the break exits
    // with the image's id, and no later child is searched.
    missingId: {
      id = R.id.k2222kK2;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.k222K2kK;
      CustomTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.k222K2kk;
      CustomTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.k222K;
      CustomTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.k22K22k;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.k22K2KKk;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.k22Kk2k;
      CustomTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.k22Kk2kK;
      CustomTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.k22kKk22;
      TextCustomView textCustomView = ViewBindings.findChildViewById(rootView, id);
      if (textCustomView == null) {
        break missingId;
      }

      id = R.id.k22kKkK;
      CustomTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a FrameLayout, or ClassCastException is
      // thrown, and only after all ten lookups have succeeded.
      return new PopupInfoBinding((FrameLayout) rootView, firstContainer, firstText, secondText,
          thirdText, image, secondContainer, fourthText, fifthText, textCustomView, sixthText);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies which
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
