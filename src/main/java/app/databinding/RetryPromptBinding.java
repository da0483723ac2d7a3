/*
 * Concrete binding that maps a view tree by id into six slots, passes five of those views to its
 * superclass constructor and tracks a dirty flag under its own lock. Construction marks it dirty
 * and schedules a rebind. executeBindings only clears the flag, so hasPendingBindings is true from
 * construction until that first run and false after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class RetryPromptBinding extends ViewEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_prompt, 1);
        sViewsWithIds.put(R.id.failed_icon, 2);
        sViewsWithIds.put(R.id.result_desc, 3);
        sViewsWithIds.put(R.id.ly_retry, 4);
        sViewsWithIds.put(R.id.tv_retry, 5);
    }
    /**
     * Starts as -1, with all bits set. The invalidateAll() call in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public RetryPromptBinding(View root) {
        // Size 6 covers slot 0, which has no id entry, plus the ids mapped to 1 through 5; an id
        // index of 6 or more would overflow the array.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on to the superclass constructor
    private RetryPromptBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2]
                ,(RelativeLayout) bindings[4]
                ,(FrameLayout) bindings[0]
                ,(TextView) bindings[3]
                ,(TextView) bindings[5]
                );
        LinearLayout promptLayout = (LinearLayout) bindings[1];
        // The tag is cleared before setRootTag runs, so if this view is the root, the binding tag
        // set next is not wiped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, so no variable changes what
        // executeBindings does.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
