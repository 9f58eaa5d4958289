/*
 * A listener that receives two strings in one result call.
 */
package callback;

public interface PairCallback {
    void onResult(String first, String second);
}
