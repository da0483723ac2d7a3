/*
 * Declares one method that hands an implementer a View to set as its touch dispatcher.
 */
package recorder;

import android.view.View;

public interface TouchDispatcher {
    void setTouchDispatcher(View view);
}
