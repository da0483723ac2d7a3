/*
 * Binds a three-picture story item that embeds a header and a footer layout to
 * ItemStoryPictures3Binding. The static tables tell mapBindings to place the two included layouts
 * at slots 1 and 2 as their own bindings and the other views at slots 3 to 9; the constructor then
 * links both child bindings to this one. invalidateAll, hasPendingBindings and executeBindings
 * each forward to the header and footer, so a rebind of the item also refreshes both included
 * layouts. Field changes are handled as footer changes, and the one variable id accepted, 44, is
 * type-checked but not stored.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import story.StoryModel;

public final class StoryItemBinding extends ItemStoryPictures3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the full slot count, 10, matching the count passed to
        // mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // For the root (index 0), the item_story_header and item_story_foot include tags map to
        // slots 1 and 2 with their layout resources, so mapBindings creates a child binding for
        // each instead of storing a plain view.
        sIncludes.setIncludes(0,
            new String[] {"item_story_header", "item_story_foot"},
            new int[] {1, 2},
            new int[] {com.nordenor.chat.R.layout.item_story_header,
                com.nordenor.chat.R.layout.item_story_foot});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views start at slot 3, after the two include slots.
        sViewsWithIds.put(com.nordenor.chat.R.id.desc, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.image_0, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.image_1, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.image_2, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.action_content_wrap, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.to_message, 8);
        sViewsWithIds.put(com.nordenor.chat.R.id.to_video, 9);
    }

    public StoryItemBinding(@NonNull android.view.View root) {
        this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }
    private StoryItemBinding(android.view.View root, java.lang.Object[] bindings) {
        // Slots 1 and 2 are cast to StoryHeaderBinding and StoryFootBinding, so the include order
        // in the table above must stay header then footer.
        super(null, root
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , ((com.nordenor.chat.module.story.flow.item.ExpandTextView) bindings[3])
            , ((StoryFootBinding) bindings[2])
            , ((StoryHeaderBinding) bindings[1])
            , ((android.widget.ImageView) bindings[4])
            , ((android.widget.ImageView) bindings[5])
            , ((android.widget.ImageView) bindings[6])
            , ((android.widget.ImageView) bindings[8])
            , ((android.widget.ImageView) bindings[9])
            );
        this.container.setTag(null);

        // link the included layouts back to this binding
        if (this.footerLayout != null) {
            // setContainedBinding makes this binding the child's container, which lets field
            // changes in the child reach onFieldChange here.
            setContainedBinding(this.footerLayout);
        }
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit here, apart from bit 0x1, which
                // onChangeFooterLayout sets.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while its own flags or either child's pending state is set;
        // for example, a footer with a queued rebind keeps this true even after this binding's
        // flags clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, so a caller can tell the variable was not taken by this
            // layout.
            if (44 == variableId) {
                // the value is only type-checked, not kept
                StoryModel inflaterWrapper = (StoryModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // Every field change is routed as a footer change: fieldId 0 sets bit 0x1 and returns
        // true, and other ids return false.
        return onChangeFooterLayout((StoryFootBinding) observable, fieldId);
    }
    private boolean onChangeFooterLayout(StoryFootBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The own flags are cleared first; executeBindingsOn then runs each child's pending
        // bindings right away.
        executeBindingsOn(headerLayout);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
