/*
 * Maps the my_story_fragment layout to typed fields: a root constraint layout, a story recycler
 * view, an empty-state view and a refresh layout wrapper. An instance comes from inflating the
 * layout or from binding an existing view. Both routes go through ViewDataBinding with the
 * my_story_fragment layout id and cast the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.StoryEmptyView;
import com.nordenor.chat.module.story.flow.SmartRefreshLayoutWrapper;

public abstract class MyStoryFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView storyList;

    public final StoryEmptyView emptyView;

    public final SmartRefreshLayoutWrapper refreshLayout;

    /**
     * The constructor takes emptyView first and rootLayout last, which is the reverse of where
     * they appear among the fields. Callers must follow this signature.
     */
    public MyStoryFragmentBinding(DataBindingComponent bindingComponent, View root,
            StoryEmptyView emptyView,
            RecyclerView storyList,
            SmartRefreshLayoutWrapper refreshLayout,
            ConstraintLayout rootLayout) {
        // Passes 0 as the local-field count. The four final fields are assigned once after this
        // call.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.storyList = storyList;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }

    public static MyStoryFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MyStoryFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // my_story_fragment.
        return (MyStoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_story_fragment, root, attachToRoot,
                component);
    }

    public static MyStoryFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static MyStoryFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        return (MyStoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_story_fragment, null, false,
                component);
    }

    public static MyStoryFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static MyStoryFragmentBinding bind(View view, Object component) {
        // Only a view inflated from my_story_fragment gives back this binding type, and any other
        // view makes the cast fail.
        return (MyStoryFragmentBinding) bind(component, view, R.layout.my_story_fragment);
    }
}
