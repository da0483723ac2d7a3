/*
 * Binds the login reminder dialog layout: its LinearLayout root sits in slot 0, and four text
 * views found by id fill slots 1 to 4, which the constructor passes to the superclass. There are
 * no variables or observed fields, so the dirty flag only tracks whether the first bind pass has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class DialogLoginReminderBindingImpl extends DialogLoginReminderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes nothing, so mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This id comes from the net.garrimex R class, while the other three come from the app's R
        // class. The slot lookup uses whichever value that is.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.body, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.yes, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.no, 4);
    }

    public DialogLoginReminderBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogLoginReminderBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: slot 2, 4, 1,
        // then 3.
        super(null, root, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1],
            (TextView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
                dirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int fieldId, Object sender, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push to the views, so a pass only resets the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
