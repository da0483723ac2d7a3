/*
 * Binds a blocked-user row: a FrameLayout root, a rounded avatar image, a name text and an unlock
 * text. Setting a User through setUser, or setVariable with id 51, sets bit 0x1 and schedules a
 * rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the
 * lock. When either bit is set, it reads the user's name and writes it into the name text through
 * the standard TextView binding adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.weldania.core.dao.User;

import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class UnlockUserBinding extends ItemBlockedUserBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table, so mapBindings finds that text view by its layout tag.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_unlock, 3);
    }

    public UnlockUserBinding(View root) {
        // Four slots: the root, the tagged text view at 1, and the two ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private UnlockUserBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[0], (RoundedImageView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3]);
        // Clears the tags mapBindings read from the root and the name text.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 51: user variable
        if (51 == variableId) {
            // The cast accepts null, which later blanks the name text.
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUser(User User) {
        // A null user is allowed and is stored as is.
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setUser after this point sets a fresh
            // bit and gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = mUser;
        java.lang.String userName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user, userName stays null; for example, setUser(null) gives flags
                // 0x1, the mask test passes, and the text view is set to null text.
                if (user != null) {
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the new text matches what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }
    // dirty flag: 0x1 user changed, 0x2 invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        // No observed fields, so this never marks the binding dirty.
        return false;
    }

}
