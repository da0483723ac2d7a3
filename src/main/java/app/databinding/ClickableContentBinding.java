package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.garrimex.R;

public final class ClickableContentBinding extends ItemSearchBinding2 {

    private static final androidx.databinding.r_2 sIncludes = null;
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
        rootLayout.setTag(null);
        j(view);
        d();
    }

    @Override
    public final void a() {
        long dirtyFlags;
        // Flags are copied and cleared together, so a listener set during this pass marks another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Bit 0 means a new listener and bit 1 a full rebind; after d(), 2 & 3 = 2, so the
        // listener is reapplied.
        if ((dirtyFlags & 3) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Bit 1 makes the next a() set the listener even if none was ever passed in.
            dirtyFlags = 2L;
        }
        h();
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the click listener id; a value of another type throws ClassCastException here.
        if (35 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            h();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean f(androidx.databinding.a_2 observable, int fieldId) {
        return false;
    }

}
