/*
 * Contract for objects that report, through one boolean check, whether they are available.
 */
package app.callflow;

import android.content.DialogInterface;

/**
 * Dialog dismiss listener that moves the home sequence controller on to its next step when a
 * dialog closes.
 */
public final class DismissListener implements android.content.DialogInterface.OnDismissListener {
    public final int action;
    public final HomeSequenceController target;

    public DismissListener(HomeSequenceController target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Every action code, including unknown ones, calls advanceSequence, so the code does not
        // change what happens on dismiss.
        switch (this.action) {
            case 0 -> this.target.advanceSequence();
            case 1 -> this.target.advanceSequence();
            default -> this.target.advanceSequence();
        }
    }
}
