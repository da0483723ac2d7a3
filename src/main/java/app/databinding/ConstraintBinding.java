/*
 * Concrete binding for a layout made of a single ConstraintLayout root with no id-mapped children.
 * Construction maps the root, clears its tag, attaches this binding with setRootTag and calls
 * invalidateAll(). After that the only state is mDirtyFlags, which invalidateAll() sets to 1 and
 * executeBindings() resets to 0 under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class ConstraintBinding extends ActivityTransparentActionsBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1; any nonzero value makes hasPendingBindings() return true.
    */
   public long mDirtyFlags = -1L;

   static {
      // A null id table means only the root is mapped, which is why mapBindings is asked for just
      // 1 slot.
      sViewsWithIds = null;
   }

   public ConstraintBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, sIncludes, sViewsWithIds));
   }

   // Receives the views mapped from the layout before the superclass is constructed
   private ConstraintBinding(View root, Object[] bindings) {
      super(root, 0, null);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      // Clears the plain tag on the root view; setRootTag on the next line then attaches this
      // binding to that same root.
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      // The flag is set to 1 under the lock, and requestRebind() then runs outside it. a() clears the flag
      // back to 0.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object localFieldId, int fieldChangeId) {
      // Returns false for every field change: with 0 local fields passed to the superclass there
      // are no observed fields to react to.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
