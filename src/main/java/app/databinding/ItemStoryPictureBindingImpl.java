/*
 * Binds a story card whose constraint-layout root includes a header layout and a footer layout as
 * child bindings, plus description, picture and action views. The constructor registers both
 * children, so invalidation, pending checks and executeBindings all pass down to the header and
 * then the footer. The card has no variables, and its only state of its own is the dirty-flag
 * word.
 */
package app.databinding;

import android.view.View;

import com.nordenor.chat.R;

public final class ItemStoryPictureBindingImpl extends ItemStoryPictureBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has eight slots: the root in 0, the two includes in 1 and 2, and five views
        // found by id in slots 3 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 places both includes directly under the root view. The layout names, slot
        // numbers and layout resources pair up by position.
        sIncludes.setIncludes(0,
            new String[] {"item_story_header", "item_story_foot"},
            new int[] {1, 2},
            new int[] {R.layout.item_story_header,
                R.layout.item_story_foot});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.pic, 4);
        sViewsWithIds.put(R.id.action_content_wrap, 5);
        sViewsWithIds.put(R.id.to_message, 6);
        sViewsWithIds.put(R.id.to_video, 7);
    }

    public ItemStoryPictureBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemStoryPictureBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.nordenor.chat.module.story.flow.item.ExpandTextView) bindings[3]
                , (StoryFootBinding) bindings[2]
                , (StoryHeaderBinding) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
        );
        // type check only; the view is not kept
        android.widget.LinearLayout actionContentWrap = (android.widget.LinearLayout) bindings[5];
        this.root.setTag(null);
        if (this.footer != null) {
            // setContainedBinding makes the child's rebind requests go through this binding, so
            // both are rebound in the same pass.
            setContainedBinding(this.footer);
        }
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is the full-invalidation bit; bit 0x1 is set only by onFieldChange.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so the next pass rebinds them together with this
        // card.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either child also counts, so a caller that waits on this binding
        // also waits for the included layouts.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child passes run after this binding's flags are cleared: the header first, then the
        // footer.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // Every observable is cast to the footer binding type. Field id 0 sets bit 0x1 and reports
        // a change; any other id reports none.
        StoryFootBinding binding = (StoryFootBinding) observable;
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        else {
            changed = false;
        }
        return changed;
    }
}
