package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

public final class ProfileHeaderBinding2 extends PreviewHeaderBinding {

    private static final androidx.databinding.r_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.ViewIds.shadow, 1);
        sViewsWithIds.put(R.ViewIds.header, 2);
        sViewsWithIds.put(R.ViewIds.back, 3);
        sViewsWithIds.put(R.ViewIds.guide, 4);
        sViewsWithIds.put(R.ViewIds.delete, 5);
    }

    public ProfileHeaderBinding2(View view) {
        // Six slots: the ConstraintLayout root at 0 plus the five ids from the static block.
        this(view, mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding2(View view, Object[] bindings) {
        // Superclass order is back (3), delete (5), guide (4), root (0), shadow (1). The root goes
        // to the superclass here instead of being cast locally.
        super(null, view, ((ImageView) bindings[3]),  ((ImageView) bindings[5]),  ((TextView) bindings[4]), ((ConstraintLayout) bindings[0]), ((View) bindings[1]));
        // mapped but not kept by the binding
        FrameLayout header = (FrameLayout) bindings[2];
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
        // Returns true for every variable id; the value is neither checked nor stored.
        return true;
    }
}
