package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

/**
 * Maps only the root and one FrameLayout. The superclass gets the root view alone.
 */
public final class ContainerBinding extends RegisterActivityBinding  {

    private static final r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.fragment, 1);
    }

    public ContainerBinding(View root) {
        // There are two slots: 0 for the root and 1 for the fragment id registered above.
        this(root, w_2.mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(View root, Object[] bindings) {
        // This path passes no binding component.
        super(root, 0, null);
        this.dirtyFlags = -1L;
        // Slot 1 must be a FrameLayout and slot 0 a ConstraintLayout, or the casts throw
        // ClassCastException.
        FrameLayout fragment = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        j(root);
        d();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        // The lock keeps the 64-bit read from seeing half of a write made under the lock in a() or
        // d().
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        h();
    }

    @Override
    public final boolean m(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean f(a_2 observable, int i) {
        return false;
    }
}
