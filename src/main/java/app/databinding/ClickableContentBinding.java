package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.garrimex.R;

public final class ClickableContentBinding extends ItemSearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R here is the net.garrimex class; only the integer id matters for the lookup.
        sViewsWithIds.put(R.id.content, 1);
    }

    public long dirtyFlags = -1L;

    public ClickableContentBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private ClickableContentBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0]);
        // Type check only; the view is not kept.
        ImageView contentView = (ImageView) bindings[1];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together, so a listener set during this pass marks another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener mClickListener = this.mClickListener;
        // Bit 0 means a new listener and bit 1 a full rebind; after invalidateAll(), 2 & 3 = 2, so the
        // listener is reapplied.
        if ((dirtyFlags & 3) != 0) {
            root.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes the next a() set the listener even if none was ever passed in.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the click listener id; a value of another type throws ClassCastException here.
        if (35 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

}
