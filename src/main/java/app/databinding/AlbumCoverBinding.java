/*
 * Concrete binding for a layout whose root is a FrameLayout holding two ImageViews with ids
 * iv_album and iv_cover. The public constructor maps the views, then the private one clears the
 * root's tag, registers the binding on the root and marks it dirty. Binding state is a single
 * mDirtyFlags long guarded by synchronized(this): invalidateAll() sets it to 1 and requests a
 * rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class AlbumCoverBinding extends ViewDetailVideoBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1, which is nonzero, so c() reports pending work even before invalidateAll() runs.
    */
   public long mDirtyFlags = -1L;

   static {
      // Maps each child that has an id to its slot in the bindings array. Slot 0 is the root, so
      // two ids give 3 entries, matching the count passed to mapBindings.
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.iv_album, 1);
      sViewsWithIds.put(R.id.iv_cover, 2);
   }

   public AlbumCoverBinding(View root) {
      // mapBindings runs inside the this(...) argument because Java requires this(...) or
      // super(...) to be the first statement, which leaves no earlier point to find the views.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
   }

   // Receives the views mapped from the layout before the superclass is constructed
   private AlbumCoverBinding(View root, Object[] bindings) {
      super(root, 0, null);
      // The casts check that slots 1 and 2 hold ImageViews; a layout with other view types at
      // those ids fails here with ClassCastException.
      ImageView album = (ImageView)bindings[1];
      ImageView cover = (ImageView)bindings[2];
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      // Runs last, after setRootTag(root), setting the flag to 1 before calling requestRebind().
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so running the bindings only clears the dirty flag, after which
         // hasPendingBindings() returns false.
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
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object localFieldId, int fieldChangeId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id by returning true, without storing the value.
      return true;
   }
}
