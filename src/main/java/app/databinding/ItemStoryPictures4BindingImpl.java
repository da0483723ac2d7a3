/*
 * Binds a story item with four images, mapping the root, eight views by id and two included
 * layouts, a header and a footer, whose bindings serve as children. Flags are kept per binding,
 * but invalidateAll(), executeBindings() and hasPendingBindings() each pass on to the header and
 * footer as well, so parent and children rebind together. Variable 44 is type-checked but not
 * kept, and a change of field 0 on the header only sets a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

public final class ItemStoryPictures4BindingImpl extends ItemStoryPictures4Binding {

    /**
     * Sized to the 11 slots of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Inside the root layout (slot 0), item_story_header goes to slot 1 and item_story_foot to
        // slot 2; those slots receive child bindings, not views.
        sIncludes.setIncludes(0, new String[]{"item_story_header", "item_story_foot"}, new int[]{1, 2}, new int[]{R.layout.item_story_header, R.layout.item_story_foot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.image_0, 4);
        sViewsWithIds.put(R.id.image_1, 5);
        sViewsWithIds.put(R.id.image_3, 6);
        sViewsWithIds.put(R.id.image_4, 7);
        sViewsWithIds.put(R.id.action_content_wrap, 8);
        sViewsWithIds.put(R.id.to_message, 9);
        sViewsWithIds.put(R.id.to_video, 10);
    }

    public long dirtyFlags = -1L;

    public ItemStoryPictures4BindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private ItemStoryPictures4BindingImpl(View view, Object[] bindings) {
        // Slots 1 and 2 are cast to the child binding types; slot 8 is never passed to the
        // superclass.
        super(null, view, (ConstraintLayout) bindings[0], (ExpandTextView) bindings[3],
                (StoryFootBinding) bindings[2], (StoryHeaderBinding) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[10]);
        // Type check only; the view is not kept.
        LinearLayout actionContentWrap = (LinearLayout) bindings[8];
        root.setTag(null);
        androidx.databinding.ViewDataBinding child;
        // setContainedBinding makes this binding the child's container, so a rebind of the child
        // is scheduled through this parent; the null check skips an include that is missing.
        if ((child = this.storyFoot) != null) setContainedBinding(child);
        if ((child = this.storyHeader) != null) setContainedBinding(child);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the header's pending bindings first, then the footer's, once this binding's own
        // flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(storyHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(storyFoot);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending header or footer counts as pending here too, so the whole item reports pending
        // when only one child changed.
        if (storyHeader.hasPendingBindings()) return true;
        if (storyFoot.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 (value 8) marks a full rebind and leaves bit 0 for onFieldChange; for example,
            // a field-0 change after this call makes the flags 8 | 1 = 9.
            dirtyFlags = 8L;
        }
        // Both children are invalidated as well, because executeBindings() only runs what they
        // mark as pending.
        storyHeader.invalidateAll();
        storyFoot.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for id 44 throws ClassCastException at the cast.
        if (44 == variableId) {
            // Type check only; the value is not kept.
            story.StoryModel playerCompanion = (story.StoryModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // The observable is cast before fieldId is checked, so anything other than a
        // StoryHeaderBinding throws, whatever the field id.
        StoryHeaderBinding header = (StoryHeaderBinding) observable;
        boolean changed;
        // Only field 0 counts; returning true asks data binding to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }
}
