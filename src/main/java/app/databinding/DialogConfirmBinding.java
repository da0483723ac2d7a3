package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.garrimex.R;

/**
 * Confirm dialog binding with title, description, two dividers and two buttons. It has no
 * variables.
 */
public final class DialogConfirmBinding extends DeleteStoryReminderBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // The title id comes through the imported R class and the rest through
        // com.nordenor.chat.R. Each key has to equal the id actually present in the inflated
        // layout.
        final SparseIntArray sViewsWithIds2;
        (sViewsWithIds = sViewsWithIds2 = new SparseIntArray()).put(R.id.title, 1);
        sViewsWithIds2.put(com.nordenor.chat.R.id.desc, 2);
        sViewsWithIds2.put(com.nordenor.chat.R.id.hor_divide, 3);
        sViewsWithIds2.put(com.nordenor.chat.R.id.ver_divide, 4);
        sViewsWithIds2.put(com.nordenor.chat.R.id.yes, 5);
        sViewsWithIds2.put(com.nordenor.chat.R.id.cancel, 6);
    }

    public DialogConfirmBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, DialogConfirmBinding.sIncludes, DialogConfirmBinding.sViewsWithIds));
    }

    private DialogConfirmBinding(View view, Object[] mappedBindings) {
        super(view, (View)mappedBindings[3], (View)mappedBindings[4], (TextView)mappedBindings[6], (TextView)mappedBindings[5], (TextView)mappedBindings[2], (TextView)mappedBindings[1], null);

        // Seven slots: the root at 0 plus the six ids above, the highest being 6.
        // Arguments follow the superclass parameter order, so slots are passed as 3, 4, 6, 5, 2,
        // 1. The last argument is null.
        ((CardView)mappedBindings[0]).setTag((Object)null);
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
            // Bit 0 is the only flag. c() stays true until a() clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Every id is accepted, and there is nothing to store.
        return true;
    }
}
