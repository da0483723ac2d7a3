/*
 * Wraps the match_progress layout, giving typed access to its progressFrame container.
 * Construction stores that one FrameLayout, and the static factories inflate the layout or bind an
 * existing view before casting the base-class result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class MatchProgressBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout progressFrame;

  public MatchProgressBinding(final DataBindingComponent bindingComponent,
      final View root, final FrameLayout progressFrame) {
    // No observable fields are registered, since the count passed is 0.
    super(bindingComponent, root, 0);
    this.progressFrame = progressFrame;
  }

  @NonNull
  public static MatchProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component selects the deprecated overload, which ends in inflateInternal with the
    // same root and attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MatchProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Parentless inflate: root is null and attachToRoot false, so the view comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static MatchProgressBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MatchProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ((MatchProgressBinding)inflateInternal(inflater, R.layout.match_progress, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static MatchProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((MatchProgressBinding)inflateInternal(inflater, R.layout.match_progress, null, false, component));
  }

  @NonNull
  @Deprecated
  public static MatchProgressBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The three-argument bind is ViewDataBinding's, chosen by overload from the layout id
    // argument; the view must have been inflated from match_progress.
    return ((MatchProgressBinding)bind(component, view, R.layout.match_progress));
  }
}
