/*
 * Callback that receives either a result string on success or an error string.
 */
package ads.nativeview;

public interface LoadCallback {
    void onLoaded(String result);

    void onError(String error);
}
