/*
 * Binds a received-picture chat item with one Boolean variable, selected, which switches the
 * content layout between VISIBLE and GONE. setVariable stores the value and raises dirty bit 0x1,
 * while invalidateAll raises 0x2. executeBindings reads and clears the bits under the lock, then
 * applies the visibility outside it. The root and contentLayout come from slots 0 and 1 by
 * position, since only slots 2 to 5 have id entries.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.MultiLayerImageView;

public final class StoryPictureBinding extends ChatItemReceiverPictureBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 has no id entry, so the content layout is found through its layout tag; that is why
    // the constructor clears its tag as well as the root's.
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.pic_frame, 3);
    sViewsWithIds.put(R.id.receiver_picture, 4);
    sViewsWithIds.put(R.id.story_tip, 5);
  }

  public long dirtyFlags = -1;

  public StoryPictureBinding(View root) {
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private StoryPictureBinding(View root, Object[] bindings) {
    // ll_content (slot 2) and pic_frame (slot 3) are mapped but not passed to the superclass.
    super(null, root, (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (MultiLayerImageView) bindings[4],
                (TextView) bindings[5]
        );
    this.root.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind; the 0x3 mask in executeBindings then matches whether the rebind
      // came from this bit or from a setVariable call.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 18 is the id of selected; any other id leaves all state unchanged and returns false.
    if (18 == variableId) {
      // A non-Boolean value throws ClassCastException here, before any flag is set.
      this.selected = (Boolean) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      // Property observers for id 18 are notified before the rebind is scheduled.
      notifyPropertyChanged(18);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int androidxDatabindingViewDataBindingSafeUnboxHasPendingChangesViewVISIBLEViewGONE = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setVariable arriving during the view
      // update sets a fresh bit and schedules another pass, so that change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after setVariable(18, true) the copied flags are 0x1, or 0x3 on the first pass; the
    // mask matches and the visibility becomes View.VISIBLE, while false gives View.GONE.
    boolean hasPendingChanges = selected;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        if (hasPendingChanges) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      androidxDatabindingViewDataBindingSafeUnboxHasPendingChangesViewVISIBLEViewGONE = hasPendingChanges ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on any rebind caused by either bit, so visibility follows the latest selected value.
      this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasPendingChangesViewVISIBLEViewGONE);
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object field, int fieldChangeId) {
    return false;
  }
}
