/*
 * Concrete binding over a LinearLayout root with a touch view, a container, a TabLayout with a
 * WrapContentViewPager, a bottom bar and two coin TextViews, all handed to the VideoGiftsBinding
 * parent. A small coin image is cast but not kept. The constructor maps nine slots, tags the root
 * and invalidates. Because nothing is bound by expression, executeBindings only resets dirtyFlags
 * under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

public final class MainContentBinding extends app.databinding.VideoGiftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes slot 0 and these eight ids take slots 1 through 8, so mapBindings below
        // is sized 9.
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.bottom_content, 5);
        sViewsWithIds.put(R.id.iv_coins_small, 6);
        sViewsWithIds.put(R.id.tv_coins, 7);
        sViewsWithIds.put(R.id.tv_recharge, 8);
    }

    public MainContentBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private MainContentBinding(@NonNull View root, Object[] bindings) {
        // Each cast throws ClassCastException during construction if the layout holds a view of a
        // different type than the parent field expects.
        super(null, root
        , (LinearLayout) bindings[5]
        , (FrameLayout) bindings[2]
        , (TabLayout) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[1]
        , (WrapContentViewPager) bindings[4]
        );
        // type-checks the view that has no field
        ImageView ivCoinsSmall = (ImageView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // Raises dirtyFlags to 1 and asks for a rebind, so executeBindings runs for the first
        // frame.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object business, int fieldChangeId) {
        // No observable fields are tracked, so every change report is ignored.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
