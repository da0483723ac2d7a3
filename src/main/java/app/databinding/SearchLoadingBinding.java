/*
 * Concrete binding over a ConstraintLayout root with twelve slots. Four views go to the
 * LayoutFaceCoverBinding parent: view_circle and the TextViews tv1, tv2 and tv3. Seven others are
 * only cast to check their types. The constructor maps the tree, clears and then sets the root
 * tag, and invalidates. Since no expressions exist, executeBindings only clears dirtyFlags, the
 * sole state, under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.CircleScaleView;
import com.nordenor.chat.ui.widgets.GradientAnimImageView;

public final class SearchLoadingBinding extends app.databinding.LayoutFaceCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids take slots 1 through 11 with the root at 0, which is why mapBindings below is
        // sized 12.
        sViewsWithIds.put(R.id.iv_anim, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.circle, 3);
        sViewsWithIds.put(R.id.view_circle, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(net.garrimex.R.id.top, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv_ok, 11);
    }

    public SearchLoadingBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private SearchLoadingBinding(@NonNull View root, Object[] bindings) {
        // The parent receives view_circle as a plain View, then tv1, tv2 and tv3 in that order,
        // then null.
        super(root
        , (View) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , null
        );
        // type-checks the views that have no field
        CircleScaleView circle = (CircleScaleView) bindings[3];
        ImageView iv = (ImageView) bindings[8];
        GradientAnimImageView ivAnim = (GradientAnimImageView) bindings[1];
        ImageView ivSearch = (ImageView) bindings[5];
        ConstraintLayout loading = (ConstraintLayout) bindings[2];
        LinearLayout top = (LinearLayout) bindings[7];
        // Slot 11 must be a CardView; a TextView there would make this cast throw
        // ClassCastException during construction.
        CardView tvOk = (CardView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding as the root's tag, so a later bind on the same root returns it.
        setRootTag(root);

        // dirtyFlags becomes 1 and a rebind is requested for the next frame.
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
        // Always false, because no observable field is registered.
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
