package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;
import androidx.viewpager2.widget.ViewPager2;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.BottomBar;
import com.nordenor.chat.ui.widgets.CountDownView;

/**
 * Binds a root ConstraintLayout and four id'd views, three of which go to the superclass.
 */
public final class PagerBinding extends HomeActivityBinding  {

    private static final r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 4 and slot 0 is the root, so the slot count below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.space, 1);
        sViewsWithIds.put(R.ViewIds.pager, 2);
        sViewsWithIds.put(R.ViewIds.home_bar, 3);
        sViewsWithIds.put(R.ViewIds.cdv, 4);
    }

    public PagerBinding(View root) {
        this(root, w_2.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private PagerBinding(View root, Object[] bindings) {
        // Superclass order is home_bar (slot 3), pager (slot 2), space (slot 1). A type change in
        // the layout makes these casts throw ClassCastException.
        super(null, root, (BottomBar) bindings[3], (ViewPager2) bindings[2], (Space) bindings[1]);
        this.dirtyFlags = -1L;
        // The cast requires slot 4 to be a CountDownView.
        CountDownView countDownView = (CountDownView) bindings[4];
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
        // Always returns true and stores nothing, whatever id or value is given.
        return true;
    }

    @Override
    public final boolean f(a_2 observable, int i) {
        return false;
    }
}
