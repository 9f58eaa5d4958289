/*
 * Keeps typed references to the root ConstraintLayout and sixteen child views of layout
 * R.layout.KkkkK2K, among them six ItemCheckIn views and one ItemBigCheckIn. inflate inflates the
 * layout and passes the root to bind. bind looks up each id in a fixed order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing resource. Instances are immutable after construction, and getRoot returns the root given
 * to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomLinearLayout;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.ItemBigCheckIn;
import com.ixtefen.aa.ui.view.ItemCheckIn;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;
import com.ixtefen.aa.ui.view.TextStrokeView;

import strings.StringDecoder;

/**
 * Field names do not match the ids or argument names: closeButton is the ImageView under
 * R.id.KkkKKKK, checkInButton comes from R.id.KkkkK, checkedInButton from R.id.KkkkKK2, adIcon
 * from R.id.KkkkKkK, and countdownText is the CustomTextView under R.id.k22k2kk.
 */
public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AutoTextFitView autoFitText;

  @NonNull
  public final CustomLinearLayout checkInButton;

  @NonNull
  public final CustomLinearLayout checkedInButton;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * checkInOne through checkInSix come from k222kkk2, k222kkk, k222kkkK, k222kkkk, k22 and
   * k22K2222, in that order. The ids follow no obvious sequence, so only bind's order ties each
   * one to its slot.
   */
  @NonNull
  public final ItemCheckIn checkInOne;

  @NonNull
  public final ItemCheckIn checkInTwo;

  @NonNull
  public final ItemCheckIn checkInThree;

  @NonNull
  public final ItemCheckIn checkInFour;

  @NonNull
  public final ItemCheckIn checkInFive;

  @NonNull
  public final ItemCheckIn checkInSix;

  @NonNull
  public final ItemBigCheckIn bigCheckIn;

  @NonNull
  public final TextStrokeView strokeText;

  @NonNull
  public final CustomTextView countdownText;

  @NonNull
  public final ImageView thirdImage;

  /**
   * All six ItemCheckIn arguments share a type, so only position maps each to its field.
   * Reordering them here or in bind's call compiles cleanly but shuffles the check-in slots.
   */
  public DialogCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull AutoTextFitView autoFitText, @NonNull CustomLinearLayout firstLinearLayout,
      @NonNull CustomLinearLayout secondLinearLayout, @NonNull ImageView secondImage,
      @NonNull ConstraintLayout innerLayout, @NonNull ItemCheckIn firstCheckIn,
      @NonNull ItemCheckIn secondCheckIn, @NonNull ItemCheckIn thirdCheckIn,
      @NonNull ItemCheckIn fourthCheckIn, @NonNull ItemCheckIn fifthCheckIn, @NonNull ItemCheckIn sixthCheckIn,
      @NonNull ItemBigCheckIn bigCheckIn, @NonNull TextStrokeView strokeText,
      @NonNull CustomTextView customText, @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.closeButton = firstImage;
    this.autoFitText = autoFitText;
    this.checkInButton = firstLinearLayout;
    this.checkedInButton = secondLinearLayout;
    this.adIcon = secondImage;
    this.innerLayout = innerLayout;
    this.checkInOne = firstCheckIn;
    this.checkInTwo = secondCheckIn;
    this.checkInThree = thirdCheckIn;
    this.checkInFour = fourthCheckIn;
    this.checkInFive = fifthCheckIn;
    this.checkInSix = sixthCheckIn;
    this.bigCheckIn = bigCheckIn;
    this.strokeText = strokeText;
    this.countdownText = customText;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater give the root layout params
    // from parent before any manual attach.
    View root = inflater.inflate(R.layout.KkkkK2K, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. After a break, it is the one whose view was missing,
    // which the error path reports.
    int id;
    // Each check breaks to the end of this block, so reaching the return means all sixteen lookups
    // succeeded.
    missingId: {
      id = R.id.KkkKKKK;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Kkkk2k;
      AutoTextFitView autoFitText = ViewBindings.findChildViewById(rootView, id);
      if (autoFitText == null) {
        break missingId;
      }

      id = R.id.KkkkK;
      CustomLinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.KkkkKK2;
      CustomLinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.KkkkKkK;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.KkkkkKk;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // These six lookups fill the check-in slots in order; a missing k222kkk2, for example, is
      // reported before any later check-in id is tried.
      id = R.id.k222kkk2;
      ItemCheckIn firstCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckIn == null) {
        break missingId;
      }

      id = R.id.k222kkk;
      ItemCheckIn secondCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckIn == null) {
        break missingId;
      }

      id = R.id.k222kkkK;
      ItemCheckIn thirdCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckIn == null) {
        break missingId;
      }

      id = R.id.k222kkkk;
      ItemCheckIn fourthCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheckIn == null) {
        break missingId;
      }

      id = R.id.k22;
      ItemCheckIn fifthCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (fifthCheckIn == null) {
        break missingId;
      }

      id = R.id.k22K2222;
      ItemCheckIn sixthCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (sixthCheckIn == null) {
        break missingId;
      }

      id = R.id.k2K2kkK;
      ItemBigCheckIn bigCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (bigCheckIn == null) {
        break missingId;
      }

      id = R.id.k22k2k2K;
      TextStrokeView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      id = R.id.k22k2kk;
      CustomTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.k22kk222;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new DialogCheckInBinding((ConstraintLayout) rootView, firstImage, autoFitText, firstLinearLayout, secondLinearLayout,
          secondImage, innerLayout, firstCheckIn, secondCheckIn, thirdCheckIn, fourthCheckIn, fifthCheckIn, sixthCheckIn, bigCheckIn, strokeText,
          customText, thirdImage);
    }
    // The resource name of the missing id is appended to a decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
    		"").concat(missingId));
  }
}
