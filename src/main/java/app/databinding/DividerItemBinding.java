package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

/**
 * Binds a root LinearLayout plus six id'd views. The table below fixes which array slot each view
 * lands in.
 */
public final class DividerItemBinding extends UserItemHintBinding  {

    private static final r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        // Ids take slots 1 to 6 and slot 0 is the root, so the slot count passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.topDivider, 1);
        sViewsWithIds.put(R.ViewIds.tv_left, 2);
        sViewsWithIds.put(R.ViewIds.tv_right, 3);
        sViewsWithIds.put(R.ViewIds.iv_right, 4);
        sViewsWithIds.put(R.ViewIds.tv_hint, 5);
        sViewsWithIds.put(R.ViewIds.bottomDivider, 6);
    }

    public DividerItemBinding(View root) {
        this(root, w_2.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private DividerItemBinding(View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 6 (bottomDivider) goes
        // first. Each cast throws ClassCastException if that view's type in the layout changes.
        super(null, root, (View) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[0], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set here, and d() below then replaces the value with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            // Any nonzero value, including -1, counts as pending.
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
