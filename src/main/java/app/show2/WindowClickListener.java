/*
 * Click listener that routes each click to one of three static WindowsView handlers, passing the
 * stored view, the position and the clicked View.
 */
package app.show2;

import android.view.View;

import com.nordenor.chat.module.show.view.WindowsView;

public final class WindowClickListener implements View.OnClickListener {
    public final int action;
    public final WindowsView windowsView;
    public final int position;

    public WindowClickListener(WindowsView windowsView, int position, int action) {
        this.action = action;
        this.windowsView = windowsView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is the primary click and 1 the secondary; any other value, for example 2, calls
        // onWindowFallbackClick.
        switch (action) {
            case 0:
                WindowsView.onWindowClick(windowsView, position, view);
                break;
            case 1:
                WindowsView.onWindowSecondaryClick(windowsView, position, view);
                break;
            default:
                WindowsView.onWindowFallbackClick(windowsView, position, view);
                break;
        }
    }
}
