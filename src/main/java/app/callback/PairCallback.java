package app.callback;

/** callback.PairCallback as its implementers write it. */
public interface PairCallback extends callback.PairCallback {
    void onPair(String first, String second);

    @Override
    default void onResult(String first, String second) {
        onPair(first, second);
    }
}
