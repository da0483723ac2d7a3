/*
 * Dispatches clicks from the account login dialog to one of five of its handlers, chosen by the
 * index fixed at construction. Index 0 calls the close handler, 1 login, 2 toggle password and 3
 * clear account; any other value calls clear password. Each handler receives the dialog and the
 * clicked view.
 */
package login;

import android.view.View;

public final class IndexedLoginClickListener implements View.OnClickListener {
    public final int index;
    public final AccountLoginDialog target;

    public IndexedLoginClickListener(AccountLoginDialog accountLoginDialog, int index) {
        this.index = index;
        this.target = accountLoginDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AccountLoginDialog.onCloseClick$lambda$1(target, view);
                return;
            case 1:
                AccountLoginDialog.onLoginClick$lambda$2(target, view);
                return;
            case 2:
                AccountLoginDialog.onTogglePasswordClick$lambda$3(target, view);
                return;
            case 3:
                AccountLoginDialog.onClearAccountClick$lambda$4(target, view);
                return;
            default:
                AccountLoginDialog.onClearPasswordClick$lambda$5(target, view);
                return;
        }
    }
}
