/*
 * Gives typed access to the views of layout item_big_check_in: a ConstraintLayout root holding an
 * inner ConstraintLayout, two TextViews and four ImageViews. Callers get an instance either from
 * inflate, which inflates the layout and passes its root to bind, or from bind on a view they
 * already have. bind looks each child up by id and throws a NullPointerException naming the first
 * id it cannot find. Because of that check, every field of an instance this code returns is
 * non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;

import strings.StringDecoder;

public final class ItemBigCheckInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final ImageView activeMark;

  @NonNull
  public final ImageView availableTag;

  @NonNull
  public final ImageView checkedMark;

  public ItemBigCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull TextView tvDay,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvReward,
      @NonNull ImageView activeMark,
      @NonNull ImageView availableTag,
      @NonNull ImageView checkedMark) {
    this.rootView = rootView;
    this.container = container;
    this.tvDay = tvDay;
    this.ivIcon = ivIcon;
    this.tvReward = tvReward;
    this.activeMark = activeMark;
    this.availableTag = availableTag;
    this.checkedMark = checkedMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from any parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params still apply, then adds the
    // view afterwards; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_big_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigCheckInBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // The lookups run in the order below; the first one that returns null leaves id on that
    // child's resource and jumps past the return to the error.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.active_mark;
      ImageView activeMark = ViewBindings.findChildViewById(rootView, id);
      if (activeMark == null) {
        break missingId;
      }

      id = R.id.available_tag;
      ImageView availableTag = ViewBindings.findChildViewById(rootView, id);
      if (availableTag == null) {
        break missingId;
      }

      id = R.id.checked_mark;
      ImageView checkedMark = ViewBindings.findChildViewById(rootView, id);
      if (checkedMark == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing any other kind of root view throws
      // ClassCastException even when every child is found.
      return new ItemBigCheckInBinding((ConstraintLayout) rootView, container, tvDay, ivIcon,
          tvReward, activeMark, availableTag, checkedMark);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_reward yields a
    // message ending in something like package:id/tv_reward, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
