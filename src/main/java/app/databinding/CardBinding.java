package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Binding for a layout made of a single CardView root. No variables or fields are observed.
 */
public final class CardBinding extends DeleteConversationPopupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;

    public CardBinding(View view) {
        // No ids are mapped, so the array holds only the root at index 0.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, sIncludes, sViewsWithIds));
    }

    private CardBinding(View root_view, Object[] bindings) {
        super(root_view, 0, null);
        ((CardView) bindings[0]).setTag(null);
        j(root_view);
        d();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True until a() clears the flags that d() set in the constructor.
     */
    @Override
    public final boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        h();
    }

    @Override
    public final boolean f(androidx.databinding.a_2 dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {

        return true;
    }
}
