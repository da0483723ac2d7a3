package app.conversation.vip;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The conversation list's popup dismiss listener: kind 0 enables the anchor view again (as the
 * list's enableView does); other kinds do nothing.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final View view;

    public PopupDismissListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: view.setEnabled(true); return;
        }
    }
}
