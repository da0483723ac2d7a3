/*
 * Forwards a view click to a RegisterAgeFragment method chosen by the action code: 0 opens the age
 * picker, 1 moves next, and any other value goes back.
 */
package app.avatar;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {

  public final int action;

  public final RegisterAgeFragment owner;

  public FragmentClickListener(RegisterAgeFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        owner.onPickAgeClicked(v);
        break;
      case 1:
        owner.onNextClicked(v);
        break;
      default:
        owner.onBackClicked(v);
    }
  }
}
