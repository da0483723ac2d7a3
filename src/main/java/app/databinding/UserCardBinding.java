/*
 * Collects the views of a user profile card: pager, name, age, country, charm, status, chat
 * buttons, language list and animations. They are mapped by id into a 24-slot array and handed to
 * the superclass. No data is bound to any view, so executeBindings only clears the dirty flags.
 * setVariable accepts only id 11, which must be an Integer, and the constructor and invalidateAll
 * each leave bit 2 set so that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;
import com.nordenor.chat.ui.widgets.FluidLayout;
import com.nordenor.chat.ui.widgets.ShimmerFrameLayout;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class UserCardBinding extends HeaderDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.shadow3, 2);
        sViewsWithIds.put(R.id.profile_info, 3);
        sViewsWithIds.put(R.id.top_info, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.iv_friend, 7);
        sViewsWithIds.put(R.id.center_info, 8);
        sViewsWithIds.put(R.id.tv_country, 9);
        sViewsWithIds.put(R.id.ll_charm, 10);
        sViewsWithIds.put(R.id.tv_charm, 11);
        sViewsWithIds.put(R.id.anchor_status, 12);
        sViewsWithIds.put(R.id.anchor_status_flag, 13);
        sViewsWithIds.put(R.id.anchor_status_des, 14);
        sViewsWithIds.put(R.id.iv_text_chat, 15);
        sViewsWithIds.put(R.id.shimmer_layout, 16);
        sViewsWithIds.put(R.id.iv_video_chat, 17);
        sViewsWithIds.put(R.id.tv_video_chat, 18);
        sViewsWithIds.put(R.id.bottom_info, 19);
        sViewsWithIds.put(R.id.tv_language_title, 20);
        sViewsWithIds.put(R.id.flow, 21);
        sViewsWithIds.put(R.id.my_moments, 22);
        sViewsWithIds.put(R.id.lottie_language, 23);
    }

    public UserCardBinding(View view) {
        // Slot 0 is the root and the table uses slots 1 to 23, so the size is 24; slots 4, 8, 17,
        // 19 and 22 are mapped but not passed on.
        this(view, mapBindings(null, view, 24, sIncludes, sViewsWithIds));
    }

    private UserCardBinding(View view, Object[] bindings) {
        // Each cast must match the layout's view type at that slot. The order follows the
        // superclass parameters, for example slot 12 first and slot 1 last. Add friend (tvAddTop)
        // is iv_friend; the layout has no avatar-more icon.
        super(null, view, ((ConstraintLayout) bindings[12]), ((TextView) bindings[14]), ((View) bindings[13]), ((FluidLayout) bindings[21]), null, ((TextView) bindings[15]), ((LinearLayout) bindings[10]), ((AppearLottieAnimationView) bindings[23]), ((TextView) bindings[5]), ((ConstraintLayout) bindings[3]), ((View) bindings[2]), ((ShimmerFrameLayout) bindings[16]), ((TextView) bindings[6]), ((TextView) bindings[11]), ((TextView) bindings[9]), ((TextView) bindings[20]), ((TextView) bindings[7]), ((TextView) bindings[18]), ((RtlViewPager) bindings[1]));
        // All bits stay set until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound data, a pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set here, and setVariable sets no bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int fieldChangeId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 11 is accepted; the next line unboxes the value and discards it, so a null
        // throws NullPointerException, a non-Integer throws ClassCastException, and no rebind is
        // requested.
        if (11 != variableId) {
            return false;
        }
        ((Integer) variable).intValue();
        return true;
    }
}
