package app.callback2;

/**
 * Receives either a failure or a result.
 */
public interface ResultCallback<T> {
    void onError(Throwable th);
    void onSuccess(T obj);

}
