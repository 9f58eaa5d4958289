/*
 * Keeps references to the root LinearLayout and sixteen child views of layout R.layout.KkkK2kk:
 * six TextStrokeView, two AutoTextFitView, three LinearLayout, four ImageView and one
 * CustomTextView. inflate inflates the layout and calls bind. bind looks up every id in a fixed
 * order and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing resource. The fields never change after
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;
import com.ixtefen.aa.ui.view.TextStrokeView;

import strings.StringDecoder;

/**
 * Field names follow neither the ids nor the argument names. For example, touchLayout is a
 * TextStrokeView taken from R.id.KkkKkK, and confirmButton comes from R.id.Kkkk222, the last id
 * checked.
 */
public final class DialogNewbieBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextStrokeView firstStrokeText;

  @NonNull
  public final AutoTextFitView firstLabel;

  /**
   * amountText holds the TextStrokeView found under R.id.KkkKKkk, the third lookup.
   */
  @NonNull
  public final TextStrokeView amountText;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextStrokeView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextStrokeView fourthStrokeText;

  @NonNull
  public final AutoTextFitView hintView;

  @NonNull
  public final TextStrokeView touchLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * rewardIcon, rewardBadge and glowView come from R.id.KkkKkk, R.id.KkkKkkK and R.id.KkkKkkk
   * respectively.
   */
  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final CustomTextView rewardBadge;

  @NonNull
  public final ImageView glowView;

  @NonNull
  public final TextStrokeView confirmButton;

  /**
   * Six TextStrokeView, three LinearLayout and four ImageView arguments share types, so only their
   * position ties each to its field. Keep bind's call in the same order, or views land in the
   * wrong fields without any compile error.
   */
  public DialogNewbieBinding(@NonNull LinearLayout rootView, @NonNull TextStrokeView firstStrokeText,
      @NonNull AutoTextFitView firstAutoFitText, @NonNull TextStrokeView secondStrokeText,
      @NonNull LinearLayout firstContainer, @NonNull ImageView firstImage,
      @NonNull TextStrokeView thirdStrokeText, @NonNull LinearLayout secondContainer,
      @NonNull TextStrokeView fourthStrokeText, @NonNull AutoTextFitView secondAutoFitText,
      @NonNull TextStrokeView fifthStrokeText, @NonNull ImageView secondImage,
      @NonNull LinearLayout thirdContainer, @NonNull ImageView thirdImage,
      @NonNull CustomTextView customText, @NonNull ImageView fourthImage,
      @NonNull TextStrokeView sixthStrokeText) {
    this.rootView = rootView;
    this.firstStrokeText = firstStrokeText;
    this.firstLabel = firstAutoFitText;
    this.amountText = secondStrokeText;
    this.cardView = firstContainer;
    this.avatarImage = firstImage;
    this.titleText = thirdStrokeText;
    this.bottomLayout = secondContainer;
    this.fourthStrokeText = fourthStrokeText;
    this.hintView = secondAutoFitText;
    this.touchLayout = fifthStrokeText;
    this.secondImage = secondImage;
    this.thirdLayout = thirdContainer;
    this.rewardIcon = thirdImage;
    this.rewardBadge = customText;
    this.glowView = fourthImage;
    this.confirmButton = sixthStrokeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewbieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewbieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive the root's layout params from
    // parent.
    View root = inflater.inflate(R.layout.KkkK2kk, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewbieBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // The labeled block gives all sixteen checks one exit, so the return below runs only when
    // every lookup found its view.
    missingId: {
      // Lookup order decides what is reported: if KkkKKk2 and Kkkk222 are both absent, only
      // R.id.KkkKKk2 appears in the message.
      id = R.id.KkkKKk2;
      TextStrokeView firstStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (firstStrokeText == null) {
        break missingId;
      }

      id = R.id.KkkKKk;
      AutoTextFitView firstAutoFitText = ViewBindings.findChildViewById(rootView, id);
      if (firstAutoFitText == null) {
        break missingId;
      }

      id = R.id.KkkKKkk;
      TextStrokeView secondStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (secondStrokeText == null) {
        break missingId;
      }

      id = R.id.KkkKk22;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.KkkKk2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.KkkKk2K;
      TextStrokeView thirdStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStrokeText == null) {
        break missingId;
      }

      id = R.id.KkkKk2k;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.KkkKk;
      TextStrokeView fourthStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (fourthStrokeText == null) {
        break missingId;
      }

      id = R.id.KkkKkK2;
      AutoTextFitView secondAutoFitText = ViewBindings.findChildViewById(rootView, id);
      if (secondAutoFitText == null) {
        break missingId;
      }

      id = R.id.KkkKkK;
      TextStrokeView fifthStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (fifthStrokeText == null) {
        break missingId;
      }

      id = R.id.KkkKkKK;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.KkkKkk2;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.KkkKkk;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.KkkKkkK;
      CustomTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.KkkKkkk;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.Kkkk222;
      TextStrokeView sixthStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (sixthStrokeText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new DialogNewbieBinding((LinearLayout) rootView, firstStrokeText, firstAutoFitText,
          secondStrokeText, firstContainer, firstImage, thirdStrokeText, secondContainer,
          fourthStrokeText, secondAutoFitText, fifthStrokeText, secondImage, thirdContainer,
          thirdImage, customText, fourthImage, sixthStrokeText);
    }
    // The missing id's resource name is appended to a decoded prefix to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
