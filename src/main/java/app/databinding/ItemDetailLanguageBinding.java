/*
 * Wraps the single text view of the item_detail_language layout in a public final field. It
 * provides static methods that inflate that layout or bind an existing view from it. Overloads
 * without a component pass null to deprecated twins, which use ViewDataBinding with the fixed
 * layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemDetailLanguageBinding extends ViewDataBinding {
  public final TextView languageText;

  public ItemDetailLanguageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView languageText) {
    // Passing 0 reserves no observable local field slots.
    super(_bindingComponent, _root, 0);
    this.languageText = languageText;
  }

  public static ItemDetailLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemDetailLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // LayoutInflater attaches the inflated tree only when root is non-null and attachToRoot is
    // true; a non-null root also supplies LayoutParams.
    return ((ItemDetailLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_language, root, attachToRoot, component));
  }

  public static ItemDetailLanguageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemDetailLanguageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ItemDetailLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_language, null, false, component));
  }

  public static ItemDetailLanguageBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemDetailLanguageBinding bind(View view, Object component) {
    // The cast requires the binding found for the view to be of this type.
    return (ItemDetailLanguageBinding)bind(component, view, R.layout.item_detail_language);
  }
}
