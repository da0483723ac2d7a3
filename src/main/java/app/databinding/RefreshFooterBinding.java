/*
 * Abstract view holder for view_refresh_footer, whose only exposed view is an
 * AppearLottieAnimationView stored as loadingView. The static inflate overloads create the layout,
 * and bind attaches to a view already created from it; each casts what ViewDataBinding returns to
 * this type. Overloads with no component argument call getDefaultComponent, drop the result, and
 * forward a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public abstract class RefreshFooterBinding extends androidx.databinding.ViewDataBinding {

    public final AppearLottieAnimationView loadingView;

    /**
     * The zero passed to the superclass is the number of observable local fields, so this binding
     * tracks no data changes of its own.
     */
    public RefreshFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppearLottieAnimationView loadingView) {
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
    }

    public static RefreshFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static RefreshFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RefreshFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_refresh_footer, root, attachToRoot, bindingComponent);
    }
    public static RefreshFooterBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static RefreshFooterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (RefreshFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_refresh_footer, null, false, bindingComponent);
    }
    public static RefreshFooterBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static RefreshFooterBinding bind(View view, Object bindingComponent) {
        // Fails with ClassCastException when the binding created for the view is not a subclass of
        // this class.
        return (RefreshFooterBinding)bind(bindingComponent, view, R.layout.view_refresh_footer);
    }
}
