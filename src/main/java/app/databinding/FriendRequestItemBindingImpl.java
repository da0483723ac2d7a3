/*
 * Binds a friend-request row: a ConstraintLayout root with a RoundedImageView logo and a name
 * TextView, and no bound variables. The constructor maps the three views, passes the name view to
 * the superclass, clears the root's layout tag and invalidates. The scheduled executeBindings
 * writes nothing to the views and only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class FriendRequestItemBindingImpl extends FriendRequestItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so c() reports pending work from construction until invalidateAll() narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_friend_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public FriendRequestItemBindingImpl(View view) {
        // Three slots: the root at 0, iv_friend_logo at 1 and tv_name at 2, matching the static
        // block.
        this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private FriendRequestItemBindingImpl(View view, Object[] bindings) {
        super(null, view, ((TextView) bindings[2]));
        // mapped but not kept by the binding
        RoundedImageView friendLogo = (RoundedImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object source, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing the value or touching the flags.
        return true;
    }
}
