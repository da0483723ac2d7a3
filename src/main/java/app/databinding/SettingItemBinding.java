/*
 * Concrete binding for a settings row. It maps two dividers, a leading icon, left and right texts
 * and a trailing image by id, then hands them with the root LinearLayout to ViewUserItemBinding;
 * it binds no expressions. The dirty flag is guarded by the instance lock and only records whether
 * a rebind requested by invalidateAll has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class SettingItemBinding extends ViewUserItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids fill slots 1 to 6 and the root takes slot 0, hence the 7 in mapBindings.
        sparseIntArray.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.bottomDivider, 6);
    }

    public SettingItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings((DataBindingComponent) null, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingItemBinding(View root, Object[] views) {
        // Every slot is used once, in the superclass parameter order; for example, slot 6
        // (bottomDivider) comes first and slot 1 (topDivider) fifth.
        super(null, root, (View) views[6], (ImageView) views[2], (AppCompatImageView) views[5], (LinearLayout) views[0], (View) views[1], (TextView) views[3], (TextView) views[4]);
        this.dirtyFlags = -1L;
        // container is views[0], the root, whose tag is cleared after mapping.
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so only the pending state is reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }
}
