/*
 * Abstract binding for the activity_search layout that holds references to its views and creates
 * instances by binding or inflating that layout through ViewDataBinding. Two views arrive through
 * the constructor, and five more are looked up by id in the root view afterwards. etSearch holds
 * the same object that was passed as searchInput. Each static bind and inflate method forwards to
 * an overload that takes a component and casts the ViewDataBinding result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView searchLabel;

    @NonNull
    public final EditText searchInput;

    /** Views of the search screen that SearchActivity drives, looked up in the root. */
    public final View topBar;
    public final EditText etSearch;
    public final View btnSearch;
    public final View ivClear;
    public final RecyclerView recyclerView;
    public final View emptyView;

    public ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, TextView searchLabel,
        EditText searchInput) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no data change can
        // request a rebind through this binding.
        super(_bindingComponent, _root, 0);
        this.searchLabel = searchLabel;
        this.searchInput = searchInput;
        // These views are looked up after construction rather than passed in. Each findViewById
        // here yields null when the layout has no view with that id.
        this.topBar = _root.findViewById(R.id.header);
        // etSearch and searchInput name the same EditText, so a change made through one is seen
        // through the other.
        this.etSearch = searchInput;
        this.btnSearch = _root.findViewById(R.id.btn_search);
        this.ivClear = _root.findViewById(R.id.search_delete);
        this.recyclerView = _root.findViewById(R.id.recycle_view);
        this.emptyView = _root.findViewById(R.id.empty_view);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return ActivitySearchBinding.bind(view, null);
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this view is of another
        // class.
        return (ActivitySearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
    }

    @NonNull
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return ActivitySearchBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return ActivitySearchBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated tree is returned detached, so the
        // caller must add getRoot() to a window or parent itself.
        return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
}
