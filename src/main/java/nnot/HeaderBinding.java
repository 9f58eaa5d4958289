/*
 * Binds a layout resource to typed references for its root ConstraintLayout and eleven child
 * views. The inflate methods build the view tree without attaching it, add it to the parent only
 * if asked, and then hand the root to bind. bind looks up each child by id in a fixed order. It
 * either builds the binding from all of them or throws a NullPointerException naming the first id
 * it could not find.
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

public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomLinearLayout headerRow;

  @NonNull
  public final AutoTextFitView doubleHint;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextStrokeView strokeOne;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CustomTextView bodyText;

  @NonNull
  public final LinearLayout leftRow;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextStrokeView moneyText;

  @NonNull
  public final TextStrokeView actionText;

  /**
   * Stores each view as given, with no lookup or null check. Some parameters land in fields with
   * other names: iconOne goes to closeButton, titleText to doubleHint, strokeTwo to moneyText and
   * strokeThree to actionText.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconOne,
      @NonNull CustomLinearLayout headerRow, @NonNull AutoTextFitView titleText,
      @NonNull ImageView iconTwo, @NonNull TextStrokeView strokeOne,
      @NonNull ConstraintLayout bodyLayout, @NonNull CustomTextView bodyText,
      @NonNull LinearLayout leftRow, @NonNull LinearLayout rowTwo,
      @NonNull TextStrokeView strokeTwo, @NonNull TextStrokeView strokeThree) {
    this.rootView = rootView;
    this.closeButton = iconOne;
    this.headerRow = headerRow;
    this.doubleHint = titleText;
    this.iconTwo = iconTwo;
    this.strokeOne = strokeOne;
    this.bodyLayout = bodyLayout;
    this.bodyText = bodyText;
    this.leftRow = leftRow;
    this.rowTwo = rowTwo;
    this.moneyText = strokeTwo;
    this.actionText = strokeThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters; with
    // true, LayoutInflater would return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.KkkKK2k, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, because it calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after an early exit it still names the view that was
    // missing.
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if the first two
      // views are found but the third is not, id equals R.id.Kkkk2k when the block exits.
      id = R.id.KkkKKKK;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.Kkkk2k2;
      CustomLinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.Kkkk2k;
      AutoTextFitView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.KkkkKkk;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.k22kK2K;
      TextStrokeView strokeOne = ViewBindings.findChildViewById(rootView, id);
      if (strokeOne == null) {
        break missingId;
      }

      id = R.id.k222KK;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.k222Kkk2;
      CustomTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.k22K2KK2;
      LinearLayout leftRow = ViewBindings.findChildViewById(rootView, id);
      if (leftRow == null) {
        break missingId;
      }

      id = R.id.kk2k2K2;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.k22K;
      TextStrokeView strokeTwo = ViewBindings.findChildViewById(rootView, id);
      if (strokeTwo == null) {
        break missingId;
      }

      id = R.id.k22k2k2K;
      TextStrokeView strokeThree = ViewBindings.findChildViewById(rootView, id);
      if (strokeThree == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HeaderBinding((ConstraintLayout) rootView, iconOne, headerRow, titleText, iconTwo,
          strokeOne, bodyLayout, bodyText, leftRow, rowTwo, strokeTwo, strokeThree);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins a decoded prefix to the resource name, so the exception tells which view the layout
    // lacks.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
