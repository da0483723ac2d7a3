/*
 * Concrete binding for the loading layout: it locates the prompt, failure icon, description, retry
 * row and loading frame by id, hands them to LoadingLayoutBinding, and has no bound expressions.
 * Construction maps the tree, clears the root's tag, registers the binding on the root and marks
 * everything dirty. After that, the dirty flag only records whether executeBindings has run since
 * the last invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class LoadingLayoutBindingImpl extends LoadingLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids occupy slots 1 to 7 and slot 0 is the root, which gives the count of 8 passed to
        // mapBindings.
        sparseIntArray.put(R.id.ly_prompt, 1);
        sViewsWithIds.put(R.id.failed_icon, 2);
        sViewsWithIds.put(R.id.result_desc, 3);
        sViewsWithIds.put(R.id.ly_retry, 4);
        sViewsWithIds.put(R.id.img_refresh, 5);
        sViewsWithIds.put(R.id.tv_retry, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }

    public LoadingLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings((DataBindingComponent) null, root, 8, sIncludes, sViewsWithIds));
    }

    private LoadingLayoutBindingImpl(View root, Object[] views) {
        // views[0], the root FrameLayout, becomes overlayFrame, which is why the next line clears
        // the tag through that field.
        super(null, root, (ImageView) views[2], (FrameLayout) views[7], (LinearLayout) views[1], (RelativeLayout) views[4], (FrameLayout) views[0], (TextView) views[3], (TextView) views[6]);
        this.dirtyFlags = -1L;
        this.overlayFrame.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; requestRebind then schedules executeBindings, which resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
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
