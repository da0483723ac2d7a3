/*
 * Binds a notification row that has no variables: the id table maps an icon, a title and a
 * description to slots 1 to 3. The root and the two text views go to the superclass, with a null
 * last argument. The remaining methods just set, report and clear a pending-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class NotificationItemBinding extends NotifyBecomeFriendBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_icon, 1);
        sViewsWithIds.put(R.id.notification_general_title, 2);
        sViewsWithIds.put(R.id.notification_general_desc, 3);
    }

    public NotificationItemBinding(View view) {
        this(view, mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(View view, Object[] bindings) {
        // The root in slot 0 must be a LinearLayout; the icon in slot 1 is mapped but not handed
        // on.
        super(view, ((LinearLayout) bindings[0]), ((TextView) bindings[3]), ((TextView) bindings[2]), null);
        this.mDirtyFlags = -1L;
        this.buttonLayout.setTag(null);
        setRootTag(view);
        // Schedules one pass whose only effect is to clear the bit set here.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and the value is dropped.
        return true;
    }
}
