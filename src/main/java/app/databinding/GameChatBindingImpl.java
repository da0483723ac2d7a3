package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.chat.R;

public final class GameChatBindingImpl extends ActivityPageBinding {

    private static final androidx.databinding.r_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eight ids occupy indices 1 to 8 with the root at 0, giving the size 9 below.
        sViewsWithIds.put(R.ViewIds.head_view, 1);
        sViewsWithIds.put(R.ViewIds.header, 2);
        sViewsWithIds.put(R.ViewIds.refresh, 3);
        sViewsWithIds.put(R.ViewIds.view_root, 4);
        sViewsWithIds.put(R.ViewIds.game_view, 5);
        sViewsWithIds.put(R.ViewIds.empty_head_view, 6);
        sViewsWithIds.put(R.ViewIds.progress_bar, 7);
        sViewsWithIds.put(R.ViewIds.view_empty, 8);
    }

    public GameChatBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private GameChatBindingImpl(View root, Object[] bindings) {
        // None of the mapped views reaches the base class; only bindings[0] is used, to clear its
        // tag.
        super(root, 0, null);
        ((FrameLayout) bindings[0]).setTag(null);
        j(root);
        d();
    }

    // clears the pending flag
    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // marks the binding dirty and schedules a rebind
    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the flag is set, so c() already reports pending.
        h();
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean f(androidx.databinding.a_2 object, int fieldId) {
        // Changes to observed fields are never handled; this always returns false.
        return false;
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
}
