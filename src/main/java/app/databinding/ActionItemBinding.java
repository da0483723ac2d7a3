/*
 * Connects one click listener to both the action text view and the content view of a
 * FrameLayout-rooted item. The constructor maps the view tree into four slots, clears the binding
 * tags and calls invalidateAll, which sets dirty bit 0x2 and schedules a rebind. setVariable with
 * id 9 stores the listener and sets bit 0x1. executeBindings takes the flags and clears them under
 * the lock, then applies the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ActionItemBinding extends DialogBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_container gets a fixed slot, index 3; mapBindings fills the other slots from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.ll_container, 3);
    }

    public final TextView actionView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    private View.OnClickListener event;

    public ActionItemBinding(View root) {
        this(root, mapBindings(root));
    }

    private ActionItemBinding(View root, Object[] bindings) {
        // Slot 1 becomes the superclass's content view, which executeBindings later gives the same
        // listener as actionView.
        super(null, root, (View) bindings[1]);

        LinearLayout container = (LinearLayout) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the value instead of OR-ing it, so a pending 0x1 is dropped. 0x2 still
            // passes the 3L mask in executeBindings, so the stored listener is applied again.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // The class never registers observables, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (9 == variableId) {
            // The event is kept for both click listeners; bit 0x1 is raised and a rebind requested.
            this.event = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        // Every other variable id is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset in one locked step, so a setVariable during binding sets a
            // new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Whenever bit 0x1 or 0x2 is set, both views take the event as their click listener.
            this.actionView.setOnClickListener(event);
            this.content.setOnClickListener(event);
        }
    }
}
