/*
 * Holds a FunNativeView assigned after construction; getContainerView throws IllegalStateException
 * while that field is still null.
 */
package ads.nativeview;

import com.torvifen.sdk.FunNativeView;

import app.billing.util.TextCollation;

public abstract class NativeViewHolder extends BaseAdViewHolder {

	public FunNativeView nativeView;

	@Override
	public final FunNativeView getContainerView() {
		if (nativeView == null) {
			throw new IllegalStateException(TextCollation.compare("", ""));
		}
		return nativeView;
	}

	protected NativeViewHolder() {
		super(null);
	}
}
