/*
 * Binds a header layout with a logo, a language row, a filter icon and a language text, mapping
 * each id to a slot of the array that the library fills from the view tree. The constructor hands
 * two of those views up to the parent binding, tags the root and marks the binding dirty. The
 * dirty flag is the only state: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and there are no expressions to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class FragmentDiscoverLanguageBinding extends ActionbarDiscoverBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and the ids fill slots 1 to 4, so mapBindings is asked for 5
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discover_logo, 1);
        sViewsWithIds.put(R.id.cl_language, 2);
        sViewsWithIds.put(R.id.filter, 3);
        sViewsWithIds.put(R.id.language, 4);
    }

    /**
     * Nonzero means a rebind is pending; the starting value keeps that true from construction
     * until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    public FragmentDiscoverLanguageBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverLanguageBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(root
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , null
            );
        ImageView discoverLogo = (ImageView) bindings[1];
        ImageView filter = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
