/*
 * Binds the story preview screen: a root frame containing two included header layouts, a
 * drag-to-close view and a ViewPager, passed to PreviewStoryBinding. The headers have their own
 * bindings, and this binding drives them. invalidateAll invalidates both, hasPendingBindings
 * checks both, and executeBindings runs both. A change reported from the preview header with field
 * id 0 sets bit 0 and triggers a rebind. The headers run their bindings again on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.DragCloseView;

public final class StoryPreviewBinding extends PreviewStoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 matches the bindings array size. The includes table describes what is nested inside
        // slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The two header layouts nested in slot 0 are placed in slots 1 and 2, in the order of the
        // tag and layout arrays.
        sIncludes.setIncludes(0,
            new String[]{"item_preview_header", "item_view_header"}, new int[]{1, 2},
            new int[]{R.layout.item_preview_header,
                R.layout.item_view_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slot 3, the background view, is mapped but not handed to
        // the parent.
        sViewsWithIds.put(R.id.bg_view, 3);
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    public StoryPreviewBinding(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private StoryPreviewBinding(View root, Object[] bindings) {
        // Slot 2 becomes viewHeader and slot 1 previewHeader, matching the index array given to
        // setIncludes.
        super(null, root, (app.databinding.ViewHeaderBinding) bindings[2],
                (app.databinding.PreviewHeaderBinding) bindings[1], (DragCloseView) bindings[4],
                (ViewPager) bindings[5]);
        // the included layouts report to this binding
        if (viewHeader != null) {
            setContainedBinding(viewHeader);
        }
        if (previewHeader != null) {
            setContainedBinding(previewHeader);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root comes after the headers are attached, so the binding stored on the root
        // is already complete.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind; bits 0 and 1 are left cleared by this assignment.
                mDirtyFlags = 0x4L;
        }
        // Each header is invalidated too, so a full refresh here also rebinds both included
        // layouts.
        previewHeader.invalidateAll();
        viewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either header counts as pending here, so waiting on this binding also
        // waits on its includes.
        if (previewHeader.hasPendingBindings()) {
            return true;
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return onChangePreviewHeader((app.databinding.PreviewHeaderBinding) object, fieldId);
    }
    private boolean onChangePreviewHeader(app.databinding.PreviewHeaderBinding PreviewHeader, int fieldId) {
        // Returning true tells ViewDataBinding the change needs a rebind; any other field id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each header's pending bindings inside this pass instead of
        // leaving them for a later frame.
        executeBindingsOn(previewHeader);
        executeBindingsOn(viewHeader);
    }

    // bit 0: preview header changed, bit 2: the whole layout needs rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
