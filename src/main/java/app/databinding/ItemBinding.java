package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class ItemBinding extends ParaMineItemBinding {

    private static final androidx.databinding.r_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.ViewIds.item_name, 1);
        sViewsWithIds.put(R.ViewIds.item_icon, 2);
    }

    public ItemBinding(View view) {
        // Three slots: LinearLayout root at 0, item_name at 1, item_icon at 2.
        this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemBinding(View view, Object[] bindings) {
        // Only item_name (1) reaches the superclass; the icon stays local.
        super(null, view, ((TextView) bindings[1]));
        // mapped but not kept by the binding
        ImageView itemIcon = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
