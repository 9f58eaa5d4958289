/*
 * Empty base type that AdBridge extends and AdConfig stores per key.
 */
package ads.nativeview;

public class AdNetwork {
}
