/*
 * Exposes the views of the item_story_pictures_6 layout: a root constraint layout, an expandable
 * description text, two nested bindings for a story header and a story foot, and eight image
 * views. An instance comes from inflating the layout or from binding an existing view. Both paths
 * go through ViewDataBinding with the item_story_pictures_6 layout id and cast the returned
 * binding. Every field is final and is set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

public abstract class ItemStoryPictures6Binding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ExpandTextView descriptionText;

    public final StoryFootBinding includedOne;

    public final StoryHeaderBinding includedTwo;

    public final ImageView picture1;

    public final ImageView picture2;

    public final ImageView picture3;

    public final ImageView picture4;

    public final ImageView picture5;

    public final ImageView picture6;

    public final ImageView picture7;

    public final ImageView picture8;

    /**
     * Views must be passed in this parameter order. picture1 through picture8 are assigned
     * one-to-one to the fields of the same names.
     */
    public ItemStoryPictures6Binding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout,
            ExpandTextView descriptionText,
            StoryFootBinding includedOne,
            StoryHeaderBinding includedTwo,
            ImageView picture1,
            ImageView picture2,
            ImageView picture3,
            ImageView picture4,
            ImageView picture5,
            ImageView picture6,
            ImageView picture7,
            ImageView picture8) {
        // Passes 2 as the local-field count. The bindings in this package that have no nested
        // binding pass 0.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        // includedOne holds the story foot binding and includedTwo holds the story header binding.
        // Tell them apart by their types, not by the numbers in their names.
        this.includedOne = includedOne;
        this.includedTwo = includedTwo;
        this.picture1 = picture1;
        this.picture2 = picture2;
        this.picture3 = picture3;
        this.picture4 = picture4;
        this.picture5 = picture5;
        this.picture6 = picture6;
        this.picture7 = picture7;
        this.picture8 = picture8;
    }

    public static ItemStoryPictures6Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component. The tree is attached to root only when root is non-null
        // and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemStoryPictures6Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // item_story_pictures_6.
        return (ItemStoryPictures6Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_pictures_6, root,
                attachToRoot, component);
    }

    public static ItemStoryPictures6Binding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemStoryPictures6Binding inflate(LayoutInflater inflater,
            Object component) {
        return (ItemStoryPictures6Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_pictures_6, null, false,
                component);
    }

    public static ItemStoryPictures6Binding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemStoryPictures6Binding bind(View view, Object component) {
        // The view must be the root of an item_story_pictures_6 tree, or the cast of the looked-up
        // binding fails.
        return (ItemStoryPictures6Binding) bind(component, view, R.layout.item_story_pictures_6);
    }
}
