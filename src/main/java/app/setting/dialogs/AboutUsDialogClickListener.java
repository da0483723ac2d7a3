/*
 * Dialog click listener that passes the dialog and the clicked button index unchanged to a static
 * handler on MiAboutUsActivity.
 */
package app.setting.dialogs;

import android.content.DialogInterface;

import com.nordenor.chat.module.setting.about.MiAboutUsActivity;

public final class AboutUsDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MiAboutUsActivity.onDialogDismiss(dialogInterface, i);
    }
}
