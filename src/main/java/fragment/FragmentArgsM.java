/*
 * Concrete FragmentArgs subclass that passes its fragment and argument key straight to the
 * superclass.
 */
package fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentArgsM extends FragmentArgs {

  public FragmentArgsM(@NonNull Fragment fragment, String argsKey) {
    super(fragment, argsKey);
  }
}
