/*
 * Gives typed access to seven views of the about-us layout and creates instances either by
 * inflating that layout or by binding a view already inflated from it. The abstract class holds no
 * variables and no bind logic, and the subclass the library picks for the layout fills the fields
 * through the constructor. Every public entry point ends in one of the two deprecated overloads,
 * which pass the layout id so the library can build the matching binding and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so it refers to the same view for the
     * whole life of the binding.
     */
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final TextView textViewTitle;
    public final TextView textViewDesc;
    public final ImageView imageViewArrow;
    public final ConstraintLayout layoutContainer;
    public final TextView textViewAction;

    public ActivityAboutUsBinding(androidx.databinding.DataBindingComponent _bindingComponent,
            View _root, RecyclerView recyclerView, ImageView imageView,
            TextView textViewTitle, TextView textViewDesc, ImageView imageViewArrow,
            ConstraintLayout layoutContainer, TextView textViewAction) {
        // The 0 tells the base class that no observable fields are tracked, so no field listeners
        // are set up.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.textViewTitle = textViewTitle;
        this.textViewDesc = textViewDesc;
        this.imageViewArrow = imageViewArrow;
        this.layoutContainer = layoutContainer;
        this.textViewAction = textViewAction;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        // Its result is discarded, and the component passed on below is always null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the binding's root is the
     * newly inflated view.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id chooses which binding class inflateInternal builds, and the type argument
        // casts it to this class.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    /**
     * The view should come from this same layout, because the layout id is passed on for the
     * lookup and the result is cast to this type.
     */
    public static ActivityAboutUsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(View view, Object component) {
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
