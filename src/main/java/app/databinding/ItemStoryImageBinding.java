/*
 * Binds the item_story_image layout and exposes its single RoundedImageView as image. Instances
 * are created through the static inflate or bind overloads, which delegate to ViewDataBinding with
 * that layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ItemStoryImageBinding extends ViewDataBinding {
    public final RoundedImageView image;

    public ItemStoryImageBinding(DataBindingComponent bindingComponent, View view, RoundedImageView image) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.image = image;
    }

    public static ItemStoryImageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemStoryImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the deprecated overload.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemStoryImageBinding bind(View view, Object bindingComponent) {
        // ClassCastException results if the binding found for view is not an
        // ItemStoryImageBinding.
        return (ItemStoryImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_story_image);
    }

    @Deprecated
    public static ItemStoryImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true the new root is added to viewGroup; otherwise viewGroup only
        // supplies layout parameters.
        return (ItemStoryImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_story_image, viewGroup, attachToParent, bindingComponent);
    }

    public static ItemStoryImageBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the returned view is detached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemStoryImageBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemStoryImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_story_image, null, false, bindingComponent);
    }
}
