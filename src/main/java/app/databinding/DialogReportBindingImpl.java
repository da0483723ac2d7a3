/*
 * Binds the report dialog layout by mapping twelve views by resource id into slots 1 to 12 around
 * the ConstraintLayout root in slot 0. It then hands them to the superclass in that class's own
 * parameter order. There are no variables, so after the constructor's first scheduled pass the
 * binding has no work pending until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class DialogReportBindingImpl extends DialogReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.reportMsgTitle, 4);
        sViewsWithIds.put(R.id.msgText, 5);
        sViewsWithIds.put(R.id.msgPic, 6);
        sViewsWithIds.put(R.id.rv_report, 7);
        sViewsWithIds.put(R.id.et, 8);
        sViewsWithIds.put(R.id.text_size, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.h_divider, 11);
        sViewsWithIds.put(R.id.view_report, 12);
    }

    public DialogReportBindingImpl(View root) {
        // 13 must exceed the highest slot index in sViewsWithIds, which is 12.
        this(root, mapBindings(null, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogReportBindingImpl(View root, Object[] bindings) {
        // The casts expect et to be an EditTextWorkAround and both iv_avatar and msgPic to be a
        // RoundedImageView; h_divider is taken as a plain View.
        super(null, root, (TextView) bindings[10], (EditTextWorkAround) bindings[8], (View) bindings[11],
            (RoundedImageView) bindings[2], (RoundedImageView) bindings[6], (TextView) bindings[5],
            (TextView) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[9], (TextView) bindings[3],
            (TextView) bindings[12]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Sets the root tag first, then invalidateAll sets bit 0x1 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
