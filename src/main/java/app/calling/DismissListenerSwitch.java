/*
 * Dialog dismiss listener that forwards the dismiss to a handler picked by kind, passing the held
 * target and the dismissed dialog. The target is cast to the type each kind expects, so a
 * mismatched pairing fails with ClassCastException only once the dialog is dismissed.
 */
package app.calling;

import android.content.DialogInterface;

import app.chat.ui.UnlockReminderFragment;
import app.databinding.FragmentLiveBinding;
import app.videocall.VideoChatFragment;
import com.nordenor.chat.module.live.MiLiveActivity;

public final class DismissListenerSwitch implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListenerSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                DialogHelper.dispatchDismiss((DialogInterface.OnDismissListener) this.target, dialog);
                return;
            case 1:
                MiLiveActivity.onDialogDismiss((MiLiveActivity) this.target, dialog);
                return;
            case 2: {
                UnlockReminderFragment.onDialogDismissed((UnlockReminderFragment) this.target, dialog);
                return;
            }
            // Kind 3 and any unlisted kind reach VideoChatFragment, with a FragmentLiveBinding as
            // the target rather than a fragment instance.
            default: {
                VideoChatFragment.onScreenshotDismissed((FragmentLiveBinding) this.target, dialog);
                return;
            }
        }
    }
}
