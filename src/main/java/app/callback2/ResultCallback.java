package app.callback2;

/**
 * Receives either a failure or an untyped result.
 */
public interface ResultCallback {
    void onError(Throwable th);
    void onSuccess(Object obj);

}
