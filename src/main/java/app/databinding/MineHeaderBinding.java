/*
 * Binds a profile header whose name text takes its background and start drawable from an integer
 * variable stored in index. setVariable handles id 11 itself: it stores the value, sets dirty bit
 * 0x1, notifies observers and requests a rebind. executeBindings reads and clears the flags under
 * the lock. When bit 0x1 or the full-invalidation bit 0x2 is set, it picks one drawable pair for
 * index 2 and another for every other value.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nordenor.chat.R;

public final class MineHeaderBinding extends MineInfoLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 11 come from ids, one of them from a different R class. Slot 1 is the name
        // view, found by its binding tag, which is why its tag is cleared below.
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.top_blur, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(net.garrimex.R.id.bottom, 5);
        sViewsWithIds.put(R.id.name_parent, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.vip_badge, 8);
        sViewsWithIds.put(R.id.mine_edit, 9);
        sViewsWithIds.put(R.id.sign_in, 10);
        sViewsWithIds.put(R.id.mine_country, 11);
    }

    public MineHeaderBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private MineHeaderBinding(View root, Object[] bindings) {
        // Only five views are handed on, in the superclass's own order: the views in slots 1, 11,
        // 10, 3 and 7.
        super(null, root
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        // type checks only; these views are not kept
        com.nordenor.chat.ui.widgets.drawable.RoundedImageView avatar = (com.nordenor.chat.ui.widgets.drawable.RoundedImageView) bindings[4];
        androidx.constraintlayout.widget.ConstraintLayout bottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        android.widget.ImageView mineEdit = (android.widget.ImageView) bindings[9];
        android.widget.LinearLayout nameParent = (android.widget.LinearLayout) bindings[6];
        android.widget.ImageView topBg = (android.widget.ImageView) bindings[2];
        android.widget.ImageView vipBadge = (android.widget.ImageView) bindings[8];
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the binding tag on the name view so that it keeps no marker left from mapping.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // After construction only bit 0x2 is set, so the first pass runs the index branch
                // with whatever index holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.index = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers are told of the change before the rebind is scheduled; the drawables are
            // not updated until executeBindings runs.
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = this.index;
        // Example: setVariable(11, 2) leaves the flags at 0x1, 0x1 & 0x3 is nonzero, indexIsTwo is
        // true, and the anchor_age_bg background is loaded. With index 0, anchor_age_male_bg is
        // used instead.
        long indexChanged = dirtyFlags & 0x3L;
        android.graphics.drawable.Drawable background;
        android.graphics.drawable.Drawable drawableStart;
        if (indexChanged != 0) {
            boolean indexIsTwo = index == 2;
            if (indexChanged != 0) {
                // Branch bits 0x8 and 0x20 mark index 2, and 0x4 and 0x10 mark any other value.
                dirtyFlags |= indexIsTwo ? 0x28L : 0x14L;
            }
            background = AppCompatResources.getDrawable(this.name.getContext(),
                    indexIsTwo ? R.drawable.anchor_age_bg : R.drawable.anchor_age_male_bg);
            // The start drawable comes from one of two literal ids, the first one for index 2.
            drawableStart = AppCompatResources.getDrawable(this.name.getContext(),
                    indexIsTwo ? 2131231947 : 2131232011);
        }
        else {
            // When neither bit is set, both drawables stay null and the update below is skipped,
            // so this path does not push null to the view.
            background = null;
            drawableStart = null;
        }
        // The background is applied before the start drawable, and both are loaded with the name
        // view's context.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setBackground(this.name, background);
                TextViewBindingAdapter.setDrawableStart(this.name, drawableStart);
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }
}
