/*
 * Abstract binding for activity_splash that exposes one AppearLottieAnimationView. The inflate and
 * bind overloads delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind with that
 * layout id and cast the result. The overloads without a component pass null, and the inflate
 * overload without a parent returns a detached root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final AppearLottieAnimationView loadingAnimation;

    public SplashBinding(DataBindingComponent _bindingComponent, View _root
        , AppearLottieAnimationView loadingAnimation) {
        // Zero observable local fields, so no field-change listeners are created.
        super(_bindingComponent, _root, 0);
        this.loadingAnimation = loadingAnimation;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast fails unless the binding built for activity_splash is a SplashBinding.
        return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The parent is fixed to null, so the caller must add the returned root to a hierarchy.
        return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, _bindingComponent);
    }

    /**
     * Wraps an activity_splash view that has already been inflated.
     */
    public static SplashBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for this view and layout id, then casts it.
        return (SplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
