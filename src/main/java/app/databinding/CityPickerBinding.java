/*
 * Concrete binding for the city picker screen. It maps seven views of its layout by id and hands
 * the country edit field and country text view to the superclass. Beyond that it holds only a
 * one-bit dirty flag. With no variables or observable fields, invalidateAll, executeBindings and
 * hasPendingBindings just set, clear and test that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.CityGroupView;
import com.nordenor.chat.ui.widgets.ClearEditText;
import com.nordenor.chat.ui.widgets.Toolbar;
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class CityPickerBinding extends ActivitySelectCitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    // 静态初始化
    static {
        // There are no included layouts. The six ids below take slots 1 to 6 and the root
        // LinearLayout slot 0, giving seven slots.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cet_country, 2);
        sViewsWithIds.put(R.id.ll_country, 3);
        sViewsWithIds.put(R.id.tv_country, 4);
        sViewsWithIds.put(R.id.cgv, 5);
        sViewsWithIds.put(R.id.orv, 6);
    }

    public CityPickerBinding(@NonNull View root) {
        // 7 matches the slot count of the table above.
        this(root, ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private CityPickerBinding(View root, Object[] bindings) {
        // Only the edit field at slot 2 and the text view at slot 4 go to the superclass.
        super(null, root, ((ClearEditText) bindings[2]), (TextView) bindings[4]);

        //  本地视图变量
        // Each cast throws ClassCastException if the layout puts a different view type at that id.
        ClearEditText countryEdit = (ClearEditText) bindings[2];
        // The remaining views are cast into locals only, so they are not reachable after
        // construction.
        CityGroupView cityGroupView = (CityGroupView) bindings[5];
        LinearLayout countryLayout = (LinearLayout) bindings[3];
        OneRecyclerView recyclerView = (OneRecyclerView) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Sets the dirty bit so a rebind is requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object owner, int fieldChangeId) {
        // No observable fields are tracked.
        return false;
    }

    //  View Model 设置进来
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {


        // Accepts any variable id and stores nothing.
        return true;
    }

    // - 填充绑定 views
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
