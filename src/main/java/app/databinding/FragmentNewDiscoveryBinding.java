/*
 * Exposes the views of the fragment_new_discovery layout as final fields: a match entry view, a
 * status view, a refresh layout, two recycler views, two Lottie animation views, a frame
 * container, a divider and two constraint layouts. It also holds the nested binding of the
 * discover action bar. An instance comes from inflating the layout or from binding a view tree
 * that already exists. Both routes call ViewDataBinding with the fragment_new_discovery layout id
 * and cast the result. The nested action bar binding is reachable under two field names that hold
 * one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.show.view.ShowMatchEntryView;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;
import com.nordenor.chat.ui.widgets.refreshlayout.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewDiscoveryBinding extends ViewDataBinding {

    public final ShowMatchEntryView matchEntry;

    public final ActionbarDiscoverBinding includedBinding;
    /** The action bar with the language name (the same binding as includedBinding). */
    public final ActionbarDiscoverBinding layoutLanguage;

    public final MultipleStatusView statusView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewSecond;

    public final AppearLottieAnimationView lottieOne;

    public final AppearLottieAnimationView lottieTwo;

    public final FrameLayout container;

    public final View dividerView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field declaration order: rootLayout comes first and
     * dividerView last. Callers must pass views in the order of this signature, not the order of
     * the field list.
     */
    public FragmentNewDiscoveryBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout,
            ShowMatchEntryView matchEntry,
            ConstraintLayout contentLayout,
            FrameLayout container,
            AppearLottieAnimationView lottieOne,
            AppearLottieAnimationView lottieTwo,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            MultipleStatusView statusView,
            RecyclerView recyclerViewSecond,
            ActionbarDiscoverBinding includedBinding,
            View dividerView) {
        // Passes 1 as the local-field count, where most bindings in this package pass 0.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.matchEntry = matchEntry;
        this.contentLayout = contentLayout;
        this.container = container;
        this.lottieOne = lottieOne;
        this.lottieTwo = lottieTwo;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.includedBinding = includedBinding;
        // This is assigned from the same parameter as the line above. Because both fields are
        // final, they can never point at different objects.
        this.layoutLanguage = includedBinding;
        this.dividerView = dividerView;
    }

    public static FragmentNewDiscoveryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component. The new tree is attached to root only when root is
        // non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentNewDiscoveryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_new_discovery under root and returns the binding for
        // it. The cast relies on that binding being of this type.
        return (FragmentNewDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_discovery, root,
                attachToRoot, component);
    }

    public static FragmentNewDiscoveryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no root, the view is inflated detached and no container is given for its layout
        // parameters.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentNewDiscoveryBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentNewDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_discovery, null,
                false, component);
    }

    public static FragmentNewDiscoveryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentNewDiscoveryBinding bind(View view, Object component) {
        // The view passed in must be the root of a fragment_new_discovery tree, or the lookup by
        // layout id will not yield this binding type.
        return (FragmentNewDiscoveryBinding) bind(component, view, R.layout.fragment_new_discovery);
    }
}
