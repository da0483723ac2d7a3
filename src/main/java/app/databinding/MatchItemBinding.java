/*
 * Binds the match-entry layout into LayoutShowListMatchEntryBinding. mapBindings places the root
 * and five id-mapped children into a six-slot array. Four of those views go to the superclass
 * constructor, while iv_match and the inner root view are only type-checked. No variables or
 * observed fields exist, so the dirty flag only moves between 1 after invalidation and 0 after
 * executeBindings.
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
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.module.show.view.MatchIconView;
import com.nordenor.chat.ui.widgets.ShimmerFrameLayout;

public final class MatchItemBinding extends LayoutShowListMatchEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the layout root at 0, giving sfl slot 1
        // through fl_icons at slot 5.
        sViewsWithIds.put(R.id.sfl, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.iv_match, 3);
        sViewsWithIds.put(R.id.tv_match, 4);
        sViewsWithIds.put(R.id.fl_icons, 5);
    }

    /**
     * -1 is overwritten to 1 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;

    public MatchItemBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private MatchItemBinding(View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: the root, fl_icons as
        // MatchIconView, sfl, then tv_match.
        super(null, root, (ConstraintLayout) bindings[0], (MatchIconView) bindings[5],
                (ShimmerFrameLayout) bindings[1], (TextView) bindings[4]);
        // cast only to check the types of views this binding does not keep
        ImageView ivMatch = (ImageView) bindings[3];
        // R.id.root names a child in slot 2, which is separate from the layout root in slot 0.
        ConstraintLayout innerRoot = (ConstraintLayout) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs before the first frame
        // is drawn.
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldChangeId) {
        // Reports no change because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            dirtyFlags = 0L;
        }
    }
}
