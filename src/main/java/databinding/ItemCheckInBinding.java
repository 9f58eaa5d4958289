/*
 * Gives typed access to the views of layout R.layout.KkkKkkk: a ConstraintLayout root, five
 * CustomTextViews, an AutoTextFitView, seven ImageViews, an inner ConstraintLayout and three
 * constraint Groups. inflate creates the layout detached and passes its root to bind. bind looks
 * up all seventeen children by id in a fixed order and stops at the first missing one with a
 * NullPointerException carrying that id's resource name. Only a run where every lookup succeeds
 * reaches the constructor, which copies each argument into one public final field, so every field
 * of a returned instance is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;

import strings.StringDecoder;

public final class ItemCheckInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvDay;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * itemLayout, multiLayout or singleLayout shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group itemLayout;

  @NonNull
  public final CustomTextView tvMultiLabel;

  @NonNull
  public final ImageView activeMark;

  @NonNull
  public final CustomTextView tvRewardCount;

  @NonNull
  public final ImageView availableTag;

  @NonNull
  public final ImageView doneMark;

  @NonNull
  public final ImageView ivMultiIcon;

  @NonNull
  public final AutoTextFitView autoFitText;

  @NonNull
  public final CustomTextView tvSingleLabel;

  @NonNull
  public final ImageView ivMultiImage;

  @NonNull
  public final ImageView ivSingleIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final Group multiLayout;

  @NonNull
  public final Group singleLayout;

  @NonNull
  public final CustomTextView valueText;

  /**
   * Parameters are positional and their names differ from the fields: firstText becomes tvDay,
   * firstGroup becomes itemLayout, innerLayout becomes container, fifthText becomes valueText, and
   * so on down the assignments. bind passes them in this same order, and several neighbours share
   * a type (firstImage and secondImage are both ImageView), so reordering either side swaps views
   * with no compile error.
   */
  public ItemCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView firstText,
      @NonNull Group firstGroup, @NonNull CustomTextView secondText, @NonNull ImageView firstImage,
      @NonNull CustomTextView thirdText, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull AutoTextFitView autoFitText, @NonNull CustomTextView fourthText,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage, @NonNull ConstraintLayout innerLayout,
      @NonNull ImageView seventhImage, @NonNull Group secondGroup, @NonNull Group thirdGroup,
      @NonNull CustomTextView fifthText) {
    this.rootView = rootView;
    this.tvDay = firstText;
    this.itemLayout = firstGroup;
    this.tvMultiLabel = secondText;
    this.activeMark = firstImage;
    this.tvRewardCount = thirdText;
    this.availableTag = secondImage;
    this.doneMark = thirdImage;
    this.ivMultiIcon = fourthImage;
    this.autoFitText = autoFitText;
    this.tvSingleLabel = fourthText;
    this.ivMultiImage = fifthImage;
    this.ivSingleIcon = sixthImage;
    this.container = innerLayout;
    this.statusIcon = seventhImage;
    this.multiLayout = secondGroup;
    this.singleLayout = thirdGroup;
    this.valueText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has only the three-argument overload, so callers always pass the parent and the
   * attach flag; there is no inflate(inflater) shortcut as in ItemBigCheckInBinding.
   */
  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are applied, then adds the root
    // itself; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.KkkKkkk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id still holds the resource of the
    // child that was missing.
    missingId: {
      id = R.id.KkkK22k;
      CustomTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.KkkK2K2;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.KkkK2Kk;
      CustomTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.KkkK2k2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.KkkK2k;
      CustomTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.KkkK2kK;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.KkkK2kk;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.KkkK;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.KkkKK2;
      // findChildViewById infers its return type from the variable, so a view under this id that
      // is not an AutoTextFitView throws ClassCastException here instead of the missing-id error.
      AutoTextFitView autoFitText = ViewBindings.findChildViewById(rootView, id);
      if (autoFitText == null) {
        break missingId;
      }

      id = R.id.KkkkKKK;
      CustomTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.KkkkKKk;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.KkkkKk2;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.Kkkkkk2;
      // The inner ConstraintLayout is a separate child found by id; it is distinct from rootView,
      // which is cast in the return below.
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.k22K222;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.k22KkKkK;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.k22Kk222;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = R.id.k22KkKK2;
      CustomTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly, since that
      // order alone decides which field each view lands in.
      return new ItemCheckInBinding((ConstraintLayout) rootView, firstText, firstGroup, secondText, firstImage,
          thirdText, secondImage, thirdImage, fourthImage, autoFitText, fourthText, fifthImage, sixthImage, innerLayout, seventhImage,
          secondGroup, thirdGroup, fifthText);
    }
    // The message combines the decoded prefix with the resource name of the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
    		"").concat(missingId));
  }
}
