/*
 * Collects the ten views of recycleview_header_profile (eight TextViews and two divider Views)
 * into final fields so callers can fill them directly. The constructor takes them positionally.
 * The factories inflate or bind the layout through ViewDataBinding, passing a null component, and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView ageText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView weightText;

  /**
   * Parameter order is name, topDivider, bottomDivider, level, gender, age, height, weight, job,
   * city. Eight share the TextView type and two the View type, so a misordered call compiles and
   * silently wires the wrong view.
   */
  public ProfileHeaderBinding(final DataBindingComponent bindingComponent,
      final View root, final TextView nameText, final View topDivider,
      final View bottomDivider, final TextView levelText, final TextView genderText,
      final TextView ageText, final TextView heightText, final TextView weightText,
      final TextView jobText, final TextView cityText) {
    // Zero observable local fields: the binding only holds view references.
    super(bindingComponent, root, 0);
    this.nameText = nameText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.levelText = levelText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.jobText = jobText;
    this.cityText = cityText;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot decides whether the new header is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast holds while recycleview_header_profile resolves to this binding class.
    return ((ProfileHeaderBinding)inflateInternal(inflater, R.layout.recycleview_header_profile, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((ProfileHeaderBinding)inflateInternal(inflater, R.layout.recycleview_header_profile, null, false, component));
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Expects a view already inflated from recycleview_header_profile.
    return ((ProfileHeaderBinding)bind(component, view, R.layout.recycleview_header_profile));
  }
}
