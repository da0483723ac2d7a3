/*
 * Receives events about an object, either alone or together with the view involved.
 */
package app.listener;

import android.view.View;

public interface ViewEventListener {
    void onModelEvent(Object obj);

    void onViewEvent(View view, Object obj);
}
