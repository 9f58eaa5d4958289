package nnot;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R$id;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;

import strings.StringDecoder;

public final class ItemEditUserBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final CustomTextView firstRowTitle;

  @NonNull
  public final CustomTextView firstRowValue;

  @NonNull
  public final CustomTextView firstRowHint;

  @NonNull
  public final AutoTextFitView firstRowAutoText;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final CustomTextView inputLabel;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final AutoTextFitView inputAutoText;

  @NonNull
  public final CustomTextView inputHint;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final CustomTextView thirdRowTitle;

  @NonNull
  public final CustomTextView thirdRowValue;

  @NonNull
  public final CustomTextView thirdRowHint;

  @NonNull
  public final CustomTextView thirdRowExtra;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final CustomTextView fourthRowTitle;

  @NonNull
  public final CustomTextView fourthRowValue;

  @NonNull
  public final CustomTextView fourthRowHint;

  public ItemEditUserBankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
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
    this.firstDivider = firstDivider;
    this.firstRow = firstRow;
    this.firstRowTitle = firstRowTitle;
    this.firstRowValue = firstRowValue;
    this.firstRowHint = firstRowHint;
    this.firstRowAutoText = firstRowAutoText;
    this.secondRow = secondRow;
    this.secondDivider = secondDivider;
    this.inputLayout = inputLayout;
    this.inputLabel = inputLabel;
    this.inputField = inputField;
    this.inputAutoText = inputAutoText;
    this.inputHint = inputHint;
    this.thirdRow = thirdRow;
    this.thirdRowTitle = thirdRowTitle;
    this.thirdRowValue = thirdRowValue;
    this.thirdRowHint = thirdRowHint;
    this.thirdRowExtra = thirdRowExtra;
    this.fourthRow = fourthRow;
    this.fourthRowTitle = fourthRowTitle;
    this.fourthRowValue = fourthRowValue;
    this.fourthRowHint = fourthRowHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditUserBankBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R$id.KkkkkK2;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R$id.KkkkkKK;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R$id.k222K2Kk;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R$id.k22KK22K;
      CustomTextView firstRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstRowTitle == null) {
        break missingId;
      }

      id = R$id.k22KK22k;
      CustomTextView firstRowValue = ViewBindings.findChildViewById(rootView, id);
      if (firstRowValue == null) {
        break missingId;
      }

      id = R$id.k22KK2;
      CustomTextView firstRowHint = ViewBindings.findChildViewById(rootView, id);
      if (firstRowHint == null) {
        break missingId;
      }

      id = R$id.k22KK2K2;
      AutoTextFitView firstRowAutoText = ViewBindings.findChildViewById(rootView, id);
      if (firstRowAutoText == null) {
        break missingId;
      }

      id = R$id.k22KK2K;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R$id.k22KK2k2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R$id.k22KK2k;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R$id.k22KK2kK;
      CustomTextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R$id.k22KK2kk;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R$id.kk2K;
      AutoTextFitView inputAutoText = ViewBindings.findChildViewById(rootView, id);
      if (inputAutoText == null) {
        break missingId;
      }

      id = R$id.k22KK;
      CustomTextView inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R$id.k22KKK22;
      RelativeLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R$id.k22KKK2K;
      CustomTextView thirdRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowTitle == null) {
        break missingId;
      }

      id = R$id.k2k2Kk;
      CustomTextView thirdRowValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowValue == null) {
        break missingId;
      }

      id = R$id.k22KKK;
      CustomTextView thirdRowHint = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowHint == null) {
        break missingId;
      }

      id = R$id.k22KKKK2;
      CustomTextView thirdRowExtra = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowExtra == null) {
        break missingId;
      }

      id = R$id.k22KKKK;
      RelativeLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R$id.k22KKkk;
      CustomTextView fourthRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowTitle == null) {
        break missingId;
      }

      id = R$id.k22KKkkK;
      CustomTextView fourthRowValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowValue == null) {
        break missingId;
      }

      id = R$id.k22KKkkk;
      CustomTextView fourthRowHint = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowHint == null) {
        break missingId;
      }

      return new ItemEditUserBankBinding((LinearLayout) rootView, rootLayout, frameContainer, firstDivider,
          firstRow, firstRowTitle, firstRowValue, firstRowHint, firstRowAutoText, secondRow, secondDivider,
          inputLayout, inputLabel, inputField, inputAutoText, inputHint, thirdRow, thirdRowTitle, thirdRowValue,
          thirdRowHint, thirdRowExtra, fourthRow, fourthRowTitle, fourthRowValue, fourthRowHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
