/*
 * Concrete binding that fills the view fields of ChatItemReceiverStoryCallBinding from an inflated
 * layout and binds no data. The constructor maps four slots and passes the root FrameLayout up as
 * container, together with the text and linear layout views. It then tags the root with this
 * binding. Every binding pass only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ChatItemReceiverStoryCallBindingImpl extends ChatItemReceiverStoryCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public ChatItemReceiverStoryCallBindingImpl(@NonNull View _root) {
        // Four slots: the root in slot 0 plus the three ids from the static block.
        this(_root, ViewDataBinding.mapBindings(null, _root, 4, sIncludes, sViewsWithIds));
    }

    private ChatItemReceiverStoryCallBindingImpl(@NonNull View _root, @NonNull Object[] _bindings) {
        super(null, _root, (FrameLayout) _bindings[0], (TextView) _bindings[2], (LinearLayout) _bindings[1]);
        // container is the root, so clearing its tag here and then calling setRootTag leaves the
        // root tagged with this binding.
        this.container.setTag(null);
        setRootTag(_root);
        // This overwrites the all-ones initial flags with 0x1, so exactly one binding pass is
        // pending after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        // No observable fields are registered, so returning false means no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id reports success even though nothing is stored, since no code here reads a
            // variable.
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_call_content, 1);
        sViewsWithIds.put(R.id.receiver_text, 2);
        sViewsWithIds.put(R.id.video, 3);
    }
}
