package ads.nativeview;

import android.view.View;

import java.util.List;

public abstract class BaseAdViewHolder implements ContainerProvider {

	public final AdViewHost adContainer;

	public BaseAdViewHolder(AdViewHost adContainer) {
		this.adContainer = adContainer;
	}

	public abstract List<View> getViews();

	/**
	 * Returns the marker of the ad view host.
	 *
	 * @return marker
	 */
	public final Marker getAdSession() {
		return adContainer.getMarker();
	}
}
