package app.callflow;


import app.flags.UserEditFragment;
import app.caltania.CaltaNiaViewModel;


import functions.ResultConsumer;
/**
 * Holds no state beyond the action code. Each method branches only on the codes it lists and sends
 * every other code to its default.
 */
public final class ActionConsumer implements ResultConsumer {
    public final int action;

    public ActionConsumer(int action) {
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        // Code 9 is a failed photo read of the profile edit; every other code is a CaltaNia error.
        switch (this.action) {
            case 9:
                UserEditFragment.onEditError((Throwable) value);
                break;
            default:
                CaltaNiaViewModel.onCaltaNiaError((Throwable) value);
                break;
        }
    }
}
