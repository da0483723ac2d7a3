/*
 * Declares the abstract binding type for activity_preview_story, holding two included header
 * bindings, a drag-to-close container and a view pager, plus static factories. The factories that
 * take no component call DataBindingUtil.getDefaultComponent, ignore the result and delegate with
 * null. The others call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. A concrete subclass fills the four final fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.DragCloseView;

/**
 * Abstract binding for activity_preview_story. Each factory below casts what ViewDataBinding returns, so a
 * ClassCastException is thrown if that object is not a PreviewStoryBinding.
 */
public abstract class PreviewStoryBinding extends ViewDataBinding {

    /**
     * viewHeader and previewHeader are bindings of included layouts, not plain views.
     */
    public final ViewHeaderBinding viewHeader;
    public final PreviewHeaderBinding previewHeader;
    public final DragCloseView dragCloseView;
    public final ViewPager viewPager;

    public PreviewStoryBinding(DataBindingComponent component, View root, ViewHeaderBinding viewHeader, PreviewHeaderBinding previewHeader, DragCloseView dragCloseView, ViewPager viewPager) {
        // Reserves two observable field slots in ViewDataBinding for this layout.
        super(component, root, 2);
        this.viewHeader = viewHeader;
        this.previewHeader = previewHeader;
        this.dragCloseView = dragCloseView;
        this.viewPager = viewPager;
    }

    public static PreviewStoryBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        // The default component is fetched but not used. A null component is passed on.
        return inflate(inflater, container, attach, null);
    }

    @Deprecated
    public static PreviewStoryBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach, Object component) {
        // container and attach go straight to inflateInternal, so attach true adds the root to
        // container.
        return (PreviewStoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_story, container, attach, component);
    }

    /**
     * Passes no container, so attach is false and the caller must add the returned root.
     */
    public static PreviewStoryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PreviewStoryBinding inflate(LayoutInflater inflater, Object component) {
        return (PreviewStoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_story, null, false, component);
    }

    /**
     * Attaches to an already inflated view instead of creating one, with a null component.
     */
    public static PreviewStoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PreviewStoryBinding bind(View view, Object component) {
        return (PreviewStoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_preview_story);
    }

}
