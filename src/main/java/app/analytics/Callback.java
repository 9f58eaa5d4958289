package app.analytics;

public interface Callback<T> {
    void accept(T data);
}
