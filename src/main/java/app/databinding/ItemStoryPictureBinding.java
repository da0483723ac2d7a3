/*
 * Exposes the views of item_story_picture: an ExpandTextView description, three ImageViews, the
 * ConstraintLayout root, and two nested bindings, header and footer. The nested bindings are
 * stored as given, so their views are reached through them rather than directly. Factory methods
 * all route to ViewDataBinding with R.layout.item_story_picture. The short forms pass a null
 * component after fetching the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

public abstract class ItemStoryPictureBinding extends ViewDataBinding {

    public final ExpandTextView description;

    public final StoryFootBinding footer;

    public final StoryHeaderBinding header;

    public final ImageView cover;

    public final ImageView badge;

    public final ImageView picture;

    public final ConstraintLayout root;


    /**
     * The arguments come in a different order from the field declarations: root first, then
     * description, footer, header, picture, cover and badge. Any subclass calling this must follow
     * that order. The 2 given to super reserves two observer slots, the same count as the nested
     * bindings held here.
     */
    public ItemStoryPictureBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root, ExpandTextView description, StoryFootBinding footer, StoryHeaderBinding header, ImageView picture, ImageView cover, ImageView badge) {
        super(_bindingComponent, _root, 2);
        this.description = description;
        this.footer = footer;
        this.header = header;
        this.picture = picture;
        this.cover = cover;
        this.badge = badge;
        this.root = root;
    }

    public static ItemStoryPictureBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemStoryPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemStoryPictureBinding bind(View view, Object component) {
        // A binding of another type coming back from ViewDataBinding.bind makes this cast throw
        // ClassCastException.
        return (ItemStoryPictureBinding)ViewDataBinding.bind(component, view, R.layout.item_story_picture);
    }

    @Deprecated
    public static ItemStoryPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemStoryPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_story_picture, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and returns the binding with its root view unattached.
     */
    public static ItemStoryPictureBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemStoryPictureBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemStoryPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_story_picture, null, false, component);
    }
}
