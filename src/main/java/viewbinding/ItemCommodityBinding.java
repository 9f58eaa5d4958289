/*
 * Binding for a list item layout whose root is a LinearLayout: bind finds twenty-three child views
 * by id, one after another, and stops at the first missing one with its resource name in a
 * NullPointerException. The constructor then copies each found view into a public field by
 * position, so a field's name need not match the parameter it comes from; the root itself fills
 * both rootView and rootLayout.
 */
package viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;

import strings.StringDecoder;

public final class ItemCommodityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same view as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Receives the firstDivider argument, a plain View found under its own id.
   */
  @NonNull
  public final View actionButton;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final AutoTextFitView firstRowAutoText;

  @NonNull
  public final RelativeLayout checkContainer;

  @NonNull
  public final View checkBackground;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final AutoTextFitView limitText;

  @NonNull
  public final CustomTextView placeholderText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final CustomTextView codeText;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final CustomTextView limitView;

  @NonNull
  public final RelativeLayout hintView;

  @NonNull
  public final CustomTextView priceAmountText;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView secondSubtitleText;

  /**
   * Arguments are assigned by position to fields with different names: firstDivider becomes
   * actionButton, firstRow footerLayout, firstRowTitle titleText, and so on down to fourthRowHint,
   * which becomes secondSubtitleText. Anyone reordering either list must keep the two in step,
   * since many arguments share a type and a swap would still compile.
   */
  public ItemCommodityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout frameContainer, @NonNull View firstDivider, @NonNull RelativeLayout firstRow,
      @NonNull CustomTextView firstRowTitle, @NonNull CustomTextView firstRowValue,
      @NonNull CustomTextView firstRowHint, @NonNull AutoTextFitView firstRowAutoText,
      @NonNull RelativeLayout secondRow, @NonNull View secondDivider, @NonNull LinearLayout inputLayout,
      @NonNull CustomTextView inputLabel, @NonNull EditText inputField, @NonNull AutoTextFitView inputAutoText,
      @NonNull CustomTextView inputHint, @NonNull RelativeLayout thirdRow,
      @NonNull CustomTextView thirdRowTitle, @NonNull CustomTextView thirdRowValue,
      @NonNull CustomTextView thirdRowHint, @NonNull CustomTextView thirdRowExtra,
      @NonNull RelativeLayout fourthRow, @NonNull CustomTextView fourthRowTitle,
      @NonNull CustomTextView fourthRowValue, @NonNull CustomTextView fourthRowHint) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.actionButton = firstDivider;
    // The first row's container and its three texts go to footerLayout, titleText, valueText and
    // subtitleText; firstRowAutoText keeps its name.
    this.footerLayout = firstRow;
    this.titleText = firstRowTitle;
    this.valueText = firstRowValue;
    this.subtitleText = firstRowHint;
    this.firstRowAutoText = firstRowAutoText;
    // The second row and its divider land in checkContainer and checkBackground.
    this.checkContainer = secondRow;
    this.checkBackground = secondDivider;
    // The input block (inputLayout, inputLabel, inputField, inputAutoText, inputHint) fills
    // limitLayout, priceText, inputField, limitText and placeholderText.
    this.limitLayout = inputLayout;
    this.priceText = inputLabel;
    this.inputField = inputField;
    this.limitText = inputAutoText;
    this.placeholderText = inputHint;
    // The third row's container and four texts fill listLayout, codeText, detailText, noteText and
    // limitView.
    this.listLayout = thirdRow;
    this.codeText = thirdRowTitle;
    this.detailText = thirdRowValue;
    this.noteText = thirdRowHint;
    this.limitView = thirdRowExtra;
    // The fourth row's container and three texts fill hintView, priceAmountText, statusText and
    // secondSubtitleText.
    this.hintView = fourthRow;
    this.priceAmountText = fourthRowTitle;
    this.statusText = fourthRowValue;
    this.secondSubtitleText = fourthRowHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order written, so when several views are absent, the error names the
    // first one in this sequence.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.KkkkkK2;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing carries the id.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.KkkkkKK;
      // Typed as a plain View, so the layout may use any view class under this id.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.k222K2Kk;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.k22KK22K;
      CustomTextView firstRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstRowTitle == null) {
        break missingId;
      }

      id = R.id.k22KK22k;
      CustomTextView firstRowValue = ViewBindings.findChildViewById(rootView, id);
      if (firstRowValue == null) {
        break missingId;
      }

      id = R.id.k22KK2;
      CustomTextView firstRowHint = ViewBindings.findChildViewById(rootView, id);
      if (firstRowHint == null) {
        break missingId;
      }

      id = R.id.k22KK2K2;
      AutoTextFitView firstRowAutoText = ViewBindings.findChildViewById(rootView, id);
      if (firstRowAutoText == null) {
        break missingId;
      }

      id = R.id.k22KK2K;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.k22KK2k2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.k22KK2k;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.k22KK2kK;
      CustomTextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.k22KK2kk;
      // Typed as EditText; a different view class under this id makes the assignment throw
      // ClassCastException.
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.kk2K;
      AutoTextFitView inputAutoText = ViewBindings.findChildViewById(rootView, id);
      if (inputAutoText == null) {
        break missingId;
      }

      id = R.id.k22KK;
      CustomTextView inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.k22KKK22;
      RelativeLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.k22KKK2K;
      CustomTextView thirdRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowTitle == null) {
        break missingId;
      }

      id = R.id.k2k2Kk;
      CustomTextView thirdRowValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowValue == null) {
        break missingId;
      }

      id = R.id.k22KKK;
      CustomTextView thirdRowHint = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowHint == null) {
        break missingId;
      }

      id = R.id.k22KKKK2;
      CustomTextView thirdRowExtra = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowExtra == null) {
        break missingId;
      }

      id = R.id.k22KKKK;
      RelativeLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.k22KKkk;
      CustomTextView fourthRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowTitle == null) {
        break missingId;
      }

      id = R.id.k22KKkkK;
      CustomTextView fourthRowValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowValue == null) {
        break missingId;
      }

      id = R.id.k22KKkkk;
      CustomTextView fourthRowHint = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowHint == null) {
        break missingId;
      }

      // The root is cast once more for rootView; rootLayout already holds the same object.
      return new ItemCommodityBinding((LinearLayout) rootView, rootLayout, frameContainer, firstDivider,
          firstRow, firstRowTitle, firstRowValue, firstRowHint, firstRowAutoText, secondRow, secondDivider,
          inputLayout, inputLabel, inputField, inputAutoText, inputHint, thirdRow, thirdRowTitle, thirdRowValue,
          thirdRowHint, thirdRowExtra, fourthRow, fourthRowTitle, fourthRowValue, fourthRowHint);
    }
    // getResourceName renders the failed id in package:type/entry form; the local may reuse the
    // label's name because labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, so a crash names the view the layout lacks.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
