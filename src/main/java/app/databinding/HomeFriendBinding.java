/*
 * Binds a profile layout with eighteen id-mapped views under a ConstraintLayout root. They include
 * an image area with a view pager, a horizontal RecyclerView, name, age, charm, country, language
 * and anchor-status texts, a header and icons. Ten of those views are handed to the superclass
 * constructor, and the other eight are only cast to local variables. Nothing is bound from
 * variables, so after construction invalidateAll schedules one executeBindings that merely clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class HomeFriendBinding extends ProfileHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cl_image, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.cl_recyclerview, 3);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.iv_friend, 7);
        sViewsWithIds.put(R.id.blank_user, 8);
        sViewsWithIds.put(R.id.tv_charm, 9);
        sViewsWithIds.put(R.id.tv_country, 10);
        sViewsWithIds.put(R.id.anchor_status, 11);
        sViewsWithIds.put(R.id.anchor_status_flag, 12);
        sViewsWithIds.put(R.id.anchor_status_des, 13);
        sViewsWithIds.put(R.id.tv_language_title, 14);
        sViewsWithIds.put(R.id.tv_language_list, 15);
        sViewsWithIds.put(R.id.cl_header, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.iv_story, 18);
    }

    public HomeFriendBinding(View view) {
        // 19 slots cover the root at index 0 plus indexes 1 to 18 registered above.
        this(view, mapBindings(null, view, 19, sIncludes, sViewsWithIds));
    }

    private HomeFriendBinding(View view, Object[] bindings) {
        // The superclass receives, in this order, anchor_status_des (13), anchor_status_flag (12),
        // blank_user (8), tv_age (6), tv_charm (9), tv_country (10), tv_language_list (15),
        // tv_language_title (14), tv_name (5) and tv_title (17). Each slot number here must match
        // the static block.
        super(null, view, ((TextView) bindings[13]),     ((View) bindings[12]),  ((View) bindings[8]),  ((TextView) bindings[6]),  ((TextView) bindings[9]),  ((TextView) bindings[10]),  ((TextView) bindings[15]),  ((TextView) bindings[14]),  ((TextView) bindings[5]),  ((TextView) bindings[17]));
        // mapped but not kept by the binding
        ConstraintLayout anchorStatus = (ConstraintLayout) bindings[11];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[16];
        ConstraintLayout imageLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout recyclerLayout = (ConstraintLayout) bindings[3];
        RecyclerView horizontalRecyclerView = (RecyclerView) bindings[4];
        ImageView friendIcon = (ImageView) bindings[7];
        ImageView storyIcon = (ImageView) bindings[18];
        RtlViewPager viewPager = (RtlViewPager) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, from construction until the first executeBindings.
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object source, int fieldChangeId) {
        // No observable fields are registered, so every change notice is answered with false.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
