/*
 * Dispatches a click to a static RegisterGenderFragment handler by the action code fixed at
 * construction: 0 selects male, 1 selects female, 2 moves next, and any other value goes back. The
 * fragment assigns each code to one of its views when it loads.
 */
package app.avatar;

import android.view.View;

public final class GenderClickListener implements View.OnClickListener {

  public final int action;

  public final RegisterGenderFragment fragment;

  public GenderClickListener(RegisterGenderFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        RegisterGenderFragment.onMaleSelected(fragment, v);
        break;
      case 1:
        RegisterGenderFragment.onFemaleSelected(fragment, v);
        break;
      case 2:
        RegisterGenderFragment.onNextClicked(fragment, v);
        break;
      default:
        RegisterGenderFragment.onBackClicked(fragment, v);
    }
  }
}
