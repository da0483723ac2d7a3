package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

public final class RetryDialogBinding extends DialogRetryBinding {

    private static final r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_desc takes index 1, view_retry 2 and view_skip 3. Index 0 is the root FrameLayout.
        sViewsWithIds.put(R.ViewIds.tv_desc, 1);
        sViewsWithIds.put(R.ViewIds.view_retry, 2);
        sViewsWithIds.put(R.ViewIds.view_skip, 3);
    }

    public long dirtyFlags = -1L;

    public RetryDialogBinding(View root) {
        this(root, mapBindings(root));
    }

    private RetryDialogBinding(View root, Object[] bindings) {
        // Super receives indexes 1, 2, 3 in id order.
        super(null, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        FrameLayout frContent = (FrameLayout) bindings[0];
        frContent.setTag(null);
        j(root);
        d();
    }

    private static Object[] mapBindings(View root) {
        return w_2.mapBindings(null, root, 4, sIncludes, sViewsWithIds);
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Only bit 0x1 exists. a() just clears it.
            dirtyFlags = 1L;
        }
        h();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean f(a_2 observable, int fieldId) {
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
    }
}
