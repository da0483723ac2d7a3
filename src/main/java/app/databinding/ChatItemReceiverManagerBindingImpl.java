/*
 * Binds a manager message into a received chat row. setVariable stores the item and marks it
 * dirty, and executeBindings later copies the item's content and timeText fields into two text
 * views. Both methods share mDirtyFlags under the object's lock: bit 0x1 means the model changed,
 * and bit 0x2, set by invalidateAll, means everything must be rebound. executeBindings takes a
 * copy of the flags and clears them before it reads the model, so a change that arrives during a
 * pass sets a fresh bit and leads to another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import app.model.ManagerMessageItem;
import net.garrimex.R;

/**
 * Binds a ManagerMessageItem, variable id 29, into the subtitle and timeText text views.
 */
public final class ChatItemReceiverManagerBindingImpl extends ChatItemReceiverManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.manager_msg_break, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.message_layout_action, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.manager_msg_action, 6);
    }

    public long mDirtyFlags = -1L;
    public ChatItemReceiverManagerBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, 
            sIncludes, sViewsWithIds));
    }
    private ChatItemReceiverManagerBindingImpl(View view, Object[] bindings) {
        super(null, view, 
            ((LinearLayout) bindings[3]), ((LinearLayout) bindings[0]), ((TextView) bindings[6]), ((View) bindings[4]), ((TextView) bindings[2]), ((TextView) bindings[1]), ((LinearLayout) bindings[5]));
        // rightContainer is the root, slot 0, and the other two are the expression targets; their
        // tags are cleared once mapBindings has used them.
        this.rightContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is the invalidate-all bit, one place above the model's 0x1 bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 29 returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (29 == variableId) {
            this.model = (ManagerMessageItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged lets observers of this binding see the new value, and
            // requestRebind schedules executeBindings.
            notifyPropertyChanged(29);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object bindable, int fieldChangeId) {

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagerMessageItem model = this.model;
        String subtitle = null;
        String timeText = null;

        // Mask 0x3 joins the model bit and the invalidate-all bit. For example, after
        // invalidateAll alone 0x2 & 0x3 = 2, so both texts are rewritten even though the model did
        // not change.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null, and both text views receive null instead
            // of keeping an earlier message.
            if (model != null) {
                // read model.content
                subtitle = model.content;
                // read model.timeText
                timeText = model.timeText;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeText);
        }
    }

}
