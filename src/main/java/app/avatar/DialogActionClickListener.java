/*
 * Routes a view click to a static AgePickerDialogFragment handler, chosen by the action code fixed
 * at construction: 0 cancels, and any other value confirms.
 */
package app.avatar;

import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {

  public final int action;

  public final AgePickerDialogFragment owner;

  public DialogActionClickListener(AgePickerDialogFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        AgePickerDialogFragment.onCancelClick(owner, v);
        break;
      default:
        AgePickerDialogFragment.onConfirmClick(owner, v);
    }
  }
}
