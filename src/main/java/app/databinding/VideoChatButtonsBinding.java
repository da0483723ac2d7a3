/*
 * Concrete binding over a ConstraintLayout root with two TextViews, iv_text_chat and
 * tv_video_chat, which it passes to the ProfileVideoMessageCallBinding parent. An ImageView and a
 * ShimmerFrameLayout are only cast. The constructor maps five slots, tags the root and
 * invalidates. Because no expressions exist, executeBindings only resets dirtyFlags under the
 * lock.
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
import com.nordenor.chat.ui.widgets.ShimmerFrameLayout;

public final class VideoChatButtonsBinding extends app.databinding.ProfileVideoMessageCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_text_chat sits in slot 1 and must be a TextView, as the cast below requires; the root
        // fills slot 0.
        sViewsWithIds.put(R.id.iv_text_chat, 1);
        sViewsWithIds.put(R.id.shimmer_layout, 2);
        sViewsWithIds.put(R.id.iv_video_chat, 3);
        sViewsWithIds.put(R.id.tv_video_chat, 4);
    }

    public VideoChatButtonsBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoChatButtonsBinding(@NonNull View root, Object[] bindings) {
        // Slots 1 and 4 go to the parent; slots 2 and 3 get no field.
        super(null, root
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
        // type-checks the views that have no field
        ImageView ivVideoChat = (ImageView) bindings[3];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // reset from another thread is seen consistently.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object business, int fieldChangeId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
