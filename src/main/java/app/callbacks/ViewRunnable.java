/*
 * Runs one static view action on the stored view when posted, chosen by kind. Each branch passes
 * only the view, so any other state the action needs must come from the view itself.
 */
package app.callbacks;

import android.view.View;

import androidx.core.view.y0_2;

import com.google.android.material.bottomappbar.BottomAppBar;

import app.avatar.ChoosePhotoDialogFragment;
import app.flags.MineEditGenderFragment;
import app.profile.ReportDialogFragment;
import login.AccountLoginDialog;

// Runs one of several deferred view actions, chosen by kind.
public final class ViewRunnable implements Runnable {
    /**
     * Kinds 0 to 5 each have their own call; any other value runs the last branch.
     */
    public final int kind;
    public final View view;

    public ViewRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LanguageDialogFragment.expandBottomSheet(view);
                return;
            case 1:
                y0_2.a(this.view);
                return;
            case 2:
                BottomAppBar.a(this.view);
                return;
            case 3:
                AccountLoginDialog.setupBottomSheet(view);
                return;
            case 4:
                ChoosePhotoDialogFragment.applyBottomSheetStyle(this.view);
                return;
            case 5:
                ReportDialogFragment.setSheetBackgroundTransparent(this.view);
                return;
            // Kinds 6 and above all land here.
            default:
                MineEditGenderFragment.configureBottomSheet(this.view);
                return;
        }
    }
}
