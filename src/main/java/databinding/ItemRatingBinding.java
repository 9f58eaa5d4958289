/*
 * Holds typed references to the views of the item__rating layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, which looks up thirteen
 * child ids in order, stops at the first absent one and throws a NullPointerException naming it.
 * When all are found, the root is cast to ConstraintLayout and handed with the references to the
 * constructor, after which the final fields never change.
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

public final class ItemRatingBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView arrowImage;

  @NonNull public final ImageView badgeView;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final CustomTextView descriptionText;

  /**
   * Bound from the ratingIcon id, not an id matching the field name.
   */
  @NonNull public final ImageView iconView;

  @NonNull public final CustomTextView labelView;

  @NonNull public final ImageView photoView;

  @NonNull public final ImageView pointView;

  @NonNull public final ImageView starImage;

  /**
   * Bound from the ratingTitle id, not an id matching the field name.
   */
  @NonNull public final CustomTextView titleView;

  @NonNull public final CustomTextView valueView;

  /**
   * A ConstraintLayout helper rather than a drawn view; it is looked up like the others and must
   * be present for bind to succeed.
   */
  @NonNull public final Group groupView;

  @NonNull public final AutoTextFitView autoTitleView;

  /**
   * Parameters run in bind's lookup order, which differs from the field declaration order; with
   * six ImageView and four CustomTextView parameters, a swap between same-typed arguments compiles
   * but assigns the wrong view.
   */
  public ItemRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
      @NonNull CustomTextView descriptionText, @NonNull ImageView badgeView,
      @NonNull CustomTextView labelView, @NonNull ImageView iconView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomTextView titleView,
      @NonNull ImageView photoView, @NonNull ImageView pointView, @NonNull Group groupView,
      @NonNull ImageView starImage, @NonNull CustomTextView valueView,
      @NonNull AutoTextFitView autoTitleView) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.badgeView = badgeView;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.iconView = iconView;
    this.labelView = labelView;
    this.photoView = photoView;
    this.pointView = pointView;
    this.starImage = starImage;
    this.titleView = titleView;
    this.valueView = valueView;
    this.groupView = groupView;
    this.autoTitleView = autoTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; parent must be non-null when attachToParent is
   * true. Passing false to the inflater keeps the returned view the layout root, which is then
   * added to parent by hand.
   */
  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item__rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw below with id naming the failed lookup; for instance, a missing
    // description_text after arrowImage is found reports description_text and skips the remaining
    // eleven checks.
    missingId: {
      id = R.id.arrowImage;
      // The lookup casts to the declared type, so a view with this id but of another class throws
      // ClassCastException here rather than reaching the missing-id path.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.description_text;
      CustomTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.labelView;
      CustomTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.ratingIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.pointView;
      ImageView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.groupView;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.starImage;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.valueView;
      CustomTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.autoTitleView;
      AutoTextFitView autoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (autoTitleView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the bound root itself
      // to be a ConstraintLayout.
      return new ItemRatingBinding((ConstraintLayout) rootView, arrowImage, descriptionText,
          badgeView, labelView, iconView, contentLayout, titleView, photoView, pointView,
          groupView, starImage, valueView, autoTitleView);
    }
    // The resource name of the failing id, in package:type/entry form, becomes the tail of the
    // exception message, so bind either returns a complete binding or throws, never null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
