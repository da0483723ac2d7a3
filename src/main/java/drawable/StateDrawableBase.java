/*
 * Abstract state-aware drawable that re-applies its current state after a theme change and copies
 * its state arrays the first time it is mutated.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class StateDrawableBase extends DrawableContainerBase {

  private static final String TAG = "StateListDrawableCompat";

  private static final boolean DEBUG = false;

  public StateDrawableState constantState;
  public boolean mutated;

  @Override
  public abstract boolean onStateChange(int[] stateSet);

  @Override
  public final void applyTheme(@NonNull Resources.Theme theme) {
    super.applyTheme(theme);
    // Re-runs state matching so the drawable picks the right item for its current state under the
    // new theme.
    onStateChange(getState());
  }

  @NonNull @Override public Drawable mutate() {
    if (!mutated) {
      super.mutate();

      final StateDrawableState clone = constantState;
      // Cloning the outer stateSets and stateIds arrays gives this drawable its own copies; the
      // mutated flag limits this to the first call.
      clone.stateSets = clone.stateSets.clone();
      clone.stateIds = clone.stateIds.clone();

      mutated = true;
    }
    return this;
  }

}
