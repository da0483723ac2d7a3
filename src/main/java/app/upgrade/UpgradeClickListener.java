/*
 * Click listener for the upgrade dialog. Kind 0 starts a non-forced upgrade and any other kind
 * ignores the offered version, and both get the two activity references and the clicked view.
 */
package app.upgrade;

import android.view.View;

import com.nordenor.chat.module.upgrade.MiUpgradeDialogActivity;

public final class UpgradeClickListener implements View.OnClickListener {
    public final int kind;
    public final MiUpgradeDialogActivity activity;
    public final MiUpgradeDialogActivity otherActivity;

    public UpgradeClickListener(MiUpgradeDialogActivity activity, MiUpgradeDialogActivity otherActivity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.otherActivity = otherActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so every other kind value behaves as ignore-version.
        switch (this.kind) {
            case 0:
                MiUpgradeDialogActivity.upgradeUnforced(activity, otherActivity, view);
                return;
            default:
                MiUpgradeDialogActivity.ignoreVersion(activity, otherActivity, view);
        }
    }
}
