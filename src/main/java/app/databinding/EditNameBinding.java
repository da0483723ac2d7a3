/*
 * Concrete binding that hands eight views of an inflated ConstraintLayout to
 * FragmentMineEditNameBinding. Among them are an EditTextWorkAround input and two word-count
 * labels. mapBindings fills nine slots, one for the root and one per id in the static block, and
 * the constructor passes slots 1 to 8 in the superclass's parameter order. No data is bound, so
 * the dirty flag only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public final class EditNameBinding extends FragmentMineEditNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public EditNameBinding(@NonNull View _root) {
        // Nine slots: the root in slot 0 plus eight ids, so slot numbers run 1 to 8.
        this(_root, ViewDataBinding.mapBindings(null, _root, 9, sIncludes, sViewsWithIds));
    }

    private EditNameBinding(@NonNull View _root, @NonNull Object[] _bindings) {
        // Order passed: current_words_num (7), et_id (5), iv_back (2), toolbar (1),
        // total_words_num (6), tv_done (4), tv_sensitive (8), tv_title (3). A view of another
        // class than expected makes its cast throw.
        super(null, _root, (TextView) _bindings[7], (EditTextWorkAround) _bindings[5], (ImageView) _bindings[2], (ConstraintLayout) _bindings[1], (TextView) _bindings[6], (TextView) _bindings[4], (TextView) _bindings[8], (TextView) _bindings[3]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // This leaves mDirtyFlags at 0x1 after the field initializer's all-ones value, so one
        // binding pass still runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        // No observable fields are registered, so returning false means field changes never
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
        sViewsWithIds.put(R.id.et_id, 5);
        sViewsWithIds.put(R.id.total_words_num, 6);
        sViewsWithIds.put(R.id.current_words_num, 7);
        sViewsWithIds.put(R.id.tv_sensitive, 8);
    }
}
