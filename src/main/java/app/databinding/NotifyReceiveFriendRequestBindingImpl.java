/*
 * Concrete binding for the friend-request notification view. It resolves the icon and description
 * by id and passes the root LinearLayout and the description to NotifyReceiveFriendRequestBinding.
 * It has no expressions, so its single dirty bit only reports whether executeBindings has run
 * since the last invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class NotifyReceiveFriendRequestBindingImpl extends NotifyReceiveFriendRequestBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Two ids take slots 1 and 2 after the root in slot 0, so mapBindings fills an array of 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.notification_icon, 1);
        sViewsWithIds.put(R.id.notification_general_desc, 2);
    }

    public NotifyReceiveFriendRequestBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings((DataBindingComponent) null, root, 3, sIncludes, sViewsWithIds));
    }

    private NotifyReceiveFriendRequestBindingImpl(View root, Object[] views) {
        // This superclass constructor takes no DataBindingComponent, unlike the other bindings
        // here.
        super(root, (LinearLayout) views[0], (TextView) views[2], null);
        this.dirtyFlags = -1L;
        // layout is views[0], the root, so this clears the root's tag once mapping is done.
        this.layout.setTag((Object) null);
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
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }
}
