/*
 * Binds a dialog layout that includes learn_more_content as a child binding, and keeps its own
 * dirty bits in step with that child. invalidateAll sets bit 0x2 and invalidates the child, while
 * a change the child reports with field id 0 sets bit 0x1. executeBindings clears the bits and
 * runs the child's pending bindings. hasPendingBindings stays true while either this binding or
 * the child has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class LearnMoreBinding extends DialogLearnMoreBinding {
    public long dirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the child's bindings right away in the same pass instead of waiting for the child's
        // own rebind.
        executeBindingsOn(learnMoreBody);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (learnMoreBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        learnMoreBody.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // Every change notification is treated as coming from the included child binding.
        return onChangeLearnMoreBody((LearnMoreContentBinding) observable, fieldId);
    }
    private boolean onChangeLearnMoreBody(LearnMoreContentBinding LearnMoreBody, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true tells the library the change matters, so it schedules a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public LearnMoreBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private LearnMoreBinding(View root, Object[] bindings) {
        super(null, root
                , (LearnMoreContentBinding) bindings[2]
                );
        this.dirtyFlags = 0xffffffffffffffffL;
        if (this.learnMoreBody != null) {
            // Links the child to this binding as its container.
            setContainedBinding(this.learnMoreBody);
        }
        ((FrameLayout) bindings[0])
                .setTag(null);
        ((LinearLayout) bindings[1])
                .setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Layout index 1 includes learn_more_content, and its binding goes into slot 2 of the
        // 3-slot array.
        sIncludes.setIncludes(1, new String[]{"learn_more_content"}, new int[]{2}, new int[]{R.layout.learn_more_content});
        sViewsWithIds = null;
    }
}
