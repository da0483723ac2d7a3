/*
 * Shows a voice message's duration as text. Setting the model through setVariable, or calling
 * invalidateAll, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, and if either of the two low bits was set it formats the model's
 * duration with TimeUtils.formatToTimeInterval and writes it to the duration text view. The views
 * and the voiceViewModel field are inherited from the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;
import com.nordenor.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.nordenor.chat.ui.widgets.recorder.VoiceLineReplayView;
import com.nordenor.chat.utility.TimeUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.CardItemInfo;

public final class SenderVoiceBindingImpl extends SenderVoiceBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.send_state, 2);
    sViewsWithIds.put(R.id.message_content, 3);
    sViewsWithIds.put(R.id.player, 4);
  }

  public SenderVoiceBindingImpl(View root) {
    // Uses five slots: 0 is the root FrameLayout, 1 is the duration text found by its binding tag,
    // and 2 to 4 are the views listed by id.
    this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
  }

  private SenderVoiceBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (FrameLayout) bindings[0]
        , (ProgressLinearLayout) bindings[3]
        , (VoiceLineReplayView) bindings[4]
        , (SendStateView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding tags on the two tagged views once mapBindings has found them.
    this.voiceContainer.setTag(null);
    this.durationText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 requests a full rebind and overwrites any pending 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 29 is accepted: the model is stored, bit 0x1 is set, listeners are notified for id
    // 29 and a rebind is requested. Other ids return false.
    if (29 == variableId) {
      this.voiceViewModel = (CardItemInfo) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(29);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardItemInfo voiceViewModel = this.voiceViewModel;
    // For example, right after construction the flags are 0x2, so changed is 2 and the duration is
    // written even without a model.
    long changed = dirtyFlags & 0x3L;
    // With no model the duration falls back to 0L, so the format call still runs and the text view
    // is still updated.
    String durationString = changed != 0
        ? TimeUtils.formatToTimeInterval(voiceViewModel != null ? voiceViewModel.duration : 0L)
        : null;
    if (changed != 0) {
      TextViewBindingAdapter.setText(this.durationText, durationString);
    }
  }
}
