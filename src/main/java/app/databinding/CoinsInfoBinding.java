/*
 * Binds a 25-slot view tree whose views are all found by id, with no variables or observed fields.
 * The constructor maps the tree, passes chosen slots to the base constructor, clears the root tag
 * and calls invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings then
 * only resets the flags to 0, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class CoinsInfoBinding extends CoinsBindingBase {
    /**
     * Bitmask of pending changes, where nonzero means a rebind is still due; it is read and
     * written under the instance lock.
     */
    public long dirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    public CoinsInfoBinding(View root) {
        // mapBindings fills an array of 25 slots: slot 0 is the root, and each id in sViewsWithIds
        // lands at the slot given as its value.
        this(root, mapBindings(null, root, 25, sIncludes, sViewsWithIds));
    }

    private CoinsInfoBinding(View root, Object[] bindings) {
        // The argument order must follow the base constructor's parameters, not slot order. Slots
        // 4, 7, 10, 11, 14, 17, 20 and 23 are mapped but not passed on.
        super(null, root
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[24]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                );
        // Starts with all bits set, but the invalidateAll call below replaces this with 1 before
        // requesting a rebind.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        // Records this binding on the root so the library can look it up again from the view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. For example, btn_delete lands in slot 24,
        // which the constructor passes second.
        sViewsWithIds = new SparseIntArray();
        // action_bar resolves through the imported R class, while the other ids name
        // com.nordenor.chat.R explicitly. Changing the import changes this key.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_back, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_1, 3);
        sViewsWithIds.put(com.nordenor.chat.R.id.cl_info_1, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_id, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_coins, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_coins, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_coins_count, 8);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_2, 9);
        sViewsWithIds.put(com.nordenor.chat.R.id.cl_info_2, 10);
        sViewsWithIds.put(com.nordenor.chat.R.id.ll_info_1, 11);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_point_1, 12);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_4, 13);
        sViewsWithIds.put(com.nordenor.chat.R.id.ll_info_2, 14);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_point_2, 15);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_5, 16);
        sViewsWithIds.put(com.nordenor.chat.R.id.ll_info_3, 17);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_point_3, 18);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_6, 19);
        sViewsWithIds.put(com.nordenor.chat.R.id.ll_info_4, 20);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_point_4, 21);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_7, 22);
        sViewsWithIds.put(com.nordenor.chat.R.id.cl_bottom, 23);
        sViewsWithIds.put(com.nordenor.chat.R.id.btn_delete, 24);
    }
}
