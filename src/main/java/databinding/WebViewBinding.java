/*
 * Gives typed access to layout R.layout.KkkK2k: a LinearLayout root holding a plain View, a
 * WebView and a nested layout that is itself bound through ItemBadgeBinding. bind finds the three
 * children by id in order and wraps the nested one with ItemBadgeBinding.bind before looking up
 * the WebView. It throws a NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.aa.R;

import strings.StringDecoder;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View progressBar;

    /**
     * Views inside the nested layout are reached through this binding's own fields, not through
     * this class.
     */
    @NonNull
    public final ItemBadgeBinding titleBar;

    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull LinearLayout rootLayout, @NonNull View separatorView,
            @NonNull ItemBadgeBinding badgeBinding, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.progressBar = separatorView;
        this.titleBar = badgeBinding;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.KkkK2k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when a child view is missing.
        int id;
        missingId: {
            id = R.id.k222K2;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.k22kk2K;
            // Fetched as a plain View because ItemBadgeBinding.bind, not this class, resolves the
            // nested layout's children.
            View badgeBinding = ViewBindings.findChildViewById(rootView, id);
            if (badgeBinding == null) {
                break missingId;
            }
            // Runs before the WebView lookup, so the nested layout's own binding happens first.
            ItemBadgeBinding binding_badgeBinding = ItemBadgeBinding.bind(badgeBinding);

            id = R.id.k22kk2kK;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebViewBinding((LinearLayout) rootView, separatorView, binding_badgeBinding, webView
            );
        }
        // The message carries the resource name of whichever of the three ids was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
            "").concat(missingId));
    }
}
