/*
 * Concrete binding for a frame layout whose only id-mapped child is a WindowInsetsFrameLayout in
 * slot 1. It holds no variables and binds nothing, so its work is tagging the root and tracking
 * one dirty bit. invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.WindowInsetsFrameLayout;

public final class ChatContentBinding extends ActivityMessageChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    // 静态初始化
    static {
        // There are no included layouts. Only chat_content is mapped, to slot 1, with the root in
        // slot 0.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_content, 1);
    }


    public ChatContentBinding(@NonNull View root) {
        // Two slots: the root and chat_content.
        this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatContentBinding(View root, Object[] bindings) {
        // The superclass gets the root, 0 and null; no mapped view is passed up.
        super(root, 0, null);

        //  本地视图变量
        WindowInsetsFrameLayout chatContent = (WindowInsetsFrameLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Starts with the dirty bit set so the first pass has work to clear.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object owner, int fieldChangeId) {
        // No observable fields are tracked, so no change is ever handled.
        return false;
    }

    //  View Model 设置进来
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {


        // Every variable id is accepted and ignored.
        return true;
    }

    // - 填充绑定 views
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
