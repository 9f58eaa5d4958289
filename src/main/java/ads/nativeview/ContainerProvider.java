package ads.nativeview;

import android.view.ViewGroup;

public interface ContainerProvider {

	/**
	 * Get ad container.
	 *
	 * @return container
	 */
	ViewGroup getContainerView();
}
