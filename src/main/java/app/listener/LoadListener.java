package app.listener;

/** Hears the parsed model of one server call, or its failure (in onFailure or onError). */
public interface LoadListener<T> {
    void onSuccess(T result);

    default void onFailure(Exception e) {
        onError(e);
    }

    default void onError(Exception e) {
    }
}
