package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding extends MatchProgressBinding {

    private static final androidx.databinding.r_2 sIncludes = null;

    /**
     * There is no id map, so only the root is looked up.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public FrameBinding(View view) {
        // One slot, index 0, holding the FrameLayout root handed to the superclass.
        super(null, view, ((FrameLayout) mapBindings(null, view, 1, sIncludes, sViewsWithIds)[0]));
        rootLayout.setTag(null);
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
        // Returns true for every variable id; nothing is stored.
        return true;
    }
}
