package nnot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;
import com.ixtefen.aa.ui.view.TextAutoView.AutoTextFitView;

import strings.StringDecoder;

public final class ItemStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView firstText;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final CustomTextView secondText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final CustomTextView thirdText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final AutoTextFitView autoFitText;

  @NonNull
  public final CustomTextView fourthText;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final CustomTextView fifthText;

  public ItemStatusBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView firstText,
      @NonNull Group firstGroup, @NonNull CustomTextView secondText, @NonNull ImageView firstImage,
      @NonNull CustomTextView thirdText, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull AutoTextFitView autoFitText, @NonNull CustomTextView fourthText,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage, @NonNull ConstraintLayout innerLayout,
      @NonNull ImageView seventhImage, @NonNull Group secondGroup, @NonNull Group thirdGroup,
      @NonNull CustomTextView fifthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.firstGroup = firstGroup;
    this.secondText = secondText;
    this.firstImage = firstImage;
    this.thirdText = thirdText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.autoFitText = autoFitText;
    this.fourthText = fourthText;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.innerLayout = innerLayout;
    this.seventhImage = seventhImage;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.KkkKkkk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.KkkK22k;
      CustomTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.KkkK2K2;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.KkkK2Kk;
      CustomTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.KkkK2k2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.KkkK2k;
      CustomTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.KkkK2kK;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.KkkK2kk;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.KkkK;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.KkkKK2;
      AutoTextFitView autoFitText = ViewBindings.findChildViewById(rootView, id);
      if (autoFitText == null) {
        break missingId;
      }

      id = R.id.KkkkKKK;
      CustomTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.KkkkKKk;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.KkkkKk2;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.Kkkkkk2;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.k22K222;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.k22KkKkK;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.k22Kk222;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = R.id.k22KkKK2;
      CustomTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      return new ItemStatusBinding((ConstraintLayout) rootView, firstText, firstGroup, secondText, firstImage,
          thirdText, secondImage, thirdImage, fourthImage, autoFitText, fourthText, fifthImage, sixthImage, innerLayout, seventhImage,
          secondGroup, thirdGroup, fifthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
    		"").concat(missingId));
  }
}
