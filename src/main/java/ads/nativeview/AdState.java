/*
 * Holds a volatile ready flag so writes are visible across threads.
 */
package ads.nativeview;

import java.util.HashSet;

public class AdState {
	public volatile boolean ready;

	public AdState() {
		new HashSet<>();
		new HashSet<>();
	}
}
