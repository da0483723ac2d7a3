/*
 * Routes the result of a migrate-code request to MigrateViewModel's static handlers, passing the
 * owning view model along.
 */
package app.clipboard;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.ResultConsumer;
public final class MigrateCodeCallback implements ResultConsumer {
    public final int type;
    public final MigrateViewModel owner;

    public MigrateCodeCallback(MigrateViewModel owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 expects a GetMigrateCodeResponse and goes to handleMigrateCodeResponse. Every
        // other type casts the argument to Throwable for handleMigrateCodeError, so an argument of
        // the wrong class throws ClassCastException.
        switch (type) {
            case 0:
                VCProto.GetMigrateCodeResponse response = (VCProto.GetMigrateCodeResponse) obj;
                MigrateViewModel.handleMigrateCodeResponse(this.owner, response);
                break;
            default:
                Throwable error = (Throwable) obj;
                MigrateViewModel.handleMigrateCodeError(owner, error);
                break;
        }
    }
}
