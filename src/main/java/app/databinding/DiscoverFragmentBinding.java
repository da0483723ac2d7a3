/*
 * Maps the discover screen's thirteen slots and passes them to FragmentNewDiscoveryBinding. These
 * are the root, the view holding the include, the included action bar binding at slot 2 and ten
 * views keyed by id. The included binding is registered as contained, so its rebind requests go
 * through this binding. Every invalidate, pending check and execute pass is also forwarded to it.
 * The screen has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.show.view.ShowMatchEntryView;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;
import com.nordenor.chat.ui.widgets.refreshlayout.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Discover screen binding that owns an included action bar binding. The action bar's dirty state
 * is folded into c() and invalidateAll(), and a() runs it after clearing its own flags.
 */
public final class DiscoverFragmentBinding extends FragmentNewDiscoveryBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the layout slot whose child is the include, and the included
        // actionbar_discover binding lands in slot 2.
        sIncludes.setIncludes(1, new String[] { "actionbar_discover" }, new int[] { 2 }, new int[] { R.layout.actionbar_discover });
        (sViewsWithIds = new SparseIntArray()).put(R.id.rl_status_view, 3);
        DiscoverFragmentBinding.sViewsWithIds.put(R.id.refresh, 4);
        DiscoverFragmentBinding.sViewsWithIds.put(R.id.recycler_view, 5);
        DiscoverFragmentBinding.sViewsWithIds.put(R.id.cl_lottie, 6);
        DiscoverFragmentBinding.sViewsWithIds.put(R.id.lottie_view_1, 7);
        DiscoverFragmentBinding.sViewsWithIds.put(R.id.lottie_view_2, 8);
        DiscoverFragmentBinding.sViewsWithIds.put(R.id.cl_match, 9);
        DiscoverFragmentBinding.sViewsWithIds.put(R.id.view_cover, 10);
        DiscoverFragmentBinding.sViewsWithIds.put(R.id.fr_language, 11);
        DiscoverFragmentBinding.sViewsWithIds.put(R.id.rv_language, 12);
    }

    public DiscoverFragmentBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, DiscoverFragmentBinding.sIncludes, DiscoverFragmentBinding.sViewsWithIds));
    }

    private DiscoverFragmentBinding(View view, Object[] mappedBindings) {
        // The list is the pull-to-refresh layout's own: the status view above it holds another
        // R.id.recycler_view (its empty page's), which the id lookup of slot 5 meets first.
        super(null, view, (ConstraintLayout)mappedBindings[6], (ShowMatchEntryView)mappedBindings[9], (ConstraintLayout)mappedBindings[0], (FrameLayout)mappedBindings[11], (AppearLottieAnimationView)mappedBindings[7], (AppearLottieAnimationView)mappedBindings[8], (RecyclerView)((View)mappedBindings[4]).findViewById(R.id.recycler_view), (SmartRefreshLayout)mappedBindings[4], (MultipleStatusView)mappedBindings[3], (RecyclerView)mappedBindings[12], (ActionbarDiscoverBinding)mappedBindings[2], (View)mappedBindings[10]);

        // Clears the mapping tags that data binding used to find these views.
        this.contentLayout.setTag((Object)null);
        ((ConstraintLayout)mappedBindings[1]).setTag((Object)null);
        // Register this binding as the container of the included action bar binding
        final androidx.databinding.ViewDataBinding includedBinding = super.includedBinding;
        // c() and invalidateAll() dereference includedBinding without a check, so it must be non-null once
        // construction ends.
        if (includedBinding != null) {
            // setContainedBinding links the include to this binding, so the include's
            // requestRebind is routed here instead of scheduling on its own.
            setContainedBinding(includedBinding);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The include's pending bindings run synchronously within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(super.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first under the lock, and the include is queried outside it, so
        // true here can come from the action bar alone.
        if (super.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full pass, apart from bit 0, which onFieldChange sets. executeBindings
            // clears both without reading them.
            this.dirtyFlags = 2L;
        }
        super.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int fieldChangeId) {
        final ActionbarDiscoverBinding actionbarBinding = (ActionbarDiscoverBinding)observable;
        // Only local field 0, the observed action bar binding, raises bit 0; any other id reports
        // no change.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Every id returns true and nothing is stored.
        return true;
    }
}
