/*
 * Abstract binding for the pick_gallery_layout layout that exposes one RecyclerView. Its factories
 * inflate the layout or bind an existing view and cast the base result to this type. The shorter
 * overloads pass a null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class PickGalleryLayoutBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public PickGalleryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // No observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public static PickGalleryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PickGalleryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.pick_gallery_layout under root, attaching only when
    // attachToRoot is true, and returns its binding.
    return (PickGalleryLayoutBinding)inflateInternal(inflater, R.layout.pick_gallery_layout, root, attachToRoot, component);
  }

  public static PickGalleryLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PickGalleryLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent view, the inflated root is returned unattached, and its root-level layout_
    // attributes are not applied.
    return (PickGalleryLayoutBinding)inflateInternal(inflater, R.layout.pick_gallery_layout, null, false, component);
  }

  public static PickGalleryLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PickGalleryLayoutBinding bind(View view, Object component) {
    // Binds a view that was already inflated from pick_gallery_layout. The cast holds only for
    // such a view.
    return (PickGalleryLayoutBinding)bind(component, view, R.layout.pick_gallery_layout);
  }
}
