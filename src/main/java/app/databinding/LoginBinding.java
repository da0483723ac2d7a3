/*
 * Concrete binding for the login screen that looks its views up once and passes them to the base
 * login binding by slot. A static table maps view ids to slot numbers, and the constructor fills
 * those slots, hands selected ones to the base, then marks itself dirty. No variables are bound: a
 * rebind only clears the dirty flags, and field changes are never handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

/**
 * 로그인 화면 바인딩.
 */
public final class LoginBinding extends LoginActivityBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is not in the table; the constructor reads it as the root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, so hasPendingBindings is true before invalidateAll first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.login_logo, 1);
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.cl_buttons, 3);
    sViewsWithIds.put(R.id.ll_fb, 4);
    sViewsWithIds.put(R.id.iv_fb, 5);
    sViewsWithIds.put(R.id.tv_fb, 6);
    sViewsWithIds.put(R.id.ll_google, 7);
    sViewsWithIds.put(R.id.iv_google, 8);
    sViewsWithIds.put(R.id.tv_google, 9);
    sViewsWithIds.put(R.id.layout_visitor, 10);
    sViewsWithIds.put(R.id.iv_visitor, 11);
    sViewsWithIds.put(R.id.tv_visitor, 12);
    sViewsWithIds.put(R.id.view_account_login, 13);
    sViewsWithIds.put(R.id.fb_container, 14);
    sViewsWithIds.put(R.id.gp_container, 15);
    sViewsWithIds.put(R.id.tv_policy, 16);
    sViewsWithIds.put(R.id.view_top, 17);
    sViewsWithIds.put(R.id.login_close, 18);
    sViewsWithIds.put(R.id.lottie_login_loading, 19);
    sViewsWithIds.put(R.id.login_anim, 20);
  }

  public LoginBinding(View root) {
      // Slots 0 to 20 make 21 entries; for example tv_policy goes to slot 16, so bindings[16]
      // becomes the twelfth argument to the base.
      this(root, mapBindings(null, root, 21, sIncludes, sViewsWithIds));
  }

  // Views are looked up once by mapBindings and handed to the base binding.
  private LoginBinding(View root, Object[] bindings) {
      super(null, root, (ImageView) bindings[11], (LinearLayout) bindings[10],
          (LinearLayout) bindings[4], (LinearLayout) bindings[7],
          (AppearLottieAnimationView) bindings[20], (View) bindings[18],
          (ConstraintLayout) bindings[19], (TextView) bindings[6], (TextView) bindings[9],
          (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[13],
          (View) bindings[17]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Tags the root with this binding so later lookups on the same view can find it.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // Every variable id is reported as set, and nothing is stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A nonzero value set before requestRebind keeps hasPendingBindings true until
        // executeBindings resets it to zero.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
    return false;
  }
}
