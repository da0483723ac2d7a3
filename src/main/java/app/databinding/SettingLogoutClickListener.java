/*
 * Forwards every click and its view to activity.logOut; activity must be assigned before any
 * click.
 */
package app.databinding;

import android.view.View;

import com.nordenor.chat.module.setting.MiSettingActivity;

public final class SettingLogoutClickListener implements View.OnClickListener {
    public MiSettingActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.logOut(view);
    }
}
