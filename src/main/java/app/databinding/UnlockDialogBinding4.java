package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordenor.chat.R;

public final class UnlockDialogBinding4 extends UnlockReminderBinding {

    private static final androidx.databinding.r_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.ViewIds.tv_unlock_desc, 1);
        sViewsWithIds.put(R.ViewIds.cancel, 2);
        sViewsWithIds.put(R.ViewIds.tv_unlock, 3);
    }

    public UnlockDialogBinding4(View view) {
        // Four slots: the CardView root at 0 and the three ids from the static block at 1 to 3.
        this(view, mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private UnlockDialogBinding4(View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: cancel (2), tv_unlock
        // (3), then tv_unlock_desc (1).
        super(null, view, ((TextView) bindings[2]),  ((TextView) bindings[3]),  ((TextView) bindings[1]));
        ((CardView) bindings[0]).setTag(null);
        j(view);
        d();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        h();
    }

    @Override
    public final boolean f(androidx.databinding.a_2 source, int i) {
        return false;
    }

    @Override
    public final boolean m(int i, Object obj) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
