/*
 * Binds the children of the dialog_reward_box layout into one object of final fields, so callers
 * reach each view without repeated lookups. inflate builds the view tree from the layout and hands
 * its root to bind. bind looks up each child by resource id in a fixed order. It returns a binding
 * only when every child was found, and throws at the first one that is missing. The root must be a
 * FrameLayout, because bind casts it to one, and getRoot returns that same root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;

import strings.StringDecoder;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is
 * non-null, because bind returns only after finding each view.
 */
public final class DialogRewardBoxBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it is given to FrameLayout only after all
   * child lookups have succeeded, so a root of another type fails at that last step with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up from the root by R.id.content_layout. Like every child field, it is set only by the
   * constructor and never changes afterwards.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView lightView;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final LinearLayout boxClosedLayout;

  @NonNull
  public final LinearLayout openHintLayout;

  /**
   * Typed as CustomTextView, so the view under R.id.tip_text must be that class or a subclass, or
   * the assignment from the generic lookup throws a ClassCastException.
   */
  @NonNull
  public final CustomTextView tipText;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView extraRewardTag;

  @NonNull
  public final LinearLayout bonusLayout;

  @NonNull
  public final ImageView bonusLight;

  @NonNull
  public final LinearLayout bonusBanner;

  @NonNull
  public final TextView surpriseText;

  /**
   * Same type rule as tipText: the view under R.id.total_money_text must be a CustomTextView.
   */
  @NonNull
  public final CustomTextView totalMoneyText;

  /**
   * The open control is a LinearLayout rather than a Button; its label is the separate buttonText
   * view.
   */
  @NonNull
  public final LinearLayout openButton;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Stores the views it is given and checks nothing. Any caller other than bind must pass the
   * right views in the order of the parameters.
   */
  public DialogRewardBoxBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull ImageView closeButton,
      @NonNull TextView titleText,
      @NonNull ImageView iconImage,
      @NonNull TextView countText,
      @NonNull ImageView lightView,
      @NonNull ImageView boxImage,
      @NonNull LinearLayout boxClosedLayout,
      @NonNull LinearLayout openHintLayout,
      @NonNull CustomTextView tipText,
      @NonNull LinearLayout rewardLayout,
      @NonNull ImageView rewardImage,
      @NonNull TextView coinText,
      @NonNull TextView moneyText,
      @NonNull ImageView extraRewardTag,
      @NonNull LinearLayout bonusLayout,
      @NonNull ImageView bonusLight,
      @NonNull LinearLayout bonusBanner,
      @NonNull TextView surpriseText,
      @NonNull CustomTextView totalMoneyText,
      @NonNull LinearLayout openButton,
      @NonNull TextView buttonText,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.countText = countText;
    this.lightView = lightView;
    this.boxImage = boxImage;
    this.boxClosedLayout = boxClosedLayout;
    this.openHintLayout = openHintLayout;
    this.tipText = tipText;
    this.rewardLayout = rewardLayout;
    this.rewardImage = rewardImage;
    this.coinText = coinText;
    this.moneyText = moneyText;
    this.extraRewardTag = extraRewardTag;
    this.bonusLayout = bonusLayout;
    this.bonusLight = bonusLight;
    this.bonusBanner = bonusBanner;
    this.surpriseText = surpriseText;
    this.totalMoneyText = totalMoneyText;
    this.openButton = openButton;
    this.buttonText = buttonText;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the XML root are not resolved against any
    // container, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asks to attach. parent is given
    // only so the root's layout params can be generated from it; the attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_reward_box, parent, false);
    // attachToParent true requires a non-null parent, despite the @Nullable mark; with null, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up the children one by one, and the first missing child ends the lookups. Example: if
   * box_image is absent, the six lookups before it succeed, id holds R.id.box_image at the break,
   * and the exception names that resource.
   */
  @NonNull
  public static DialogRewardBoxBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // The labeled block lets each null check jump straight to the error path after the block.
    // Control never falls off the end of the block, because its last statement returns.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id of the view that was
      // just not found.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.light_view;
      ImageView lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      id = R.id.box_image;
      ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.box_closed_layout;
      LinearLayout boxClosedLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxClosedLayout == null) {
        break missingId;
      }

      id = R.id.open_hint_layout;
      LinearLayout openHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (openHintLayout == null) {
        break missingId;
      }

      id = R.id.tip_text;
      CustomTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.extra_reward_tag;
      ImageView extraRewardTag = ViewBindings.findChildViewById(rootView, id);
      if (extraRewardTag == null) {
        break missingId;
      }

      id = R.id.bonus_layout;
      LinearLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout == null) {
        break missingId;
      }

      id = R.id.bonus_light;
      ImageView bonusLight = ViewBindings.findChildViewById(rootView, id);
      if (bonusLight == null) {
        break missingId;
      }

      id = R.id.bonus_banner;
      LinearLayout bonusBanner = ViewBindings.findChildViewById(rootView, id);
      if (bonusBanner == null) {
        break missingId;
      }

      id = R.id.surprise_text;
      TextView surpriseText = ViewBindings.findChildViewById(rootView, id);
      if (surpriseText == null) {
        break missingId;
      }

      id = R.id.total_money_text;
      CustomTextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.open_button;
      LinearLayout openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded.
      return new DialogRewardBoxBinding((FrameLayout) rootView, contentLayout, closeButton,
          titleText, iconImage, countText, lightView, boxImage, boxClosedLayout, openHintLayout,
          tipText, rewardLayout, rewardImage, coinText, moneyText, extraRewardTag, bonusLayout,
          bonusLight, bonusBanner, surpriseText, totalMoneyText, openButton, buttonText,
          adContainer);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix joined with the resource name, thrown as a
    // NullPointerException because a required view was null.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
