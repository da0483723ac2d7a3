/*
 * Adapts the language view model's four static result handlers to one consumer interface. Kinds 0
 * and 2 expect a language response and an update response, while kind 1 and any other kind expect
 * a Throwable, and each kind writes into the owning view model's LiveData.
 */
package app.callbacks;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.ResultConsumer;
// Forwards request results and errors to the language view model, chosen by kind.
public final class ConsumerDispatcher implements ResultConsumer {
    public final int kind;
    public final LanguageViewModel owner;

    public ConsumerDispatcher(LanguageViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                LanguageViewModel.applyLanguageResponse(owner, (VCProto.UserLanguageResponse) value);
                return;
            case 1:
                LanguageViewModel.applyLanguageError(owner, (Throwable) value);
                return;
            case 2:
                LanguageViewModel.applyUpdateResult(owner, (VCProto.UpdateUserLanguageResponse) value);
                return;
            // Kinds 3 and above all land here, so an unknown kind is treated as an update error.
            default:
                LanguageViewModel.applyUpdateError(owner, (Throwable) value);
                return;
        }
    }
}
