package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.mine.detail.CollapsingToolbarLayoutEx;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;
import com.nordenor.chat.ui.widgets.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the profile detail layout. It owns the header_detail include in slot 2 and passes a(), c()
 * and invalidateAll() on to it.
 */
public final class ProfileDetailBinding extends FragmentMineDetailBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, which covers both bits used here: 0x1 from a header change and 0x2 from invalidateAll().
   */
  public long dirtyFlags = -1;

  public ProfileDetailBinding(View root) {
    this(root, mapBindingViews(root));
  }

  private ProfileDetailBinding(View root, Object[] bindings) {
    // Slot indexes must match sViewsWithIds and the include set up in the static block. Slots 9
    // and 17 are cast below instead of being passed on.
    super(null, root, (AppBarLayout) bindings[3], (ConstraintLayout) bindings[5], (CollapsingToolbarLayoutEx) bindings[1], (HeaderDetailBinding) bindings[2], (ImageView) bindings[11], (TextView) bindings[15], (AppearLottieAnimationView) bindings[8], (ConstraintLayout) bindings[14], (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[6], (ShimmerFrameLayout) bindings[16], (TextView) bindings[12], (Toolbar) bindings[4], (ConstraintLayout) bindings[10], (TextView) bindings[18], (ImageView) bindings[13]);
    collapsingToolbar.setTag(null);
    // links the included header binding to this one
    androidx.databinding.ViewDataBinding headerBinding = emptyState;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // These casts throw ClassCastException if slot 17 or slot 9 holds another view type.
    ImageView ivVideoChat = (ImageView) bindings[17];
    Space space = (Space) bindings[9];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // clears the dirty flags and runs the included header binding
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(emptyState);
  }

  // true while this or the included header binding is dirty
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The header is checked outside the lock, and only after this binding's own flags.
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // marks every binding dirty, the included header binding too
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is kept apart from 0x1, which a header field change sets. After both, dirtyFlags
      // is 3.
      dirtyFlags = 2;
    }
    // The header is marked dirty before requestRebind() runs on this binding.
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    // Every observable reaching here is cast to HeaderDetailBinding, so any other type throws
    // ClassCastException.
    return onChangeEmptyState((HeaderDetailBinding) observable, fieldId);
  }

  private boolean onChangeEmptyState(HeaderDetailBinding emptyState, int fieldId) {
    // Only field 0 counts. It ORs in bit 0x1, so invalidateAll()'s 0x2 stays set: 2 | 1 = 3.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private static Object[] mapBindingViews(View root) {
    // There are 19 slots, 0 to 18: the root, the toolbar parent, the header include and the ids
    // below.
    return androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, sIncludes, sViewsWithIds);
  }

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    String[] includedLayouts = {"header_detail"};
    // The header_detail include sits in slot 2 under the view in slot 1. The constructor casts
    // bindings[2] to HeaderDetailBinding, so both must change together.
    sIncludes.setIncludes(1, includedLayouts, new int[] {2}, new int[] {R.layout.header_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.cl_recyclerview, 5);
    sViewsWithIds.put(R.id.refresh, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.lottie_moment, 8);
    sViewsWithIds.put(R.id.view_top, 9);
    sViewsWithIds.put(R.id.topbar, 10);
    sViewsWithIds.put(R.id.iv_back, 11);
    // This id comes from a different R class. If it equalled another key, the later put would
    // replace it.
    sViewsWithIds.put(net.garrimex.R.id.title, 12);
    sViewsWithIds.put(R.id.view_more, 13);
    sViewsWithIds.put(R.id.profileBottomCall, 14);
    sViewsWithIds.put(R.id.iv_text_chat, 15);
    sViewsWithIds.put(R.id.shimmer_layout, 16);
    sViewsWithIds.put(R.id.iv_video_chat, 17);
    sViewsWithIds.put(R.id.tv_video_chat, 18);
  }
}
