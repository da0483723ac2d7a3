package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

/**
 * This layout has no binding variables. Slot 0 is kept as a field here, unlike most of these
 * bindings.
 */
public final class FeedbackBinding extends FragmentRegisterNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public FeedbackBinding(@NonNull View _root) {
        // Nine slots cover the root at 0 plus ids up to index 8.
        this(_root, ViewDataBinding.mapBindings(null, _root, 9, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding(@NonNull View _root, @NonNull Object[] _bindings) {
        super(null, _root, (ConstraintLayout) _bindings[0], (TextView) _bindings[6], (TextView) _bindings[3], (EditTextWorkAround) _bindings[4], (TextView) _bindings[7], (TextView) _bindings[8], (ConstraintLayout) _bindings[1], (TextView) _bindings[5]);
        // The root is reached through the superclass field, because slot 0 is passed as the first
        // view.
        this.root.setTag(null);
        setRootTag(_root);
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
        // title comes from net.garrimex.R, while the other ids use the imported R. Both must exist
        // in the inflated layout.
        sViewsWithIds.put(net.garrimex.R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.et_id, 4);
        sViewsWithIds.put(R.id.total_words_num, 5);
        sViewsWithIds.put(R.id.current_words_num, 6);
        sViewsWithIds.put(R.id.next_step, 7);
        sViewsWithIds.put(R.id.tv_sensitive, 8);
    }
}
