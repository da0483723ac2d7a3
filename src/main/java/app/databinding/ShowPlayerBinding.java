/*
 * Holds eighteen mapped views of a player layout and passes fourteen of them to the base binding.
 * These include a video player, image views, a progress bar, text views, a shimmer layout and a
 * group. No variables are bound, so after construction it only holds view references.
 * invalidateAll sets flag 0x1 and executeBindings clears it. Its id table mixes two R classes, and
 * both must define the ids taken from them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.nordenor.chat.module.show.player.ShowVideoWrapPlayer;
import com.nordenor.chat.ui.widgets.ShimmerFrameLayout;

import net.garrimex.R;

public final class ShowPlayerBinding extends ItemWindowsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public ShowPlayerBinding(View root) {
        // Eighteen slots: 0 is the root ConstraintLayout and 1 to 17 follow the id table.
        this(root, mapBindings(null, root, 18, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ShowPlayerBinding(View root, Object[] bindings) {
        // The arguments are not in slot order. For example, the first is slot 1 (content) and the
        // second is slot 3 (exo_video). Slots 8, 9 and 10 are mapped but not passed on.
        super(null, root, (FrameLayout) bindings[1], (ShowVideoWrapPlayer) bindings[3], (Group) bindings[16], (ImageView) bindings[4], (View) bindings[11], (TextView) bindings[15], (ProgressBar) bindings[6], (ImageView) bindings[17], (ConstraintLayout) bindings[5], (ImageView) bindings[2], (ShimmerFrameLayout) bindings[14], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable id.
        return true;
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R here is net.garrimex.R, so content and image resolve through that class. The other ids
        // are qualified to com.nordenor.chat.R.
        sViewsWithIds.put(R.id.content, 1);
        // SparseIntArray.put replaces the value for an existing key, so if an id from the two R
        // classes shared a value, the later slot would overwrite the earlier one.
        sViewsWithIds.put(com.nordenor.chat.R.id.place_holder, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.exo_video, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.loading, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_loading, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_loading, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.space, 8);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_who_bg, 9);
        sViewsWithIds.put(com.nordenor.chat.R.id.shadow_guide, 10);
        sViewsWithIds.put(com.nordenor.chat.R.id.info_bg, 11);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_site, 12);
        sViewsWithIds.put(com.nordenor.chat.R.id.tv_name, 13);
        sViewsWithIds.put(com.nordenor.chat.R.id.sfl, 14);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_call, 15);
        sViewsWithIds.put(com.nordenor.chat.R.id.group_empty, 16);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_report, 17);
    }
}
