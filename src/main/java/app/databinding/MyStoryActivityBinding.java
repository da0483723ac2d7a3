/*
 * Abstract binding for the activity_my_story layout that exposes its root FrameLayout as
 * rootLayout. All the static inflate and bind overloads funnel into the two deprecated forms,
 * which pass the layout resource to ViewDataBinding and cast the result. The public forms supply a
 * null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class MyStoryActivityBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;

    public MyStoryActivityBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            FrameLayout r
    ) {
        // 0 is the count of observed local fields, so this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = r;
    }

    public static MyStoryActivityBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MyStoryActivityBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // null picks the two-argument overload taking Object, which inflates with no parent and
        // does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static MyStoryActivityBinding inflate(
        LayoutInflater inflater,
        Object dataBindingComponent
    ) {
        // With a null parent and attachToParent false, the root is returned detached.
        return (MyStoryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_story, null, false, dataBindingComponent);
    }

    @Deprecated
    public static MyStoryActivityBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object dataBindingComponent
    ) {
        // When attachToParent is true, the root is added to parent during inflation.
        return (MyStoryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_story, parent, attachToParent, dataBindingComponent);
    }

    public static MyStoryActivityBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MyStoryActivityBinding bind(
        View view,
        Object dataBindingComponent
    ) {
        return (MyStoryActivityBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_my_story);
    }
}
