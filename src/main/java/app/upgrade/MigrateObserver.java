/*
 * Observes two value streams of the migration dialog and forwards each change to a static handler
 * on the activity. The constructor's parameter order fixes the kind: binding first gives kind 0,
 * which reads Boolean loading values, while activity first gives kind 1, which reads String values
 * for the install path.
 */
package app.upgrade;

import androidx.lifecycle.Observer;

import com.nordenor.chat.module.upgrade.MiMigrateDialogActivity;

import app.databinding.MigrateDialogBinding;

public final class MigrateObserver implements Observer {
    public final int kind;
    public final MigrateDialogBinding binding;
    public final MiMigrateDialogActivity activity;

    public MigrateObserver(MiMigrateDialogActivity miMigrateDialogActivity, MigrateDialogBinding migrateDialogBinding) {
        this.kind = 1;
        this.activity = miMigrateDialogActivity;
        this.binding = migrateDialogBinding;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0:
                // The value is cast without a check, so a non-Boolean throws ClassCastException,
                // while null passes through to the handler.
                Boolean visible = (Boolean) it;
                MiMigrateDialogActivity.onLoadingChanged(this.binding, this.activity, visible);
                return;
            default:
                MigrateDialogBinding dialogBinding = this.binding;
                String stateName = (String) it;
                // Any kind other than 0 lands here, so the observed value must be a String or
                // null.
                MiMigrateDialogActivity.onInstallPathChanged(this.activity, dialogBinding, stateName);
                return;
        }
    }

    public MigrateObserver(MigrateDialogBinding migrateDialogBinding, MiMigrateDialogActivity miMigrateDialogActivity) {
        this.kind = 0;
        this.binding = migrateDialogBinding;
        this.activity = miMigrateDialogActivity;
    }
}
