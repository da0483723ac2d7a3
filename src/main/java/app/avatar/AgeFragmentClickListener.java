/*
 * Routes a view click to one of two static CheckFaceDialogFragment handlers, chosen by the action
 * code fixed at construction: 0 confirms, and any other value cancels.
 */
package app.avatar;

import android.view.View;

public final class AgeFragmentClickListener implements View.OnClickListener {

  public final int action;

  public final CheckFaceDialogFragment owner;

  public AgeFragmentClickListener(CheckFaceDialogFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        CheckFaceDialogFragment.onConfirmClick(owner, v);
        break;
      default:
        CheckFaceDialogFragment.onCancelClick(owner, v);
    }
  }
}
