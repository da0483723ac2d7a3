/*
 * Binds a row layout with a ConstraintLayout root, an image at R.id.choose and a text view, and
 * applies the click listener given as variable 35 to the root. setVariable stores the listener,
 * sets bit 0 of dirtyFlags and schedules a rebind. executeBindings takes and clears the flags
 * under the lock and calls setOnClickListener on the root when bit 0 or bit 1 is set, and
 * invalidateAll sets bit 1 so the next pass reapplies the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class ChooseItemBinding extends ItemLanguageStatusBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.choose, 1);
        sViewsWithIds.put(net.garrimex.R.id.text, 2);
    }

    public long dirtyFlags = -1L;

    public ChooseItemBinding(View view) {
        // Three slots: the root in 0, the choose image in 1 and the text view in 2.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ChooseItemBinding(View root_view, Object[] bindings) {
        super(null, root_view, (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a concurrent setVariable is
            // either seen in this pass or leaves bit 0 set for the next one. Its change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // bit 0: listener changed, bit 1: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            // After invalidateAll() the flags are 2, and 2 & 0x3 = 2, so the first pass always sets the
            // listener, even while it is still null.
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBinding, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable 35 is the click listener
            case 35: {
                clickHandler = (View.OnClickListener) variable;
                synchronized (this) {
                    // Example: after the first pass the flags are 0, setVariable(35, l) makes them
                    // 1, and 1 & 0x3 = 1 leads to setOnClickListener(l) on the next pass.
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(35);
                requestRebind();
                variableSet = true;
                break;
            }
            default: {
                // Any other id returns false and changes no state.
                variableSet = false;
            }
        }
        return variableSet;
    }

}
