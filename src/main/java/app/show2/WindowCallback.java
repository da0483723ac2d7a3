/*
 * WindowsListener implementation that only records a WindowsView and a position index; it declares
 * no listener methods of its own.
 */
package app.show2;

import com.nordenor.chat.module.show.view.WindowsView;

import show.player.WindowsListener;

public final class WindowCallback implements WindowsListener {
    public final WindowsView windowsView;
    public final int index;

    public WindowCallback(WindowsView windowsView, int position) {
        this.windowsView = windowsView;
        this.index = position;
    }
}
