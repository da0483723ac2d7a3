/*
 * Binds the layout_show_list_match_entry layout to four typed fields: a root constraint layout, a
 * match icon view, a shimmer frame and a name text. Callers get an instance by inflating the
 * layout or by binding an existing view. Each path reaches ViewDataBinding with the
 * layout_show_list_match_entry layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.show.view.MatchIconView;
import com.nordenor.chat.ui.widgets.ShimmerFrameLayout;

public abstract class LayoutShowListMatchEntryBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final MatchIconView matchIcon;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView nameText;

    /**
     * The parameters follow the field order: root layout, icon, shimmer frame, then name text.
     * Each one is stored into the final field of the same name.
     */
    public LayoutShowListMatchEntryBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout,
            MatchIconView matchIcon,
            ShimmerFrameLayout shimmerLayout,
            TextView nameText) {
        // Passes 0 as the local-field count to the base class.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.matchIcon = matchIcon;
        this.shimmerLayout = shimmerLayout;
        this.nameText = nameText;
    }

    public static LayoutShowListMatchEntryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutShowListMatchEntryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the entry under root, attaching it only when root is non-null
        // and attachToRoot is true. It then returns the binding, which is cast to this type.
        return (LayoutShowListMatchEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_show_list_match_entry,
                root, attachToRoot, component);
    }

    public static LayoutShowListMatchEntryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static LayoutShowListMatchEntryBinding inflate(LayoutInflater inflater,
            Object component) {
        return (LayoutShowListMatchEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_show_list_match_entry,
                null, false, component);
    }

    public static LayoutShowListMatchEntryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the deprecated overload.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutShowListMatchEntryBinding bind(View view, Object component) {
        // The view must be the root of a layout_show_list_match_entry tree for the cast to
        // succeed.
        return (LayoutShowListMatchEntryBinding) bind(component, view, R.layout.layout_show_list_match_entry);
    }
}
