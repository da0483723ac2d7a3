/*
 * Pairs a RecyclerView and a text view from the fragment_new_mine_viewer layout as public final
 * fields, assigned once in the constructor. Static methods inflate that layout or bind a view
 * already inflated from it. Overloads without a component pass null to deprecated twins, which
 * give the fixed layout id to ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class FragmentNewMineViewerBinding extends ViewDataBinding {
  public final RecyclerView viewerList;

  public final TextView emptyText;

  public FragmentNewMineViewerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      RecyclerView viewerList, TextView emptyText) {
    // Passing 0 reserves no observable local field slots.
    super(_bindingComponent, _root, 0);
    this.viewerList = viewerList;
    this.emptyText = emptyText;
  }

  public static FragmentNewMineViewerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentNewMineViewerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((FragmentNewMineViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_mine_viewer, root, attachToRoot, component));
  }

  public static FragmentNewMineViewerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentNewMineViewerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent, the layout_ attributes of the layout's top view are ignored, so it
    // takes default LayoutParams from the parent it is later added to.
    return ((FragmentNewMineViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_mine_viewer, null, false, component));
  }

  public static FragmentNewMineViewerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNewMineViewerBinding bind(View view, Object component) {
    return (FragmentNewMineViewerBinding)bind(component, view, R.layout.fragment_new_mine_viewer);
  }
}
