/*
 * Gives typed access to the views of the fragment_mine_detail layout on top of the data-binding
 * library's ViewDataBinding. An instance comes either from inflating the layout with one of the
 * inflate overloads or from wrapping an already inflated view with bind. Each overload without a
 * component argument passes a null component to a deprecated overload, which hands the layout id
 * to ViewDataBinding and casts what comes back. After construction, the public final fields reach
 * the app bar, toolbar, refresh layout, list, shimmer and nested empty-state binding directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.mine.detail.CollapsingToolbarLayoutEx;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;
import com.nordenor.chat.ui.widgets.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayoutEx collapsingToolbar;
    public final TextView caption;
    public final ConstraintLayout bodyLayout;
    public final TextView subtitle;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView avatar;
    public final TextView title;
    /**
     * Holds a binding for an included layout rather than a view; its own fields reach the views
     * inside it.
     */
    public final HeaderDetailBinding emptyState;
    public final ImageView icon;
    public final AppearLottieAnimationView lottieView;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar toolbar;

    /**
     * Assigns each reference exactly as passed, so callers must keep this parameter order. Three
     * TextViews, three ConstraintLayouts and two ImageViews share types, so swapping any two of
     * the same type still compiles but wires the wrong view.
     */
    public FragmentMineDetailBinding(DataBindingComponent bindingComponent, View view, AppBarLayout appBar,
            ConstraintLayout contentLayout, CollapsingToolbarLayoutEx collapsingToolbar,
            HeaderDetailBinding emptyState, ImageView avatar, TextView title,
            AppearLottieAnimationView lottieView, ConstraintLayout bodyLayout,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ShimmerFrameLayout shimmerLayout,
            TextView subtitle, Toolbar toolbar, ConstraintLayout footerLayout, TextView caption,
            ImageView icon) {
        // The third argument is the local field count given to ViewDataBinding. This binding
        // reserves one observer slot, while every other binding shown here that calls this
        // constructor passes 0.
        super(bindingComponent, view, 1);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyState = emptyState;
        this.avatar = avatar;
        this.title = title;
        this.lottieView = lottieView;
        this.bodyLayout = bodyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerLayout = shimmerLayout;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.caption = caption;
        this.icon = icon;
    }

    public static FragmentMineDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentMineDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentMineDetailBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding resolves the binding for the view under this layout id; the cast throws
        // ClassCastException if that binding is of another type.
        return (FragmentMineDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine_detail);
    }

    @Deprecated
    public static FragmentMineDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters and the view stays detached.
        return (FragmentMineDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine_detail, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentMineDetailBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentMineDetailBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // No parent is given, so the root's layout attributes are not resolved against a container
        // and the returned view is detached.
        return (FragmentMineDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine_detail, null, false, bindingComponent);
    }
}
