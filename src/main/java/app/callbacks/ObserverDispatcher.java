/*
 * Feeds LiveData changes to the language dialog: kind 0 passes a language response, and any other
 * kind passes a Boolean update outcome.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

// Forwards observed values to the language dialog, chosen by kind.
public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final LanguageDialogFragment owner;

    public ObserverDispatcher(LanguageDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                LanguageDialogFragment.onLanguageResponse(owner, (VCProto.UserLanguageResponse) value);
                return;
            // Any kind but 0 is cast to Boolean, so it must observe a Boolean source.
            default:
                LanguageDialogFragment.onUpdateResult(owner, (Boolean) value);
                return;
        }
    }
}
