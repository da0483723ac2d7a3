/*
 * Concrete IndexedFragmentState subclass that forwards its initial value, fragment and state key
 * unchanged to the superclass constructor.
 */
package fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class IndexedFragmentStateK extends IndexedFragmentState {

  public IndexedFragmentStateK(
    int initialValue,
    @NonNull Fragment fragment,
    String stateKey) {
    super(initialValue, fragment, stateKey);
  }
}
