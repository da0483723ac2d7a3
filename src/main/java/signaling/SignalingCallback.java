package signaling;

/**
 * Result of a signaling operation (connect, disconnect, send). A caller that only waits for
 * success leaves failures to the default, which logs them.
 */
public interface SignalingCallback {

    void onSuccess(String result);

    default void onFailure(Exception e) {
        e.printStackTrace();
    }
}
