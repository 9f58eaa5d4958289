/*
 * Holds typed references to the views of the R.layout.KkkK2k2 layout so callers do not repeat id
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. A caller that
 * already has the inflated view can call bind directly. bind finds eight children by id in a fixed
 * order and passes them to the constructor, which only stores them in public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;

import strings.StringDecoder;

public final class ActivityCountdownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final CustomTextView tvNumber;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final View btnCopy;

  /**
   * Stores each argument with no checks: firstContainer goes to layoutInfo, firstText to tvNumber,
   * firstImage to ivImage, secondText to tvTitle and secondContainer to layoutNumber. The
   * parameter order must match the order bind passes the views, because views of the same type
   * would otherwise land in each other's fields.
   */
  public ActivityCountdownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstContainer,
      @NonNull CustomTextView firstText, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView secondText, @NonNull LinearLayout secondContainer,
      @NonNull View btnCopy) {
    this.rootView = rootView;
    this.layoutInfo = firstContainer;
    this.tvNumber = firstText;
    this.ivImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.tvTitle = secondText;
    this.layoutNumber = secondContainer;
    this.btnCopy = btnCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // parent, when given, only supplies layout parameters, and attaching is done by hand below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.KkkK2k2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // id is set before each lookup, so a break at the first null leaves id naming that view, and
    // the views after it are never searched.
    missingId: {
      id = R.id.k22K2Kk;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.kk22kK;
      CustomTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.k22k22;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.k22k22K2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.k22k22kK;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.k22k2K22;
      CustomTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.k22k2K2K;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      View btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCountdownBinding((LinearLayout) rootView, firstContainer, firstText, firstImage,
          secondImage, recyclerView, secondText, secondContainer, btnCopy);
    }
    // getResourceName gives the full package:type/entry name of the missing id. It is appended to
    // the string returned by StringDecoder.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
