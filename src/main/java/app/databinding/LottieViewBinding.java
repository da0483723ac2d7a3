package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

/**
 * Binding with two animation views besides the root; only the root ConstraintLayout reaches the
 * superclass.
 */
public final class LottieViewBinding extends LoadingViewBinding {

    private static final androidx.databinding.r_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at first, so c() is true until a() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_view_1, 1);
        sViewsWithIds.put(R.id.lottie_view_2, 2);
    }

    public LottieViewBinding(View root) {
        // 3 covers lottie_view_2 at index 2 plus the root in slot 0.
        this(root, androidx.databinding.w_2.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private LottieViewBinding(View root, Object[] bindings) {
        // The root must be a ConstraintLayout here, or the cast throws at construction.
        super(null, root, (ConstraintLayout) bindings[0]);
        AppearLottieAnimationView lottieView1 = (AppearLottieAnimationView) bindings[1];
        AppearLottieAnimationView lottieView2 = (AppearLottieAnimationView) bindings[2];
        this.rootLayout.setTag(null);

        this.j(root);
        this.d();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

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
            dirtyFlags = 1L;
        }
        h();
    }

    @Override
    public final boolean f(androidx.databinding.a_2 item, int localFieldId) {
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        return true;
    }
}
