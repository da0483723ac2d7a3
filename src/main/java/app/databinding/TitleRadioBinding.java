/*
 * Binds a LinearLayout row with a title text view and an image view at R.id.rb_1, and passes both
 * to the superclass with null as the third argument. There are no variables and no observed
 * fields, so each binding pass only clears the dirty mark set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;

public final class TitleRadioBinding extends ItemReportBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rb_1, 2);
    }

    public long dirtyFlags = -1L;

    public TitleRadioBinding(View view) {
        // Three slots: the root in 0, tv_title in 1 and rb_1 in 2.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleRadioBinding(View root_view, Object[] bindings) {
        // rb_1 is cast to ImageView, so the layout must use an ImageView or a subclass there, or
        // construction throws ClassCastException.
        super(root_view, (ImageView) bindings[2]
                , (TextView) bindings[1]
                , null
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBinding, int fieldChangeId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
