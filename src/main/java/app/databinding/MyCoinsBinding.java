package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.r_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

public final class MyCoinsBinding extends CoinStoreMyCoinsBinding {

    private static final r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // my_coins takes index 1 and custom_service index 2. Index 0 is the root LinearLayout.
        sViewsWithIds.put(R.ViewIds.my_coins, 1);
        sViewsWithIds.put(R.ViewIds.custom_service, 2);
    }

    public long dirtyFlags = -1L;

    public MyCoinsBinding(View root) {
        this(root, mapBindings(root));
    }

    private MyCoinsBinding(View root, Object[] bindings) {
        // Super receives custom_service (index 2) before my_coins (index 1).
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);

        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        j(root);
        d();
    }

    private static Object[] mapBindings(View root) {
        return w_2.mapBindings(null, root, 3, sIncludes, sViewsWithIds);
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Only bit 0x1 is used, since no variable or observed field here sets another bit.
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
        // There is nothing to bind. Clearing the flag makes c() report false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
