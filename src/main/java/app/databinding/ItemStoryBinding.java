/*
 * Concrete binding over a ConstraintLayout root that pulls in two included layouts,
 * item_story_header and item_story_foot, as nested bindings beside its own image, text and button
 * views. The constructor maps nine slots, links each nested binding as contained, tags the root
 * and invalidates. Invalidation and execution fan out to the header and content bindings, and
 * hasPendingBindings checks this binding's dirtyFlags first and then each nested binding. A change
 * reported at local field 0 sets bit 0x1 in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

public final class ItemStoryBinding extends app.databinding.ItemStoryVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: root 0, the two includes at 1 and 2, and the ids at 3 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly under slot 0: the header layout goes to slot 1 and the foot
        // layout to slot 2, and mapBindings fills those slots with nested bindings rather than
        // views.
        sIncludes.setIncludes(0
            , new String[] {"item_story_header", "item_story_foot"}
            , new int[] {1,2}
            , new int[]{R.layout.item_story_header,R.layout.item_story_foot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.pic, 4);
        sViewsWithIds.put(R.id.play_image, 5);
        sViewsWithIds.put(R.id.action_content_wrap, 6);
        sViewsWithIds.put(R.id.to_message, 7);
        sViewsWithIds.put(R.id.to_video, 8);
    }

    public ItemStoryBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemStoryBinding(@NonNull View root, Object[] bindings) {
        // Passes the root layout, the ExpandTextView, both nested bindings and three ImageViews;
        // slots 5 and 6 get no field and are only cast below.
        super(null, root
        , (ConstraintLayout) bindings[0]
        , (ExpandTextView) bindings[3]
        , (app.databinding.StoryFootBinding) bindings[2]
        , (app.databinding.StoryHeaderBinding) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        );
        // type-checks the views that have no field
        LinearLayout actionContentWrap = (LinearLayout) bindings[6];
        ImageView playImage = (ImageView) bindings[5];
        // Clears the plain tag the root carried so that setRootTag can store this binding there.
        this.root.setTag(null);
        // Linking each nested binding as contained lets its changes reach this binding and its
        // rebinds run through this one; the null checks skip an include that mapBindings did not
        // fill.
        ViewDataBinding content = this.content;
        if (content != null) {
            setContainedBinding(content);
        }
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }

        setRootTag(root);

        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The flags are cleared under the lock before the nested bindings run, so a change
                // that arrives during execution raises a fresh flag instead of being wiped.
                this.dirtyFlags = 0;
        }
        // Header runs before content, and each call executes that nested binding's own pending
        // work.
        executeBindingsOn(header);
        executeBindingsOn(content);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings count too: a clean parent with a dirty header still reports true.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object business, int fieldChangeId) {
        app.databinding.StoryFootBinding footBinding = (app.databinding.StoryFootBinding) business;
        boolean changed;
        // Only local field 0 is watched: for it bit 0x1 is set and true is returned, while any
        // other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, a nonzero value, so hasPendingBindings stays true
                // until the next execution.
                this.dirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated before the rebind request so their views are
        // refreshed in the same pass.
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }


    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
