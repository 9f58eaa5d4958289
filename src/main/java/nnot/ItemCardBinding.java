/*
 * Holds direct references to every view of the item_card layout, so callers reach each child
 * without repeated lookups. inflate builds the tree from R.layout.item_card and hands its root to
 * bind. bind finds each child by its R.id in a fixed order and passes them all to the constructor.
 * If any lookup returns null, bind stops at that id and throws a NullPointerException naming the
 * missing resource, so a binding that is returned has every field filled. The root itself must be
 * a FrameLayout because bind casts it, and getRoot hands back that same root.
 */
package nnot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ixtefen.aa.ui.view.FlexViewLayout;
import com.ixtefen.aa.ui.view.PagerCustomView;
import com.ixtefen.aa.ui.view.ShadowViewLayout;
import com.ixtefen.aa.ui.view.TextCustomView;

import strings.StringDecoder;

/**
 * Every field is final and assigned once in the constructor, so an instance stays tied to the one
 * view tree it was built from; a newly inflated tree needs its own binding.
 */
public final class ItemCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every other field is a descendant found
   * beneath it by id, and the cast in bind requires the layout's top-level element to be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Fields are declared in the same order as the constructor parameters and the lookups in bind;
   * keeping the three in step makes it easy to see that each id lands in its own field.
   */
  @NonNull
  public final ImageView photoImage;

  /**
   * Text fields use two distinct classes, TextCustomView and CustomTextView, and each id in the
   * layout must keep the class declared here, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextCustomView captionText;

  @NonNull
  public final ShadowViewLayout shadowLayout;

  @NonNull
  public final PagerCustomView pagerView;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView label2Text;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final TextCustomView subText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View borderView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextCustomView infoText;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CustomTextView label3Text;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final CustomTextView label4Text;

  @NonNull
  public final CustomTextView tagText;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final TextCustomView headerText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final FlexViewLayout tagLayout;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView bodyText;

  @NonNull
  public final View dividerTop;

  /**
   * Stores the given references as they are, with no null checks of its own; the non-null
   * guarantee comes from bind, which calls this only after every lookup succeeded. Many parameters
   * share a type, such as the CustomTextView ones, so a swapped argument in bind's call would
   * still compile and would silently wire one view into another's field.
   */
  public ItemCardBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView photoImage,
      @NonNull TextCustomView captionText,
      @NonNull ShadowViewLayout shadowLayout,
      @NonNull PagerCustomView pagerView,
      @NonNull CustomTextView detailText,
      @NonNull ImageView rightImage,
      @NonNull ImageView arrowImage,
      @NonNull CustomTextView titleText,
      @NonNull RelativeLayout headerLayout,
      @NonNull CustomTextView priceText,
      @NonNull CustomTextView label2Text,
      @NonNull View bottomView,
      @NonNull View separatorView,
      @NonNull ImageView leftImage,
      @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout sideLayout,
      @NonNull TextCustomView subText,
      @NonNull LinearLayout actionLayout,
      @NonNull View borderView,
      @NonNull RelativeLayout topLayout,
      @NonNull View dividerBottom,
      @NonNull TextCustomView infoText,
      @NonNull LinearLayout bodyLayout,
      @NonNull View shadowView,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull CustomTextView label3Text,
      @NonNull FrameLayout badgeLayout,
      @NonNull CustomTextView label4Text,
      @NonNull CustomTextView tagText,
      @NonNull CustomTextView nameText,
      @NonNull TextCustomView headerText,
      @NonNull ImageView thumbImage,
      @NonNull ConstraintLayout infoLayout,
      @NonNull FlexViewLayout tagLayout,
      @NonNull CustomTextView footerText,
      @NonNull ConstraintLayout contentRoot,
      @NonNull LinearLayout innerLayout,
      @NonNull CustomTextView statusText,
      @NonNull CustomTextView timeText,
      @NonNull CustomTextView subtitleText,
      @NonNull CustomTextView bodyText,
      @NonNull View dividerTop) {
    // Each field holds the same view object that bind's lookup found, so changes made through a
    // field show on screen directly.
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.captionText = captionText;
    this.shadowLayout = shadowLayout;
    this.pagerView = pagerView;
    this.detailText = detailText;
    this.rightImage = rightImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.priceText = priceText;
    this.label2Text = label2Text;
    this.bottomView = bottomView;
    this.separatorView = separatorView;
    this.leftImage = leftImage;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.sideLayout = sideLayout;
    this.subText = subText;
    this.actionLayout = actionLayout;
    this.borderView = borderView;
    this.topLayout = topLayout;
    this.dividerBottom = dividerBottom;
    this.infoText = infoText;
    this.bodyLayout = bodyLayout;
    this.shadowView = shadowView;
    this.bottomLayout = bottomLayout;
    this.label3Text = label3Text;
    this.badgeLayout = badgeLayout;
    this.label4Text = label4Text;
    this.tagText = tagText;
    this.nameText = nameText;
    this.headerText = headerText;
    this.thumbImage = thumbImage;
    this.infoLayout = infoLayout;
    this.tagLayout = tagLayout;
    this.footerText = footerText;
    this.contentRoot = contentRoot;
    this.innerLayout = innerLayout;
    this.statusText = statusText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // For a binding made by inflate, this is the freshly inflated tree, whether or not it was also
    // added to parent.
    return rootView;
  }

  /**
   * Inflates R.layout.item_card and binds the result in one call. When attachToParent is true,
   * parent must be non-null, because it is used directly for addView; when false, parent may be
   * null and is used only for layout parameters.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs, since it casts that root to FrameLayout and searches beneath it; giving parent still
    // lets the inflater generate the root's layout parameters from it.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than in the inflate call, keeps root as the value handed
      // to bind while still placing it in parent.
      parent.addView(root);
    }
    // Any missing-id or wrong-type failure from bind reaches the caller unchanged, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from item_card, for example one kept for reuse, and resolves
   * every child in a single pass. Lookups search only rootView's descendants, so a view from
   * another layout fails at its first absent id.
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to missingId when the view with that id is absent.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the one id
    // whose lookup failed. For example, with photoImage present but captionText absent, id equals
    // R.id.captionText when control reaches the throw.
    missingId: {
      id = R.id.photoImage;
      // findChildViewById returns the view with this id cast to the declared type, so if the
      // layout gives this id to another kind of view, the assignment throws ClassCastException
      // instead of the missing-id error below.
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextCustomView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowViewLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.pagerView;
      PagerCustomView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.detailText;
      CustomTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.label2Text;
      CustomTextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // Fields typed as plain View only need the id to exist; any view class satisfies this
      // assignment.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sideLayout;
      LinearLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.subText;
      TextCustomView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextCustomView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.label3Text;
      CustomTextView label3Text = ViewBindings.findChildViewById(rootView, id);
      if (label3Text == null) {
        break missingId;
      }

      id = R.id.badgeLayout;
      FrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.label4Text;
      CustomTextView label4Text = ViewBindings.findChildViewById(rootView, id);
      if (label4Text == null) {
        break missingId;
      }

      id = R.id.tagText;
      CustomTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.nameText;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextCustomView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      FlexViewLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      CustomTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      CustomTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeText;
      CustomTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      CustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      CustomTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Last lookup. The order of these checks only decides which id is reported when several are
      // missing, because the first absent one ends the block.
      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast of rootView happens here, after
      // every child was found, so a root that is not a FrameLayout but holds every id fails with
      // ClassCastException rather than the missing-id exception.
      return new ItemCardBinding((FrameLayout) rootView, photoImage, captionText, shadowLayout,
          pagerView, detailText, rightImage, arrowImage, titleText, headerLayout, priceText,
          label2Text, bottomView, separatorView, leftImage, footerLayout, contentLayout,
          sideLayout, subText, actionLayout, borderView, topLayout, dividerBottom, infoText,
          bodyLayout, shadowView, bottomLayout, label3Text, badgeLayout, label4Text, tagText,
          nameText, headerText, thumbImage, infoLayout, tagLayout, footerText, contentRoot,
          innerLayout, statusText, timeText, subtitleText, bodyText, dividerTop);
    }
    // Runs only after a break. getResourceName turns the failed numeric id back into its full
    // package, type and entry name, so the message identifies which view was absent. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. A NullPointerException is
    // raised because a view that the fields declare non-null could not be found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
