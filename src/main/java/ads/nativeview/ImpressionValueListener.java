/*
 * Receives a paid event's value with its entry point.
 */
package ads.nativeview;

public interface ImpressionValueListener {
	void onPaidEvent(String entryPoint, double value);
}
