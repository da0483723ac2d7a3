/*
 * Binds one click listener variable, id 35, onto a button, in a layout with nine mapped slots.
 * setVariable stores the listener, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings snapshots and clears the flags under the lock, then
 * attaches the stored listener when either bit is set. The first pass after construction attaches
 * whatever listener is held at that time, which is null if none was set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class GameWebBinding extends ActivityResultPageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public GameWebBinding(View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1 is the button, and 2 to 8 follow the id
        // table below.
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private GameWebBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[1]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setVariable that runs during
        // this pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener mClickListener = this.mClickListener;

        // 0x3 covers the listener bit 0x1 and the full-invalidate bit 0x2, so either a new
        // listener or an invalidate re-attaches it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (35 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Any other id returns false and leaves the listener and flags untouched.
            return false;
        }
        return true;
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.web_layout, 3);
        sViewsWithIds.put(R.id.view_root, 4);
        sViewsWithIds.put(R.id.game_view, 5);
        sViewsWithIds.put(R.id.empty_head_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.view_empty, 8);
    }
}
