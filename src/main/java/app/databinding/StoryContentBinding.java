/*
 * Binds a StoryQuestionMessage's text into the titleView of a story layout. setVariable with id 29
 * stores the message, sets dirty bit 1 and requests a rebind. executeBindings then writes
 * story.text when bit 1 or the full-invalidation bit 2 is set. The remaining views are found by id
 * and handed to the base class without bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.StoryQuestionMessage;

import com.nordenor.chat.R;

public final class StoryContentBinding extends ReceiverStoryQaBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public StoryContentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private StoryContentBinding(View root, Object[] bindings) {
        // Slot 1 has no id entry, so titleView is the tagged view that mapBindings placed there,
        // and its tag is cleared below.
        super(root, ((LinearLayout)bindings[3]), (TextView)bindings[1], (TextView)bindings[4], null);

        LinearLayout linearLayout = (LinearLayout)bindings[3];
        LinearLayout contentContainer = (LinearLayout)bindings[2];
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StoryQuestionMessage story = this.story;
        long storyFlags = dirtyFlags & 3L;
        // Example: with no story set and bit 2 coming from invalidateAll, title stays null, and
        // that null is still written to titleView.
        String title = storyFlags != 0L && story != null ? story.text : null;
        if (storyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Other ids return false without touching the story or the flags.
        if (29 == variableId) {
            this.story = (StoryQuestionMessage)value;
            synchronized (this) {
                this.mDirtyFlags = 1L | this.mDirtyFlags;
            }
            this.notifyPropertyChanged(29);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These three entries plus the root and the tagged title fill the five slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ll_content, 2);
        // This id comes from the net.garrimex R class, not the app's own.
        sViewsWithIds.put(net.garrimex.R.id.content, 3);
        sViewsWithIds.put(R.id.story_tip, 4);
    }
}
