// Stand-in for the marketplace ad SDK's load callback (an ad service, not rebuilt).
package app.ads;

public interface LoadListener<T> {
    void onLoad(T ad);

    void onError(ErrorType error);
}
