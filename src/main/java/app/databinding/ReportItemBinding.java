/*
 * Binds a row layout with one variable, a status string. setVariable(52, ...) and setStatusText()
 * store it, set bit 0 and schedule a rebind; executeBindings() then writes it into nameText. Slot
 * 1 has no id entry, so it is filled from the layout's binding tag, which marks the view that
 * shows the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class ReportItemBinding extends ItemChatHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slot 0 is the root and slot 1 is the tagged text view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_anchor_online, 6);
        sViewsWithIds.put(R.id.iv_anchor_online, 7);
        sViewsWithIds.put(R.id.tv_anchor_online, 8);
        sViewsWithIds.put(R.id.report, 9);
    }

    public long dirtyFlags = -1L;

    public ReportItemBinding(View view) {
        // 10 slots: root, the tagged text view and eight ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 10, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private ReportItemBinding(View view, Object[] bindings) {
        // Slot 1, the tagged TextView, is the third argument; slots 7 and 4 are both cast to
        // RoundedImageView.
        super(null, view, (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[3], (TextView) bindings[1],
                (RoundedImageView) bindings[7], (RoundedImageView) bindings[4], (LinearLayout) bindings[6],
                (AppCompatImageView) bindings[9], (TextView) bindings[8]);
        // Clears the binding tags on the text view and on the root FrameLayout before the root is
        // tagged with this binding.
        nameText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setStatusText() during the write sets
        // bit 0 again and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String mStatusText = this.mStatusText;
        // Bit 0 is a new status text and bit 1 a full rebind; after invalidateAll(), 2 & 3 = 2, so the text is
        // still applied.
        if ((dirtyFlags & 3) != 0) {
            // Writes through the data binding TextView adapter rather than calling setText
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, mStatusText);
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
            // Bit 1 (value 2) marks a full rebind, distinct from bit 0, which records a new status
            // text.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 52 is stored; a non-String value throws ClassCastException at the cast.
        if (52 == variableId) {
            setStatusText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }


    @Override
    public final void setStatusText(String mStatusText) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mStatusText = mStatusText;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies this binding's own property listeners of id 52 before the rebind is queued.
        notifyPropertyChanged(52);
        requestRebind();
    }
}
