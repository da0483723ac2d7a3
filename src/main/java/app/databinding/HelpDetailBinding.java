/*
 * Binds a help detail view whose one variable is a click listener, which is attached to both the
 * title and the first text view. setClickListener sets dirty bit 1 and invalidateAll sets bit 2,
 * and executeBindings applies the listener when either bit is set. The superclass gets six views
 * from the mapped array plus a null final argument; the scroller in slot 4 is mapped but not
 * passed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garrimex.R;

public final class HelpDetailBinding extends FragmentTermOfServiceDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not listed, so mapBindings fills them from the layout's binding tags;
        // those two views have their tags cleared below. Slot 3 uses an id from net.garrimex.R.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.scroller, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.desc, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.line_top, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.btn_line, 7);
    }

    public HelpDetailBinding(View view) {
        this(view, mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    private HelpDetailBinding(View view, Object[] bindings) {
        super(view, ((View) bindings[7]), ((View) bindings[6]), ((TextView) bindings[2]), ((TextView) bindings[1]), ((TextView) bindings[5]), ((TextView) bindings[3]), null);
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.textOne.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so a listener set during
            // a pass leaves bit 1 set for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 covers both bits: after invalidateAll the flags are 2 and 3 & 2 is 2, so the
        // listener, even a null one, is set on both views.
        if ((3 & j) != 0) {
            this.title.setOnClickListener(onClickListener);
            this.textOne.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is handled; any other id returns false, so the caller knows it was
        // not consumed.
        if (35 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of property 35 are notified before the rebind is scheduled.
        notifyPropertyChanged(35);
        requestRebind();
    }
}
