/*
 * Success with a response list, or failure with a Throwable.
 */
package callback;

import java.util.List;

// 回调
public interface ResultCallback {
    void onSuccess(List response);
    void onError(Throwable t);
}
