/*
 * Holds the views of a story item without a picture and forwards rebinding work to two nested
 * bindings, a header and a footer. It keeps no variables of its own. invalidateAll sets bit 0x4
 * and invalidates both children, and executeBindings clears its flags and runs the children's
 * pending bindings. hasPendingBindings is true if this binding or either child has work.
 * onFieldChange treats the changed object as the footer binding and sets bit 0x1 for field id 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

public final class ItemStoryNoPictureBindingImpl extends ItemStoryNoPictureBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public ItemStoryNoPictureBindingImpl(View root) {
        // Seven slots: 0 is the root layout, 1 and 2 are the header and footer bindings from the
        // includes table, and 3 to 6 follow the id table.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ItemStoryNoPictureBindingImpl(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (ExpandTextView) bindings[3], (StoryFootBinding) bindings[2], (StoryHeaderBinding) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6]);
        this.rootLayout.setTag(null);
        // Each include is registered as contained only when it was found in the layout.
        if (this.userHeader != null) setContainedBinding(this.userHeader);
        if (this.actionBar != null) setContainedBinding(this.actionBar);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.userHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Both children must be non-null here, and also in invalidateAll.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.userHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.actionBar.invalidateAll();
        this.userHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return onChangeUserActionBar((StoryFootBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private boolean onChangeUserActionBar(StoryFootBinding UserActionBar, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled, and any other id returns
        // false. executeBindings does not test this bit, it only clears the flags.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes sit under slot 0, with item_story_header going to slot 1 and
        // item_story_foot to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"item_story_header", "item_story_foot"},
            new int[] {1, 2},
            new int[] {R.layout.item_story_header,
                R.layout.item_story_foot});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.action_content_wrap, 4);
        sViewsWithIds.put(R.id.to_message, 5);
        sViewsWithIds.put(R.id.to_video, 6);
    }
}
