/*
 * Holds typed references to the views of the edit_user layout so callers can reach them without
 * repeated lookups. inflate creates the layout from R.layout.edit_user and hands its root to bind,
 * which looks up twenty child ids in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names that id. When every lookup succeeds, bind casts the root to
 * LinearLayout and passes all references, including a nested ItemBadgeBinding built from the
 * item_badge view, to the constructor. The fields are final and assigned once, so a binding keeps
 * the views that were found at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.EditUserView;
import com.ixtefen.aa.ui.view.TextCustomView;

import strings.StringDecoder;

public final class EditUserBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns this same object, and it is
   * never looked up by id itself.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final CustomTextView headerText;

  @NonNull public final ImageView btnEditName;

  @NonNull public final EditUserView editUserView;

  @NonNull public final ScrollView scrollView;

  @NonNull public final CustomTextView itemTitle;

  @NonNull public final LinearLayout contentView;

  @NonNull public final TextCustomView nameLabel;

  @NonNull public final CustomTextView itemDescription;

  @NonNull public final LinearLayout bottomBar;

  @NonNull public final CustomTextView nameText;

  @NonNull public final CustomTextView introText;

  @NonNull public final CustomTextView confirmText;

  @NonNull public final RelativeLayout btnEdit;

  @NonNull public final ImageView btnEditIntro;

  @NonNull public final ImageView closeIcon;

  @NonNull public final LinearLayout nameLayout;

  @NonNull public final LinearLayout introLayout;

  @NonNull public final TextCustomView introLabel;

  @NonNull public final View divider;

  /**
   * A nested binding for the item_badge subtree rather than a raw view, so the badge's inner views
   * are reached through this object.
   */
  @NonNull public final ItemBadgeBinding itemBadge;

  /**
   * Parameters follow the order in which bind looks the views up; several share a type (ImageView,
   * CustomTextView, LinearLayout), so swapping two same-typed arguments still compiles but assigns
   * the wrong view to a field.
   */
  public EditUserBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView headerText,
      @NonNull ImageView btnEditName, @NonNull EditUserView editUserView,
      @NonNull ScrollView scrollView, @NonNull CustomTextView itemTitle,
      @NonNull LinearLayout contentView, @NonNull TextCustomView nameLabel,
      @NonNull CustomTextView itemDescription, @NonNull LinearLayout bottomBar,
      @NonNull CustomTextView nameText, @NonNull CustomTextView introText,
      @NonNull CustomTextView confirmText, @NonNull RelativeLayout btnEdit,
      @NonNull ImageView btnEditIntro, @NonNull ImageView closeIcon,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout introLayout,
      @NonNull TextCustomView introLabel, @NonNull View divider,
      @NonNull ItemBadgeBinding itemBadge) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.btnEditName = btnEditName;
    this.editUserView = editUserView;
    this.scrollView = scrollView;
    this.itemTitle = itemTitle;
    this.contentView = contentView;
    this.nameLabel = nameLabel;
    this.itemDescription = itemDescription;
    this.bottomBar = bottomBar;
    this.nameText = nameText;
    this.introText = introText;
    this.confirmText = confirmText;
    this.btnEdit = btnEdit;
    this.btnEditIntro = btnEditIntro;
    this.closeIcon = closeIcon;
    this.nameLayout = nameLayout;
    this.introLayout = introLayout;
    this.introLabel = introLabel;
    this.divider = divider;
    this.itemBadge = itemBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes have no container
   * to be resolved against until the caller adds the root somewhere.
   */
  @NonNull
  public static EditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root instead of
    // parent; attaching happens below by hand. parent is still passed so the root's layout
    // attributes are resolved against it.
    View root = inflater.inflate(R.layout.edit_user, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the code below knows which
    // view was missing.
    int id;
    // Each break leaves this block and skips the return, landing on the throw with id still set to
    // the failed lookup; for example, if header_text is found but btn_edit_name is not, the error
    // names btn_edit_name and no later ids are checked.
    missingId: {
      id = R.id.header_text;
      // findChildViewById returns null when no descendant has this id, which is what each check
      // relies on; a view with the id but of another class instead fails with ClassCastException
      // at this assignment, outside the missing-id path.
      CustomTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.btn_edit_name;
      ImageView btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      id = R.id.edit_user_view;
      EditUserView editUserView = ViewBindings.findChildViewById(rootView, id);
      if (editUserView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.item_title;
      CustomTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextCustomView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.item_description;
      CustomTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.name_text;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.intro_text;
      CustomTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      CustomTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      RelativeLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_intro;
      ImageView btnEditIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnEditIntro == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.intro_label;
      TextCustomView introLabel = ViewBindings.findChildViewById(rootView, id);
      if (introLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_badge;
      // Kept as a plain View because it only serves as the root for the nested binding built next.
      View itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }
      // The nested binding is built only after every id of this layout has been found; anything it
      // throws propagates out of bind unchanged.
      ItemBadgeBinding binding_itemBadge = ItemBadgeBinding.bind(itemBadge);

      // The cast assumes the view passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new EditUserBinding((LinearLayout) rootView, headerText, btnEditName, editUserView,
          scrollView, itemTitle, contentView, nameLabel, itemDescription, bottomBar, nameText,
          introText, confirmText, btnEdit, btnEditIntro, closeIcon, nameLayout, introLayout,
          introLabel, divider, binding_itemBadge);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result followed by that resource name; bind therefore never
    // returns null, it either returns a complete binding or throws.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
