/*
 * Abstract binding for the fragment_show layout, holding a close image, a title, toolbar, content
 * and footer layouts, follow and count texts, and a WindowsView. The constructor stores each view
 * in the same order as its parameters and declares no observable fields. The static bind and
 * inflate methods are the entry points; they forward to ViewDataBinding with this layout id,
 * passing null for any omitted component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.show.view.WindowsView;

public abstract class FragmentShowBinding extends ViewDataBinding {
    public final AppCompatImageView closeImage;
    public final TextView titleText;
    public final LinearLayout toolbarLayout;
    public final ConstraintLayout contentLayout;
    public final TextView followText;
    public final ConstraintLayout footerLayout;
    public final TextView countText;
    /**
     * Custom view from the show module; only a reference is kept here, and its setup is left to
     * the code holding the binding.
     */
    public final WindowsView windowsView;

    public FragmentShowBinding(final DataBindingComponent component, final View root, final AppCompatImageView closeImage, final TextView titleText, final LinearLayout toolbarLayout, final ConstraintLayout contentLayout, final TextView followText, final ConstraintLayout footerLayout, final TextView countText, final WindowsView windowsView) {
        // Zero local fields: nothing in this layout is driven by observable data.
        super(component, root, 0);
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.followText = followText;
        this.footerLayout = footerLayout;
        this.countText = countText;
        this.windowsView = windowsView;
    }

    public static FragmentShowBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Passing a parent without attaching lets the root pick up its layout parameters while the
     * caller decides when to add it.
     */
    public static FragmentShowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentShowBinding bind(final View view, final Object component) {
        // The cast throws ClassCastException if the view's layout is bound by a different class.
        return (FragmentShowBinding) ViewDataBinding.bind(component, view, R.layout.fragment_show);
    }

    @Deprecated
    public static FragmentShowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_show, root, attachToRoot, component);
    }

    public static FragmentShowBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentShowBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        // Deprecated variant with an explicit component; the null parent means the root's XML
        // layout parameters are dropped.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_show, null, false, component);
    }
}
