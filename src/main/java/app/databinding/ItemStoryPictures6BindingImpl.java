/*
 * Binds the six-picture story item. Thirteen slots cover the root, two included bindings
 * (item_story_header in slot 1, item_story_foot in slot 2), the description text, six images and
 * the action area. ItemStoryPictures6Binding receives them as typed views. Both includes are
 * contained by this binding, so invalidation, pending checks and execution fan out to them in a
 * fixed order.
 */
package app.databinding;


import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

import story.StoryModel;

public final class ItemStoryPictures6BindingImpl extends ItemStoryPictures6Binding {
    /**
     * Index 0 in setIncludes is the root, so both includes sit directly under it.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        (sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13)).setIncludes(0, new String[] { "item_story_header", "item_story_foot" }, new int[] { 1, 2 }, new int[] { R.layout.item_story_header, R.layout.item_story_foot });
        (sViewsWithIds = new SparseIntArray()).put(R.id.desc, 3);
        // Slots: 0 root, 1 header include, 2 foot include, 3 the description, 4–9 the six images,
        // 10–12 the action area. That is 13 in total, matching the size given to ViewDataBinding.IncludedLayouts and
        // mapBindings.
        ItemStoryPictures6BindingImpl.sViewsWithIds.put(R.id.image_0, 4);
        ItemStoryPictures6BindingImpl.sViewsWithIds.put(R.id.image_1, 5);
        ItemStoryPictures6BindingImpl.sViewsWithIds.put(R.id.image_2, 6);
        ItemStoryPictures6BindingImpl.sViewsWithIds.put(R.id.image_3, 7);
        ItemStoryPictures6BindingImpl.sViewsWithIds.put(R.id.image_4, 8);
        ItemStoryPictures6BindingImpl.sViewsWithIds.put(R.id.image_5, 9);
        ItemStoryPictures6BindingImpl.sViewsWithIds.put(R.id.action_content_wrap, 10);
        ItemStoryPictures6BindingImpl.sViewsWithIds.put(R.id.to_message, 11);
        ItemStoryPictures6BindingImpl.sViewsWithIds.put(R.id.to_video, 12);
    }

    public ItemStoryPictures6BindingImpl(final View view) {
        // The count must be at least one more than the highest slot, 12, or the array is too short
        // for the constructor's reads of mappedBindings[12].
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, ItemStoryPictures6BindingImpl.sIncludes, ItemStoryPictures6BindingImpl.sViewsWithIds));
    }

    private ItemStoryPictures6BindingImpl(View view, Object[] mappedBindings) {
        // The foot binding (slot 2) comes before the header (slot 1) in the argument list, and
        // slots 11 and 12 close the list as ImageViews.
        super(null, view, (ConstraintLayout)mappedBindings[0], (ExpandTextView)mappedBindings[3], (StoryFootBinding)mappedBindings[2], (StoryHeaderBinding)mappedBindings[1], (ImageView)mappedBindings[4], (ImageView)mappedBindings[5], (ImageView)mappedBindings[6], (ImageView)mappedBindings[7], (ImageView)mappedBindings[8], (ImageView)mappedBindings[9], (ImageView)mappedBindings[11], (ImageView)mappedBindings[12]);

        final LinearLayout linearLayout = (LinearLayout)mappedBindings[10];
        // Clears the binding tag on the root view now that mapping is done.
        super.rootLayout.setTag((Object)null);
        // Register this binding as the container of both included bindings
        final androidx.databinding.ViewDataBinding includedOne = super.includedOne;
        // c() and invalidateAll() use both includes without a null check, so both must exist after
        // construction.
        if (includedOne != null) {
            // Containing each include routes its rebind requests through this binding's scheduler.
            setContainedBinding(includedOne);
        }
        final androidx.databinding.ViewDataBinding includedTwo = super.includedTwo;
        if (includedTwo != null) {
            setContainedBinding(includedTwo);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first. The includes then run in the same order c() and invalidateAll() use:
        // includedTwo, then includedOne.
        androidx.databinding.ViewDataBinding.executeBindingsOn(super.includedTwo);
        // executeBindingsOn runs each include's pending work synchronously within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(super.includedOne);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The order is own flags, then includedTwo, then includedOne, and the first true ends the
        // check.
        if (super.includedTwo.hasPendingBindings()) {
            return true;
        }
        if (super.includedOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 marks a full pass, and bit 0 is the only bit onFieldChange raises.
            this.dirtyFlags = 8L;
        }
        // Both includes are invalidated before requestRebind, so the single scheduled pass finds
        // all three bindings marked.
        super.includedTwo.invalidateAll();
        super.includedOne.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int fieldChangeId) {
        final StoryHeaderBinding headerBinding = (StoryHeaderBinding)observable;
        // Local field 0 is observed as a StoryHeaderBinding; any other field id returns false and
        // leaves the flags unchanged.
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
        // Id 44 is the only accepted variable. The value must be an StoryModel or the
        // cast fails.
        if (44 == n) {
            final StoryModel viewCompanion = (StoryModel)o;
            return true;
        }
        // Ids other than 44 return false.
        return false;
    }
}
