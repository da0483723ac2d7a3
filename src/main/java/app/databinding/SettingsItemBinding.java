/*
 * Binds a settings row with background, icon, content text, arrow_right and to_detail views to
 * ItemRichContentBinding. The id table mixes ids from two R classes, mapBindings uses it to fill
 * six slots from the ConstraintLayout root, and the constructor passes five views in the
 * superclass's parameter order (arrow, content, icon, to_detail, background) rather than slot
 * order. The layout declares no variables; its dirty flag only records that a rebind was requested
 * and is cleared by executeBindings.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsItemBinding extends ItemRichContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.v_background, 1);
        // Slots 2 and 3 use ids from net.garrimex.R, not the app's R, so the layout's views must
        // carry those ids.
        sViewsWithIds.put(net.garrimex.R.id.icon, 2);
        sViewsWithIds.put(net.garrimex.R.id.content, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.arrow_right, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.to_detail, 5);
    }

    public SettingsItemBinding(@NonNull android.view.View root) {
        // Six slots: the root plus ids numbered 1 to 5.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsItemBinding(android.view.View root, java.lang.Object[] bindings) {
        // Slot 2 is cast to RoundedImageView and slot 4 to ImageView, so the views carrying the
        // icon and arrow_right ids must be those types.
        super(null, root
            , ((android.widget.ImageView) bindings[4])
            , ((android.widget.TextView) bindings[3])
            , ((com.nordenor.chat.ui.widgets.drawable.RoundedImageView) bindings[2])
            , ((android.widget.TextView) bindings[5])
            , ((android.view.View) bindings[1])
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since the row has no bound expressions.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
