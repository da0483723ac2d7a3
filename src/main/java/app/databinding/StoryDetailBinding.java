/*
 * Binds a story layout that includes a header layout and a footer layout, each with its own
 * binding, next to a description text, two images and two action icons. The constructor makes this
 * binding the container of both child bindings. invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's own dirtyFlags first and then forward to the
 * children. The only observed field, local id 0, sets bit 0, and variable 44 is accepted but not
 * stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

public final class StoryDetailBinding extends ItemStoryPictures2Binding {

    /**
     * Sized 9 to match the nine slots that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    static {
        String[] include_0_1_names = { "item_story_header", "item_story_foot" };
        // Inside the root, slot 0, the item_story_header and item_story_foot includes are bound
        // into slots 1 and 2 from those layout resources.
        sIncludes.setIncludes(0, include_0_1_names, new int[]{1, 2}, new int[]{R.layout.item_story_header, R.layout.item_story_foot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.image_0, 4);
        sViewsWithIds.put(R.id.image_1, 5);
        sViewsWithIds.put(R.id.action_content_wrap, 6);
        sViewsWithIds.put(R.id.to_message, 7);
        sViewsWithIds.put(R.id.to_video, 8);
    }

    public long dirtyFlags = -1L;

    public StoryDetailBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, sIncludes, sViewsWithIds));
    }

    private StoryDetailBinding(View root_view, Object[] bindings) {
        // Slot 1 holds the header binding and slot 2 the footer binding, and the description at
        // slot 3 must be an ExpandTextView for the cast to succeed.
        super(null, root_view, (ConstraintLayout) bindings[0]
                , (ExpandTextView) bindings[3]
                , (StoryFootBinding) bindings[2]
                , (StoryHeaderBinding) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
        );
        this.rootLayout.setTag(null);
        // make this binding the container of the included bindings
        if (this.pictureInfo != null) {
            setContainedBinding(this.pictureInfo);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs any pending bindings of both child bindings, after this binding's own flags have
        // been cleared.
        executeBindingsOn(footer);
        executeBindingsOn(pictureInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so a header or footer change keeps the whole
        // binding dirty until the children have run.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (pictureInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 marks a full invalidation and stays apart from bit 0, which onFieldChange
            // uses. For example, flags of 8 followed by a change in field 0 give 9.
            dirtyFlags = 8;
        }
        footer.invalidateAll();
        pictureInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBinding, int fieldChangeId) {
        if (localFieldId == 0) {
            synchronized (this) {
                // Only local field 0 is tracked. Any other id returns false and leaves the flags
                // unchanged.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 44 returns true without keeping the value, and any other id returns false.
            case 44: {
                variableSet = true;
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

}
