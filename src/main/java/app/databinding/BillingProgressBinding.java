package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

public final class BillingProgressBinding extends UpiLayoutBinding {

    private static final r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Include slot 0 puts layout_billing_progress at binding index 1, which the constructor
        // casts to LayoutBillingProgressBinding.
        sIncludes = new r_2(2);
        sIncludes.a(0, new int[]{1}, new String[]{"layout_billing_progress"}, new int[]{R.layout.layout_billing_progress});
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1L;

    public BillingProgressBinding(View root) {
        this(root, mapBindings(root));
    }

    private BillingProgressBinding(View root, Object[] bindings) {
        super(null, root, (LayoutBillingProgressBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The back link to this binding is set only when the included binding was found.
        if (presenter != null) {
            presenter.i = this;
        }
        j(root);
        d();
    }

    private static Object[] mapBindings(View root) {
        return w_2.mapBindings(null, root, 2, sIncludes, sViewsWithIds);
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Only bit 0x2 is set here. f() uses bit 0x1 for field 0 of the included binding.
            dirtyFlags = 2L;
        }

        presenter.d();
        h();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (presenter.c()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean f(a_2 observable, int fieldId) {
        LayoutBillingProgressBinding object = (LayoutBillingProgressBinding) observable;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean m(int variableId, Object value) {
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Own flags are cleared first, then the included binding is run.
        executeBindingsOn(presenter);
    }
}
