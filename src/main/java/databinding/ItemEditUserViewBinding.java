/*
 * Gives typed access to the views of layout R.layout.Kkkk2K2, whose root is a ConstraintLayout
 * holding a ClickEditText, three CustomTextViews, four ImageViews and three LinearLayouts. inflate
 * builds the layout detached from any parent and hands it to bind. bind resolves the eleven
 * children by id one after another and throws a NullPointerException naming the first id it cannot
 * resolve. Otherwise the constructor stores each child in a public final field, so holders of an
 * instance can use any field without a null check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.ClickEditText;
import com.ixtefen.aa.ui.view.CustomTextView;

import strings.StringDecoder;

public final class ItemEditUserViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ClickEditText inputEdit;

    @NonNull
    public final CustomTextView prefixText;

    @NonNull
    public final LinearLayout prefixLayout;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final CustomTextView footerText;

    @NonNull
    public final LinearLayout editButton;

    @NonNull
    public final ImageView inputMark;

    /**
     * Parameters map to fields by position, not by name: firstImage goes to arrowImage, inputText
     * to inputEdit, headerText to prefixText, firstLayout to prefixLayout, secondLayout to
     * inputLayout, thirdLayout to editButton and fourthImage to inputMark. bind must keep passing
     * them in this order.
     */
    public ItemEditUserViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage,
            @NonNull ClickEditText inputText, @NonNull CustomTextView headerText,
            @NonNull LinearLayout firstLayout, @NonNull CustomTextView subtitleText,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull LinearLayout secondLayout,
            @NonNull CustomTextView footerText, @NonNull LinearLayout thirdLayout,
            @NonNull ImageView fourthImage) {
        this.rootLayout = rootLayout;
        this.arrowImage = firstImage;
        this.inputEdit = inputText;
        this.prefixText = headerText;
        this.prefixLayout = firstLayout;
        this.subtitleText = subtitleText;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.inputLayout = secondLayout;
        this.footerText = footerText;
        this.editButton = thirdLayout;
        this.inputMark = fourthImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Only the three-argument form exists here, so callers must always pass a parent, or null, and
     * an attach flag.
     */
    @NonNull
    public static ItemEditUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so the parent's layout params
        // apply either way; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.Kkkk2K2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditUserViewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when a child view is missing.
        int id;
        missingId: {
            id = R.id.k2222K2;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.k2222KK;
            // The lookup's type comes from the variable, so a view under this id that is not a
            // ClickEditText throws ClassCastException instead of the missing-id error.
            ClickEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.k2222kKK;
            CustomTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.k2222kKk;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.k2222kk2;
            CustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.k2222kkK;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.k222;
            // The ids are resolved in the order the constructor takes its arguments; a missing id
            // found later still throws only after the earlier lookups have succeeded.
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.k222K222;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.k222Kk2;
            CustomTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.k222kk22;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.kk22k;
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here, after all eleven children were found.
            return new ItemEditUserViewBinding((ConstraintLayout) rootView, firstImage, inputText, headerText,
                    firstLayout, subtitleText, secondImage, thirdImage, secondLayout, footerText, thirdLayout,
                    fourthImage);
        }
        // getResourceName turns the failing int id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
            "").concat(missingId));
    }
}
