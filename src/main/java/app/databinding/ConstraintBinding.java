package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.a_2;
import androidx.databinding.r_2;

/**
 * Binding whose layout has only a ConstraintLayout root and no children with ids.
 */
public final class ConstraintBinding extends ActivityTransparentActionsBinding {
   private static final r_2 sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      // No ids are mapped, so the bindings array needs only slot 0 for the root. The count of 1
      // below depends on this.
      sViewsWithIds = null;
   }

   public ConstraintBinding(View root) {
      this(root, androidx.databinding.w_2.mapBindings(null, root, 1, sIncludes, sViewsWithIds));
   }

   // Receives the views mapped from the layout before the superclass is constructed
   private ConstraintBinding(View root, Object[] bindings) {
      super(root, 0, null);
      // The root must be a ConstraintLayout, or the cast throws.
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag((Object)null);
      this.j(root);
      this.d();
   }

   @Override
   public final void a() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean c() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void d() {
      // The flag is set to 1 under the lock, and h() then runs outside it. a() clears the flag
      // back to 0.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.h();
   }

   @Override
   public final boolean f(a_2 localFieldId, int fieldId) {
      return false;
   }

   @Override
   public final boolean m(int variableId, Object variable) {
      return true;
   }
}
