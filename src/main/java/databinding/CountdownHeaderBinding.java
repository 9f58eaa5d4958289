/*
 * Wraps an inflated countdown_header layout and keeps final references to its root LinearLayout
 * and fifteen child views found by id. inflate inflates the layout, optionally attaches it to a
 * parent, and delegates to bind; bind alone serves when the view already exists. bind checks the
 * ids in a fixed order and fails on the first missing one with a NullPointerException carrying
 * that resource name, so a built instance never holds a null view. Field names track the ids here;
 * for example, btnCopyHeader comes from R.id.btn_copy_header.
 */
package databinding;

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
import com.ixtefen.aa.ui.view.TagFlowLayout;

import strings.StringDecoder;

public final class CountdownHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView btnCopyHeader;

  /**
   * flowTags is typed as the project's TagFlowLayout, so the layout must declare that class under
   * flow_tags. The assignment in bind would otherwise fail with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flowTags;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView tvAppListTitle;

  /**
   * The constructor only stores views it is given and does no lookups or checks of its own.
   * Non-null fields therefore depend on the caller, normally bind, passing found views.
   */
  public CountdownHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack,
      @NonNull ImageView ivImage,
      @NonNull TextView tvTitle,
      @NonNull LinearLayout layoutTip,
      @NonNull LinearLayout layoutNumber,
      @NonNull TextView tvNumber,
      @NonNull TextView btnCopyHeader,
      @NonNull TagFlowLayout flowTags,
      @NonNull LinearLayout layoutMore,
      @NonNull TextView tvMore,
      @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutCountdown,
      @NonNull TextView tvCountdown,
      @NonNull TextView btnDone,
      @NonNull TextView tvAppListTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.layoutTip = layoutTip;
    this.layoutNumber = layoutNumber;
    this.tvNumber = tvNumber;
    this.btnCopyHeader = btnCopyHeader;
    this.flowTags = flowTags;
    this.layoutMore = layoutMore;
    this.tvMore = tvMore;
    this.ivMore = ivMore;
    this.layoutCountdown = layoutCountdown;
    this.tvCountdown = tvCountdown;
    this.btnDone = btnDone;
    this.tvAppListTitle = tvAppListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment false lets the inflater derive the root's layout
    // params from parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.countdown_header, parent, false);
    // A null parent with attachToParent set to true fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // The labeled block lets every failed check skip the return with one break and fall through to
    // the shared error path, keeping the fifteen lookups flat instead of nested.
    missingId: {
      // When several ids are missing, only the first absent one in this order reaches the message.
      // For example, if both tv_title and btn_done are absent, the error names tv_title.
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.btn_copy_header;
      TextView btnCopyHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyHeader == null) {
        break missingId;
      }

      id = R.id.flow_tags;
      TagFlowLayout flowTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_app_list_title;
      TextView tvAppListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppListTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new CountdownHeaderBinding((LinearLayout) rootView, btnBack, ivImage, tvTitle,
          layoutTip, layoutNumber, tvNumber, btnCopyHeader, flowTags, layoutMore, tvMore, ivMore,
          layoutCountdown, tvCountdown, btnDone, tvAppListTitle);
    }
    // The found resource name is appended to a decoded prefix to build the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
