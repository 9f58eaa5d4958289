package nnot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomLinearLayout;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.ItemBigCheckIn;
import com.ixtefen.aa.ui.view.ItemCheckIn;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;
import com.ixtefen.aa.ui.view.TextStrokeView;

import strings.StringDecoder;

public final class CheckInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final AutoTextFitView autoFitText;

  @NonNull
  public final CustomLinearLayout firstLinearLayout;

  @NonNull
  public final CustomLinearLayout secondLinearLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ItemCheckIn firstCheckIn;

  @NonNull
  public final ItemCheckIn secondCheckIn;

  @NonNull
  public final ItemCheckIn thirdCheckIn;

  @NonNull
  public final ItemCheckIn fourthCheckIn;

  @NonNull
  public final ItemCheckIn fifthCheckIn;

  @NonNull
  public final ItemCheckIn sixthCheckIn;

  @NonNull
  public final ItemBigCheckIn bigCheckIn;

  @NonNull
  public final TextStrokeView strokeText;

  @NonNull
  public final CustomTextView customText;

  @NonNull
  public final ImageView thirdImage;

  public CheckInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull AutoTextFitView autoFitText, @NonNull CustomLinearLayout firstLinearLayout,
      @NonNull CustomLinearLayout secondLinearLayout, @NonNull ImageView secondImage,
      @NonNull ConstraintLayout innerLayout, @NonNull ItemCheckIn firstCheckIn,
      @NonNull ItemCheckIn secondCheckIn, @NonNull ItemCheckIn thirdCheckIn,
      @NonNull ItemCheckIn fourthCheckIn, @NonNull ItemCheckIn fifthCheckIn, @NonNull ItemCheckIn sixthCheckIn,
      @NonNull ItemBigCheckIn bigCheckIn, @NonNull TextStrokeView strokeText,
      @NonNull CustomTextView customText, @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.autoFitText = autoFitText;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.secondImage = secondImage;
    this.innerLayout = innerLayout;
    this.firstCheckIn = firstCheckIn;
    this.secondCheckIn = secondCheckIn;
    this.thirdCheckIn = thirdCheckIn;
    this.fourthCheckIn = fourthCheckIn;
    this.fifthCheckIn = fifthCheckIn;
    this.sixthCheckIn = sixthCheckIn;
    this.bigCheckIn = bigCheckIn;
    this.strokeText = strokeText;
    this.customText = customText;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.KkkkK2K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.KkkKKKK;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Kkkk2k;
      AutoTextFitView autoFitText = ViewBindings.findChildViewById(rootView, id);
      if (autoFitText == null) {
        break missingId;
      }

      id = R.id.KkkkK;
      CustomLinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.KkkkKK2;
      CustomLinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.KkkkKkK;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.KkkkkKk;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.k222kkk2;
      ItemCheckIn firstCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckIn == null) {
        break missingId;
      }

      id = R.id.k222kkk;
      ItemCheckIn secondCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckIn == null) {
        break missingId;
      }

      id = R.id.k222kkkK;
      ItemCheckIn thirdCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckIn == null) {
        break missingId;
      }

      id = R.id.k222kkkk;
      ItemCheckIn fourthCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheckIn == null) {
        break missingId;
      }

      id = R.id.k22;
      ItemCheckIn fifthCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (fifthCheckIn == null) {
        break missingId;
      }

      id = R.id.k22K2222;
      ItemCheckIn sixthCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (sixthCheckIn == null) {
        break missingId;
      }

      id = R.id.k2K2kkK;
      ItemBigCheckIn bigCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (bigCheckIn == null) {
        break missingId;
      }

      id = R.id.k22k2k2K;
      TextStrokeView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      id = R.id.k22k2kk;
      CustomTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.k22kk222;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      return new CheckInBinding((ConstraintLayout) rootView, firstImage, autoFitText, firstLinearLayout, secondLinearLayout,
          secondImage, innerLayout, firstCheckIn, secondCheckIn, thirdCheckIn, fourthCheckIn, fifthCheckIn, sixthCheckIn, bigCheckIn, strokeText,
          customText, thirdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
    		"").concat(missingId));
  }
}
