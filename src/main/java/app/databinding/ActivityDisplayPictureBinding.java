/*
 * Binds the activity_display_picture layout and exposes its single image view. Callers get an
 * instance from the static inflate and bind factories. The non-deprecated overloads fetch the
 * default component and then delegate with a null component to the deprecated overloads, which
 * hand R.layout.activity_display_picture to the library's inflateInternal or bind.
 */
package app.databinding;

import com.nordenor.chat.R;

public abstract class ActivityDisplayPictureBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView2;

    public ActivityDisplayPictureBinding(androidx.databinding.DataBindingComponent _componentTag, android.view.View _root, android.widget.ImageView imageView2) {
        // Passes 0 as the local field count, so this binding has no observable fields to watch.
        super(_componentTag, _root, 0);
        this.imageView2 = imageView2;
    }

    @Deprecated
    public static ActivityDisplayPictureBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only because inflateInternal is given this layout's id.
        return (ActivityDisplayPictureBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_display_picture, root, attachToRoot, component);
    }
    public static ActivityDisplayPictureBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, which inflates with no parent and does not attach.
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityDisplayPictureBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Always inflates detached (null parent, attachToRoot false), so the caller must add the
        // returned root view to a hierarchy.
        return (ActivityDisplayPictureBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_display_picture, null, false, component);
    }
    public static ActivityDisplayPictureBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ActivityDisplayPictureBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view passed in must come from activity_display_picture, or the cast in the overload
        // below fails.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityDisplayPictureBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ActivityDisplayPictureBinding)bind(component, view, R.layout.activity_display_picture);
    }

}
