/*
 * Declares no view fields, only static methods that inflate the fragment_detail_video layout or
 * bind an existing view from it. They do this through ViewDataBinding with the fixed layout id and
 * return the result cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentDetailVideoBinding extends ViewDataBinding {
  /**
   * The local field count comes from the caller rather than a constant, and the component is typed
   * as Object. Both go straight to ViewDataBinding, which sizes its observer slots by that count.
   */
  public FragmentDetailVideoBinding(View _root, int _localFieldCount, Object _bindingComponent
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentDetailVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentDetailVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((FragmentDetailVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_video, root, attachToRoot, component));
  }

  public static FragmentDetailVideoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentDetailVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((FragmentDetailVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_video, null, false, component));
  }

  public static FragmentDetailVideoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDetailVideoBinding bind(View view, Object component) {
    // The cast requires the binding found for the view to be of this type.
    return (FragmentDetailVideoBinding)bind(component, view, R.layout.fragment_detail_video);
  }
}
