/*
 * Maps an expandable-text layout into the superclass fields: a ConstraintLayout root, a content
 * text, a more-hint text, an arrow image and a show-more group. The layout binds no variables, so
 * the class only keeps the standard dirty-flag bookkeeping. invalidateAll sets bit 0x1 and
 * requests a rebind, and hasPendingBindings reports whether any bit is set. executeBindings only
 * clears the flags and never touches the views. setVariable accepts any id and ignores the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class ExpandableTextBinding extends ExpandTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views get fixed slots 1 to 4. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_more_hint, 2);
        sViewsWithIds.put(R.id.iv_arrow_more, 3);
        sViewsWithIds.put(R.id.ll_show_more, 4);
    }

    public long dirtyFlags = -1L;

    public ExpandableTextBinding(View root) {
        this(root, mapBindings(root));
    }

    private ExpandableTextBinding(View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: root 0, arrow 3,
        // group 4, content 1, hint 2.
        super(null, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (Group) bindings[4],
                (AppCompatTextView) bindings[1],
                (TextView) bindings[2]);

        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        root1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only bit this class ever sets.
            dirtyFlags = 1L;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a binding pass does, which makes hasPendingBindings false
            // again.
            dirtyFlags = 0L;
        }
    }
}
