/*
 * Binds a card whose one variable, a CharSequence, is shown in the action text view. setVariable
 * stores the text, sets dirty bit 1, notifies property 22 and requests a rebind. invalidateAll
 * sets bit 2, and executeBindings pushes the text when either bit is set. With no id table, both
 * views come from binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class TitleCardBinding extends FriendActionItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    private CharSequence mText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleCardBinding(View view) {
        this(view, mapBindings(null, view, 2, sIncludes, sViewsWithIds));
    }

    private TitleCardBinding(View view, Object[] bindings) {
        super(null, view, ((TextView) bindings[1]));
        this.mDirtyFlags = -1L;
        this.actionText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 covers both bits: after setVariable the flags are 1 and after invalidateAll they
        // are 2, and in either case the stored text is applied.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, this.mText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than 22 return false and leave the text unchanged.
        if (22 != variableId) {
            return false;
        }
        util.StringUtils.consume(variable);
        // A value that is not a CharSequence throws ClassCastException here, before any flag is
        // set.
        this.mText = (CharSequence) variable;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
        return true;
    }
}
