/*
 * Drives two views of an inflated nine-slot item from two booleans: setSelected and setPlaying
 * store a value, raise a dirty bit and request a rebind, and executeBindings later reads both and
 * writes ivPlay's alpha and progressBar's visibility. Slots 3 to 8 come from sViewsWithIds and
 * slot 0 is the root FrameLayout; six slots go to the parent, progressBar is kept in this class,
 * and ic_star is dropped. mDirtyFlags, guarded by this object's lock, links the setters to the
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * Binds a layout with nine slots. Slots 1 (ivPlay) and 2 (progressBar) carry binding expressions
 * and are found by tag, not by id.
 */
public final class ProbeItemBinding extends VideoPropItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_view, 3);
    sViewsWithIds.put(R.id.ic_star, 4);
    sViewsWithIds.put(R.id.tv_coins, 5);
    sViewsWithIds.put(R.id.probe_name, 6);
    sViewsWithIds.put(R.id.iv_vip, 7);
    sViewsWithIds.put(R.id.iv_special, 8);
  }
  // views
  @NonNull
  public final ProgressBar progressBar;

  public ProbeItemBinding(@NonNull View root) {
    this(null, root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }
  private ProbeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[8]
      , (ImageView) bindings[1]
      , (ImageView) bindings[7]
      , (TextView) bindings[6]
      , (ConstraintLayout) bindings[3]
      , (TextView) bindings[5]
      );
    // views mapped by id but not kept by this binding
    ImageView starIcon = (ImageView) bindings[4];
    // initialize components
    this.ivPlay.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    // progressBar is assigned here rather than in the parent, so this field is set only after
    // super returns.
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int fieldId, Object source, int fieldChangeId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // The (Boolean) casts unbox into the boolean setters, so a null value for id 14 or 17 throws
      // NullPointerException; any other id leaves state unchanged and returns false.
      if (14 == variableId) {
        setSelected((Boolean) variable);
      }
      else if (17 == variableId) {
        setPlaying((Boolean) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public final void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x1 marks selected and 0x2 marks playing, per the flag mapping below; the field is
      // written before the bit is raised, so the pass that clears the bit reads the new value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public final void setPlaying(boolean Playing) {
    this.mPlaying = Playing;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside both masks 0x7 and 0x6, so a full pass recomputes and writes both alpha
      // and visibility.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    boolean playing = mPlaying;
    float playIconAndroidAlphaPlayingFloat1Float05 = 0;
    int progressBarVisibility = 0;

    // Bits 0x20 (not selected) and 0x40 (selected) are recorded on the local copy only; later
    // steps test 0x20. Example: selected false and playing true give bits 0x20 and 0x10, alpha 0.5
    // and progressBar VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Alpha is recomputed only when playing changed or everything was invalidated: 0.5 while
        // playing, 1.0 otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        if(playing) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    if ((dirtyFlags & 0x20L) != 0) {
                        if(playing) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    playIconAndroidAlphaPlayingFloat1Float05 = playing ? 0.5f : 1.0f;
            }
    // Entered only when selected is false in this pass; visibility then follows playing.
    if ((dirtyFlags & 0x20L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if(playing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x20L) != 0) {
                if(playing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            progressBarVisibility = playing ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Selected overrides playing: a selected item hides the progressBar even when
                // playing is true.
                progressBarVisibility = selected ? View.GONE : progressBarVisibility;
        }
    // A change to selected alone (0x1) skips this write, leaving ivPlay's alpha as it was.
    if ((dirtyFlags & 0x6L) != 0 && getBuildSdkInt() >= 11) {
        this.ivPlay.setAlpha(playIconAndroidAlphaPlayingFloat1Float05);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): playing
      flag 2 (0x4L): null
    flag mapping end*/
}
