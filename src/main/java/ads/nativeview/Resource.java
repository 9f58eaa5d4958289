/*
 * Abstract base with no members, used as the value type of the request extras maps.
 */
package ads.nativeview;

public abstract class Resource {
}
