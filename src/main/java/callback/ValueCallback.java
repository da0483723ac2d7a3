package callback;

/**
 * Receives one value.
 */
public interface ValueCallback<T> {
    void onValue(T value);
}
