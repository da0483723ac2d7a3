/*
 * Builds a RegisterAvatarFragment whose arguments bundle carries the visitor flag, name, gender
 * code and birth string.
 */
package app.avatar;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ProfileFragmentFactory {

  public static RegisterAvatarFragment newInstance(boolean isVisitor, String userName, @Nullable Integer sex, String birth) {
    RegisterAvatarFragment fragment = new RegisterAvatarFragment();
    Bundle args = new Bundle();
    args.putBoolean("isVisitor", isVisitor);
    args.putString("name", userName);
    // A null sex falls back to 1, the code the gender screen sends when female is not selected.
    args.putInt("gender", sex == null ? 1 : sex);
    args.putString("birth", birth);
    fragment.setArguments(args);
    return fragment;
  }
}
