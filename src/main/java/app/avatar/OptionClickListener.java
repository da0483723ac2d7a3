/*
 * Forwards a click to a static ChoosePhotoDialogFragment handler by the action code fixed at
 * construction: 0 takes a photo, 1 picks from the album, and any other value cancels.
 */
package app.avatar;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

  public final int action;

  public final ChoosePhotoDialogFragment owner;

  public OptionClickListener(ChoosePhotoDialogFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        ChoosePhotoDialogFragment.onTakePhotoClick(owner, v);
        break;
      case 1:
        ChoosePhotoDialogFragment.onPickAlbumClick(owner, v);
        break;
      default:
        ChoosePhotoDialogFragment.onCancelClick(owner, v);
    }
  }
}
