package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binding that holds an included profile-info layout at index 1 and passes its own pending state
 * on to it.
 */
public final class ProfileFragmentBinding extends OnePictureItemBinding {

    private static final androidx.databinding.r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // 7 matches the count given to mapBindings below; the two must agree.
        sIncludes = new androidx.databinding.r_2(7);
        // The include sits at index 1, which the constructor casts to LayoutProfileInfoBinding;
        // the two must stay in step.
        sIncludes.a(0, new int[]{1}, new String[]{"layout_profle_info"}, new int[]{R.layout.layout_profle_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_blur, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.cl_recyclerview, 4);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 5);
        sViewsWithIds.put(R.id.iv_report, 6);
    }

    public ProfileFragmentBinding(View root) {
        this(root, androidx.databinding.w_2.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private ProfileFragmentBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[4], (RecyclerView) bindings[5],
                (RoundedImageView) bindings[3], (RoundedImageView) bindings[2], (ImageView) bindings[6],
                (LayoutProfileInfoBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // the included layout's binding points back to this one
        androidx.databinding.w_2 includedBinding = this.itemBinding;
        if (includedBinding != null) {
            includedBinding.i = this;
        }
        this.j(root);
        this.d();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Own flags are cleared first, then the included binding's bindings run.
        androidx.databinding.w_2.executeBindingsOn(itemBinding);
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work.
        if (itemBinding.c()) {
            return true;
        }
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The included binding is marked before h(), so both start out pending.
        itemBinding.d();
        h();
    }

    @Override
    public final boolean f(androidx.databinding.a_2 item, int localFieldId) {
        LayoutProfileInfoBinding profileInfo = (LayoutProfileInfoBinding) item;
        boolean changed;
        // Only local field 0 sets bit 1; any other id returns false and leaves the flags as they
        // are.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        return true;
    }
}
