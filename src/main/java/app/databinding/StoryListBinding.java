/*
 * Binds a story feed screen to StoryFlowFragmentBinding: a refresh wrapper, a list, an empty page
 * and loading content inside a FrameLayout root. mapBindings fills five slots from the root using
 * the id table, and the constructor passes slots 3, 4, 2 and 1 so that the empty view, loading
 * layout, list and refresh wrapper line up with the superclass parameters. The binding keeps only
 * a lock-guarded dirty flag; executeBindings resets it and sets nothing on the views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StoryListBinding extends StoryFlowFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.srl_wrapper, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.rv, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.empty_page, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.loading_content, 4);
    }

    public StoryListBinding(@NonNull android.view.View root) {
        // Five slots: the root and the four ids.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private StoryListBinding(android.view.View root, java.lang.Object[] bindings) {
        // Each cast must match the view class in the layout: slot 3 a StoryEmptyView, slot 4 a
        // LinearLayout, slot 2 a RecyclerView, slot 1 a SmartRefreshLayoutWrapper.
        super(null, root
            , ((com.nordenor.chat.module.story.StoryEmptyView) bindings[3])
            , ((android.widget.LinearLayout) bindings[4])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[2])
            , ((com.nordenor.chat.module.story.flow.SmartRefreshLayoutWrapper) bindings[1])
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks work pending so the rebind requested next finds something to do.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
