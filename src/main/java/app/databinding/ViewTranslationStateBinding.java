/*
 * Abstract binding type for view_translation_state that exposes one ContentLoadingProgressBar
 * field and passes a local field count of 0, so it observes no fields. Its static methods inflate
 * the layout or bind a view. The short forms fetch the default component, discard it and forward a
 * null component to deprecated overloads, which call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nordenor.chat.R;

public abstract class ViewTranslationStateBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; a subclass supplies the progress bar found in the layout.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    public ViewTranslationStateBinding(DataBindingComponent _bindingComponent, View _root,
        ContentLoadingProgressBar progressBar
        ) {
        // A count of zero tells the superclass to track no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
    }

    //static methods for DataBinding
    public static ViewTranslationStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ViewTranslationStateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Reaches the two-argument inflate with a null component, which inflates without a parent.
        return inflate(inflater, null);
    }
    public static ViewTranslationStateBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; the view must have been inflated from
        // view_translation_state.
        return bind(view, null);
    }
    @Deprecated
    public static ViewTranslationStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding registered for this layout id, cast to this type.
        return (ViewTranslationStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_translation_state, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ViewTranslationStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewTranslationStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_translation_state, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewTranslationStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewTranslationStateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_translation_state);
    }
}
