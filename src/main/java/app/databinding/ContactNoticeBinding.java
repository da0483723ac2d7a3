/*
 * Binds a contact-notice layout with a FrameLayout root and no data variables. mapBindings fills a
 * seven-slot array from the root and six ids. The private constructor passes those six views and a
 * trailing null to the superclass, then requests the first pass. The only work the flags drive is
 * their own reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nordenor.chat.R;

public final class ContactNoticeBinding extends DialogBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.hor_divide, 5);
        sViewsWithIds.put(R.id.tv_contact, 6);
    }
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ContactNoticeBinding(View root) {
        // There are seven slots: the root at 0 and the six mapped ids at 1 to 6.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactNoticeBinding(View root, Object[] bindings) {
        // The views go up in the order hor_divide, shadow, tv_contact, tv_text, tv_time, tv_title,
        // taken from slots 5, 1, 6, 3, 4 and 2. null fills the last superclass argument.
        super(root, (View) bindings[5], (View) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2],
                null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the requested pass sees every field set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

}
