/*
 * Builds a RegisterAgeFragment whose arguments carry the visitor flag, name and gender code, using
 * the same first two keys RegisterGenderFragment reads.
 */
package app.avatar;

import android.os.Bundle;

public final class RegisterFragmentFactory {

  public static RegisterAgeFragment newInstance(boolean isVisitor, String userName, int sex) {
    RegisterAgeFragment fragment = new RegisterAgeFragment();
    Bundle args = new Bundle();
    args.putBoolean("isVisitor", isVisitor);
    args.putString("name", userName);
    args.putInt("gender", sex);
    fragment.setArguments(args);
    return fragment;
  }
}
