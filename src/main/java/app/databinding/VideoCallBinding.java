/*
 * Binds a ConstraintLayout root that includes three child layouts and maps 17 more views by id
 * into a 21-slot array. The parent's dirty bits and the children's state move together.
 * invalidateAll sets bit 0x8 and invalidates every child, executeBindings clears the bits and runs
 * each child's bindings, and hasPendingBindings reports true if this binding or any child still
 * has work. A change with field id 0 sets bit 0x1 and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearFrameLayout;

public final class VideoCallBinding extends FragmentLiveBinding {
    public long dirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The children run in this order (messageInclude, bottomBar, toolbarInclude) right after
        // the parent flags are cleared, so they update in the same pass.
        executeBindingsOn(messageInclude);
        executeBindingsOn(bottomBar);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (messageInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidate keeps only bit 0x8, which is separate from bit 0x1 that
            // onChangeToolbarInclude sets.
            dirtyFlags = 8;
        }
        messageInclude.invalidateAll();
        bottomBar.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // Every notification is passed on as a change of toolbarInclude, cast to
        // ConversationBinding.
        return onChangeToolbarInclude((ConversationBinding) observable, fieldId);
    }
    private boolean onChangeToolbarInclude(ConversationBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public VideoCallBinding(View root) {
        // 21 slots: the root at 0, the three included child bindings at 1 to 3, and the id-mapped
        // views at 4 to 20.
        this(root, mapBindings(null, root, 21, sIncludes, sViewsWithIds));
    }

    private VideoCallBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. ll_error_other at slot 16 is
        // the one id-mapped slot that is not passed on.
        super(null, root
                , (FrameLayout) bindings[10]
                , (TextView) bindings[11]
                , (CheckedTextView) bindings[12]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ConnectingFragmentBinding) bindings[2]
                , (ConversationBinding) bindings[3]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (ImageView) bindings[20]
                , (AppearFrameLayout) bindings[19]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[4]
                , (View) bindings[5]
                , (FrameLayout) bindings[6]
                , (View) bindings[7]
                , (WaitingBinding) bindings[1]
                );
        this.dirtyFlags = 0xffffffffffffffffL;
        // The root is slot 0, so its plain tag is cleared before setRootTag records the binding on
        // it.
        root.setTag(null);
        // Each child is linked back to this binding as its container, and the null checks skip a
        // child field that is unset.
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        if (this.messageInclude != null) {
            setContainedBinding(this.messageInclude);
        }
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // All three includes sit directly under the root (index 0): fragment_waiting goes to slot
        // 1, fragment_connecting to slot 2 and conversation_layout to slot 3. This matches the
        // WaitingBinding, ConnectingFragmentBinding and ConversationBinding casts in the
        // constructor.
        sIncludes.setIncludes(0, new String[]{"fragment_waiting", "fragment_connecting", "conversation_layout"}, new int[]{1,2,3}, new int[]{R.layout.fragment_waiting,R.layout.fragment_connecting,R.layout.conversation_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_full, 4);
        sViewsWithIds.put(R.id.video_full_mask, 5);
        sViewsWithIds.put(R.id.video_widget, 6);
        sViewsWithIds.put(R.id.video_widget_mask, 7);
        sViewsWithIds.put(R.id.blur_tip, 8);
        sViewsWithIds.put(R.id.tv_current_time, 9);
        sViewsWithIds.put(R.id.anim_container, 10);
        sViewsWithIds.put(R.id.blur_des, 11);
        sViewsWithIds.put(R.id.blur_enable, 12);
        sViewsWithIds.put(R.id.fl_gift_animator, 13);
        sViewsWithIds.put(R.id.iv_gift_animator, 14);
        sViewsWithIds.put(R.id.msg_error_self, 15);
        sViewsWithIds.put(R.id.ll_error_other, 16);
        sViewsWithIds.put(R.id.msg_error_other, 17);
        sViewsWithIds.put(R.id.remove_blur, 18);
        sViewsWithIds.put(R.id.report_screen_layout, 19);
        sViewsWithIds.put(R.id.report_image, 20);
    }
}
