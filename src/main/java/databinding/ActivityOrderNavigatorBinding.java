/*
 * Holds typed references to the views of the R.layout.KkkK2K2 layout, including an
 * ItemBadgeBinding for one nested child. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds thirty-six children by id in a fixed order, wraps the badge view with
 * ItemBadgeBinding.bind and hands everything to the constructor. Field names often differ from the
 * constructor's parameter names, so the constructor's assignments are the only record of which
 * looked-up view ends up in which field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextCustomView;

import strings.StringDecoder;

public final class ActivityOrderNavigatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds an ImageView, the constructor's iconOne, which is the first view bind looks up.
   */
  @NonNull
  public final ImageView rowOne;

  @NonNull
  public final ImageView bottomIcon;

  /**
   * Receives the labelTwo text view.
   */
  @NonNull
  public final CustomTextView amountText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Receives the LinearLayout passed as rowOne, not the field of that name.
   */
  @NonNull
  public final LinearLayout linkRow;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final CustomTextView labelOne;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout supportRow;

  /**
   * Receives noteOne.
   */
  @NonNull
  public final CustomTextView headlineText;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final LinearLayout amountContainer;

  /**
   * A LinearLayout, passed as rowFour.
   */
  @NonNull
  public final LinearLayout copyRowButton;

  /**
   * Receives noteThree, while statusText below receives noteSix.
   */
  @NonNull
  public final CustomTextView statusLabel;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView valueThree;

  /**
   * A LinearLayout, passed as rowFive.
   */
  @NonNull
  public final LinearLayout openLinkButton;

  /**
   * Not a view but the ItemBadgeBinding built from the badge child. Its own root and children are
   * reached through that binding.
   */
  @NonNull
  public final ItemBadgeBinding toolbar;

  @NonNull
  public final CustomTextView footerText;

  /**
   * Receives strokeOne, and openButton below receives strokeThree.
   */
  @NonNull
  public final TextCustomView actionButton;

  @NonNull
  public final TextCustomView strokeTwo;

  /**
   * Receives valueOne, and hintText below receives noteTwo.
   */
  @NonNull
  public final CustomTextView totalText;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final CustomTextView valueTwo;

  @NonNull
  public final CustomTextView noteFour;

  @NonNull
  public final CustomTextView noteFive;

  @NonNull
  public final CustomTextView valueFour;

  @NonNull
  public final TextCustomView openButton;

  @NonNull
  public final CustomTextView valueFive;

  @NonNull
  public final CustomTextView valueSix;

  /**
   * A RelativeLayout, passed as rowSix.
   */
  @NonNull
  public final RelativeLayout helpLink;

  @NonNull
  public final ConstraintLayout altContent;

  /**
   * Assigns each argument to one field, with no checks. Names disagree in many places, for example
   * iconOne goes to rowOne, rowOne to linkRow, iconFive to dividerView and contentTwo to
   * altContent. Reordering parameters without also reordering the call in bind would silently move
   * views of matching types into different fields.
   */
  public ActivityOrderNavigatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo, @NonNull CustomTextView labelTwo,
      @NonNull ImageView iconThree, @NonNull LinearLayout rowOne, @NonNull ImageView iconFour,
      @NonNull CustomTextView labelOne, @NonNull CustomTextView labelThree,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout rowTwo,
      @NonNull CustomTextView noteOne, @NonNull ImageView iconFive, @NonNull ImageView iconSix,
      @NonNull ImageView iconSeven, @NonNull ImageView iconEight, @NonNull LinearLayout rowThree,
      @NonNull LinearLayout rowFour, @NonNull CustomTextView noteThree,
      @NonNull CustomTextView noteSix, @NonNull CustomTextView valueThree,
      @NonNull LinearLayout rowFive, @NonNull ItemBadgeBinding badgeBinding,
      @NonNull CustomTextView footerText, @NonNull TextCustomView strokeOne,
      @NonNull TextCustomView strokeTwo, @NonNull CustomTextView valueOne,
      @NonNull CustomTextView noteTwo, @NonNull CustomTextView valueTwo,
      @NonNull CustomTextView noteFour, @NonNull CustomTextView noteFive,
      @NonNull CustomTextView valueFour, @NonNull TextCustomView strokeThree,
      @NonNull CustomTextView valueFive, @NonNull CustomTextView valueSix,
      @NonNull RelativeLayout rowSix, @NonNull ConstraintLayout contentTwo) {
    this.rootView = rootView;
    this.rowOne = iconOne;
    this.bottomIcon = iconTwo;
    this.amountText = labelTwo;
    this.logoImage = iconThree;
    this.linkRow = rowOne;
    this.typeIcon = iconFour;
    this.labelOne = labelOne;
    this.descriptionText = labelThree;
    this.contentLayout = contentLayout;
    this.supportRow = rowTwo;
    this.headlineText = noteOne;
    this.dividerView = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.amountContainer = rowThree;
    this.copyRowButton = rowFour;
    this.statusLabel = noteThree;
    this.statusText = noteSix;
    this.valueThree = valueThree;
    this.openLinkButton = rowFive;
    this.toolbar = badgeBinding;
    this.footerText = footerText;
    this.actionButton = strokeOne;
    this.strokeTwo = strokeTwo;
    this.totalText = valueOne;
    this.hintText = noteTwo;
    this.valueTwo = valueTwo;
    this.noteFour = noteFour;
    this.noteFive = noteFive;
    this.valueFour = valueFour;
    this.openButton = strokeThree;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.helpLink = rowSix;
    this.altContent = contentTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // parent only supplies layout parameters, and attaching is done by hand. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.KkkK2K2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNavigatorBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still names the view whose lookup returned
    // null.
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // Lookups run in constructor-parameter order and stop at the first null; views after it are
      // never searched.
      id = R.id.Kkkk22k;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.k222KKk2;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.k222KKkK;
      CustomTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.k222Kk22;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.k222Kk2K;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.k222Kk2k;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.k222Kk;
      CustomTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.k222KkKK;
      CustomTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.k222KkKk;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.k222k22k;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.k222k2k;
      CustomTextView noteOne = ViewBindings.findChildViewById(rootView, id);
      if (noteOne == null) {
        break missingId;
      }

      id = R.id.k22K22k2;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.k22K22kK;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.k22K2;
      ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = R.id.k22K2K22;
      ImageView iconEight = ViewBindings.findChildViewById(rootView, id);
      if (iconEight == null) {
        break missingId;
      }

      id = R.id.k22K2KK;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.k22K2KKK;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.k22Kk2Kk;
      CustomTextView noteThree = ViewBindings.findChildViewById(rootView, id);
      if (noteThree == null) {
        break missingId;
      }

      id = R.id.k22Kk2k;
      CustomTextView noteSix = ViewBindings.findChildViewById(rootView, id);
      if (noteSix == null) {
        break missingId;
      }

      id = R.id.k22Kk2kK;
      CustomTextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.k22k2Kkk;
      LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      // The badge is fetched as a plain View and null-checked before binding, so a missing badge
      // gives the same missing-id exception as every other view.
      id = R.id.k22k;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      // Anything ItemBadgeBinding.bind throws propagates unchanged, since it does not pass through
      // the missingId break or this method's message.
      ItemBadgeBinding badgeBinding = ItemBadgeBinding.bind(badge);

      id = R.id.k22kK2K2;
      CustomTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.k22kKK;
      TextCustomView strokeOne = ViewBindings.findChildViewById(rootView, id);
      if (strokeOne == null) {
        break missingId;
      }

      id = R.id.k22kKKK2;
      TextCustomView strokeTwo = ViewBindings.findChildViewById(rootView, id);
      if (strokeTwo == null) {
        break missingId;
      }

      id = R.id.k22kKKKk;
      CustomTextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.k22kKKk2;
      CustomTextView noteTwo = ViewBindings.findChildViewById(rootView, id);
      if (noteTwo == null) {
        break missingId;
      }

      id = R.id.k22kKKkK;
      CustomTextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.k22kKkkK;
      CustomTextView noteFour = ViewBindings.findChildViewById(rootView, id);
      if (noteFour == null) {
        break missingId;
      }

      id = R.id.k22kKk2K;
      CustomTextView noteFive = ViewBindings.findChildViewById(rootView, id);
      if (noteFive == null) {
        break missingId;
      }

      id = R.id.k22kKkK2;
      CustomTextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.k22kKkKk;
      TextCustomView strokeThree = ViewBindings.findChildViewById(rootView, id);
      if (strokeThree == null) {
        break missingId;
      }

      id = R.id.k22kKkk2;
      CustomTextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.k22kKkkk;
      CustomTextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.k22kk2k2;
      RelativeLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.k22kk2k;
      ConstraintLayout contentTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentTwo == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameters exactly. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOrderNavigatorBinding((LinearLayout) rootView, iconOne, iconTwo, labelTwo, iconThree,
          rowOne, iconFour, labelOne, labelThree, contentLayout, rowTwo, noteOne, iconFive, iconSix,
          iconSeven, iconEight, rowThree, rowFour, noteThree, noteSix, valueThree, rowFive,
          badgeBinding, footerText, strokeOne, strokeTwo, valueOne, noteTwo, valueTwo, noteFour,
          noteFive, valueFour, strokeThree, valueFive, valueSix, rowSix, contentTwo);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup.
    // It is appended to the string returned by StringDecoder.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
