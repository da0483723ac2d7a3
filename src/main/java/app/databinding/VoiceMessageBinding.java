/*
 * Binds the voice message row: mapBindings finds five views, the constructor passes them to
 * VoiceReceiverBinding, and the player variable, a CardItemInfo, drives the divider's visibility
 * and the duration text. setVariable with id 29 stores the item, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock, reads hidden and
 * duration from the item and writes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.nordenor.chat.ui.widgets.recorder.VoiceLineReplayView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class VoiceMessageBinding extends VoiceReceiverBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // messageContent and player fill slots 3 and 4 by id; slots 0 to 2 come from binding tags and
    // are the three views whose tags the constructor clears.
    sViewsWithIds.put(R.id.messageContent, 3);
    sViewsWithIds.put(R.id.player, 4);
  }

  public VoiceMessageBinding(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
  }

  private VoiceMessageBinding(final View root, final Object[] bindings) {
    // Slots go in out of index order, 3 and 4 before the divider at 2 and the duration text at 1,
    // to match the superclass's parameter order.
    super(null, root, (FrameLayout) bindings[0], (ProgressLinearLayout) bindings[3],
        (VoiceLineReplayView) bindings[4], (View) bindings[2], (TextView) bindings[1]);
    super.root.setTag(null);
    super.divider.setTag(null);
    super.durationText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setVariable that lands during this pass set fresh bits and
      // schedule another pass.
      mDirtyFlags = 0;
    }
    // Reading the variable once into a local keeps both views computed from the same item even if
    // setVariable replaces it during this pass.
    app.model.CardItemInfo aCardItemInfo = player;
    int aCardItemInfoHiddenViewGone = 0;
    long aCardItemInfoTimeMillis = 0;
    boolean aCardItemInfoHidden = false;
    java.lang.String aCardItemInfoTimeMillisTimeUtilsFormatToTimeIntervalDurationTextAndroidStringCardTimeQuantityLongStringString = null;

    // Bit 0x1 means player changed and 0x2 means a full invalidate.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null player, hidden stays false and the duration stays 0, so the divider
        // shows and the duration is formatted from 0.
        if (aCardItemInfo != null) {
            // read aCardItemInfo.hidden
            aCardItemInfoHidden = aCardItemInfo.hidden;
            // read aCardItemInfo.duration (the voice's length in ms, as the sent row reads it)
            aCardItemInfoTimeMillis = aCardItemInfo.duration;
        }
                    // Bit 0x8 marks a hidden item and 0x4 a shown one.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(aCardItemInfoHidden) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


        // read aCardItemInfo.hidden ? View.GONE : View.VISIBLE
        aCardItemInfoHiddenViewGone = aCardItemInfoHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        // read TimeUtils.formatToTimeInterval(aCardItemInfo.duration)
        aCardItemInfoTimeMillisTimeUtilsFormatToTimeIntervalDurationTextAndroidStringCardTimeQuantityLongStringString = com.nordenor.chat.utility.TimeUtils.formatToTimeInterval(aCardItemInfoTimeMillis);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: hidden true gives View.GONE, so the divider takes no space; hidden false gives
      // View.VISIBLE.
      this.divider.setVisibility(aCardItemInfoHiddenViewGone);
      // TextViewBindingAdapter.setText skips the update when the new text equals what the view
      // already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, aCardItemInfoTimeMillisTimeUtilsFormatToTimeIntervalDurationTextAndroidStringCardTimeQuantityLongStringString);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 mask, forcing both views to be rewritten even when the item is
        // unchanged.
        mDirtyFlags = 2;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 29 is accepted; other ids return false without touching the flags, and a non-null
    // value of another type fails the cast with ClassCastException.
    if (29 == variableId) {
      this.player = (app.model.CardItemInfo) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Notifies callbacks registered on this binding that property 29 changed, before the rebind
      // is requested.
      notifyPropertyChanged(29);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
    return false;
  }

}
