/*
 * Binds the friend row layout. Three slots give the root, friend_icon and friend_content, and the
 * icon and text go to FriendContentBinding with a null last argument. No variables are bound, so
 * executeBindings only resets the one-bit dirty flag that invalidateAll sets and requestRebind
 * schedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class FriendItemBinding extends FriendContentBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        final SparseIntArray sViewsWithIds2;
        (sViewsWithIds = sViewsWithIds2 = new SparseIntArray()).put(R.id.friend_icon, 1);
        sViewsWithIds2.put(R.id.friend_content, 2);
    }

    public FriendItemBinding(final View view) {
        // The slot count 3 is one more than the highest id slot, 2, in sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, FriendItemBinding.sIncludes, FriendItemBinding.sViewsWithIds));
    }

    private FriendItemBinding(View view, Object[] mappedBindings) {
        super(view, (ImageView)mappedBindings[1], (TextView)mappedBindings[2], null);

        ((ConstraintLayout)mappedBindings[0]).setTag((Object)null);
        // Tags the root so the binding can later be retrieved from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll() sets the single flag, and c() stays true until a() runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int fieldChangeId) {
        // No observables are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts every id and keeps nothing.
        return true;
    }
}
