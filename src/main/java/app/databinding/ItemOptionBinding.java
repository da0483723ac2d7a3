/*
 * Binds an option item on a CardView root. A View.OnClickListener passed under variable id 35 is
 * set on both messageText and titleText. setVariable stores the listener and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings resets both bits under the lock and, if either was
 * set, assigns the listener to the two text views. Four more views come from the id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import net.garrimex.R;

public final class ItemOptionBinding extends FragmentNofriendDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title comes from net.garrimex.R and the other three ids from com.nordenor.chat.R. Slots 3
        // to 6 must stay below 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.desc, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.divider, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.divider1, 6);
    }
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemOptionBinding(View root) {
        // There are seven slots: the root at 0, the two text views at 1 and 2, and the mapped ids
        // at 3 to 6.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOptionBinding(View root, Object[] bindings) {
        // Slots 1 and 2 have no id entry and are found by their binding tags, which the next two
        // lines clear. The remaining views are passed from slots 5, 6, 4 and 3.
        super(root, (View) bindings[5], (View) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This refresh bit and 0x1 from setVariable make up the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 35 carries the click listener. Any other id is refused with false and leaves the
        // listener as it was.
        if (35 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both views receive the same listener even if setVariable runs
        // during the pass.
        View.OnClickListener clickListener = this.clickListener;

        // Example: setVariable(35, l) makes dirtyFlags 0x1. Since 0x1 & 0x3 is nonzero, both text
        // views get l; the 0x2 refresh bit has the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
            this.messageText.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }

}
