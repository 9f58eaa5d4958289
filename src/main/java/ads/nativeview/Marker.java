/*
 * Interface that declares no methods; implementing it only adds this type to a class.
 */
package ads.nativeview;

public interface Marker {
}
