/*
 * View binding for the bank layout: inflate builds the layout, and bind looks up each of its
 * twelve child views by id, failing with the id's resource name at the first one that is absent.
 * The resulting object holds the root LinearLayout and direct references to those children, so
 * callers reach them without further lookups.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextStrokeView;

import strings.StringDecoder;

/**
 * Instances made by bind have every field set to a view that was found.
 */
public final class BankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextStrokeView totalText;

  @NonNull
  public final TextStrokeView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextStrokeView valueStroke;

  @NonNull
  public final TextView confirmButton;

  /**
   * Stores the views as given and checks nothing, so the non-null guarantee comes from bind.
   */
  public BankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextStrokeView totalText,
      @NonNull TextStrokeView amountText,
      @NonNull TextView countText,
      @NonNull TextView detailText,
      @NonNull CustomTextView messageText,
      @NonNull TextView hintText,
      @NonNull ImageView rightIcon,
      @NonNull LinearLayout footerLayout,
      @NonNull TextStrokeView valueStroke,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.amountText = amountText;
    this.countText = countText;
    this.detailText = detailText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.rightIcon = rightIcon;
    this.footerLayout = footerLayout;
    this.valueStroke = valueStroke;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout params are generated from
    // it; attaching is done by hand afterwards so that bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.bank, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Every lookup is tried in order; only when all twelve succeed does the method return from
    // inside the block, so reaching the code after it means one view was missing.
    missingId: {
      id = R.id.title_text;
      // findChildViewById searches below the root, not the root itself, and returns null when the
      // id is absent.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextStrokeView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextStrokeView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.message_text;
      CustomTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.value_stroke;
      TextStrokeView valueStroke = ViewBindings.findChildViewById(rootView, id);
      if (valueStroke == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new BankBinding((LinearLayout) rootView, titleText, subtitleText, totalText,
          amountText, countText, detailText, messageText, hintText, rightIcon, footerLayout,
          valueStroke, confirmButton);
    }
    // getResourceName gives the full package:type/entry name of the last id tried; the local
    // variable may share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The name ends the exception message, pointing at the view the layout lacks.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
