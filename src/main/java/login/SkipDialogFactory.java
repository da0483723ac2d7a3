/*
 * Builds a SkipDialog whose arguments hold the given title resource id plus fixed quit and retry
 * string ids for the left and right texts. No click listeners are set here.
 */
package login;

import android.os.Bundle;

import com.nordenor.chat.R;

public final class SkipDialogFactory {
    public static SkipDialog createSkipDialog(int titleText) {
        SkipDialog skipDialog = new SkipDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("title", titleText);
        bundle.putInt("leftText", R.string.quit);
        bundle.putInt("rightText", R.string.retry);
        skipDialog.setArguments(bundle);
        return skipDialog;
    }
}
