/*
 * Binds the actionbar_discover layout to a typed object that exposes its root ConstraintLayout and
 * one TextView. Callers get an instance through the static bind or inflate overloads. The plain
 * overloads pass a null component to the deprecated ones, which hand the layout id to
 * ViewDataBinding to inflate the views or attach to existing ones, and the result is cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActionbarDiscoverBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /** The language name shown in the bar (the same view as titleText). */
    public final TextView tvLanguage;

    public ActionbarDiscoverBinding(View view, TextView textView, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent) {
        // Passes 0 as the observable-field count, so this binding registers no observables of its
        // own and nothing here triggers a rebind by itself.
        super(dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.tvLanguage = textView;
    }

    public static ActionbarDiscoverBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return ActionbarDiscoverBinding.bind(view, null);
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup; with false,
     * viewGroup only supplies the root's layout parameters.
     */
    public static ActionbarDiscoverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return ActionbarDiscoverBinding.inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ActionbarDiscoverBinding bind(View view, Object component) {
        return (ActionbarDiscoverBinding)ViewDataBinding.bind(component, view, R.layout.actionbar_discover);
    }

    @Deprecated
    public static ActionbarDiscoverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ActionbarDiscoverBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.actionbar_discover, viewGroup, attachToParent, component);
    }

    public static ActionbarDiscoverBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return ActionbarDiscoverBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActionbarDiscoverBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and no attachment, so the returned root carries no parent layout
        // parameters until the caller adds it somewhere.
        return (ActionbarDiscoverBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.actionbar_discover, null, false, component);
    }
}
