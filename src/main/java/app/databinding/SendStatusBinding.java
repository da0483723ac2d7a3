/*
 * Concrete binding for a layout whose FrameLayout root holds a ContentLoadingProgressBar with id
 * sending and an ImageView with id send_failed. The public constructor maps those views into a
 * three-slot array. The private one passes the progress bar to the superclass, then tags the root
 * and marks the binding dirty. From then on mDirtyFlags alone tracks rebinding: invalidateAll()
 * sets it to 1 and requests a rebind, and executeBindings() sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class SendStatusBinding extends ViewTranslationStateBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      // Slots follow from this table: 0 is the root FrameLayout, 1 is sending and 2 is
      // send_failed, which is why mapBindings is asked for 3.
      viewIds.put(R.id.sending, 1);
      sViewsWithIds.put(R.id.send_failed, 2);
   }

   public SendStatusBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
   }

   // Receives the views mapped from the layout before the superclass is constructed
   private SendStatusBinding(View root, Object[] bindings) {
      // super(...) must be the first statement, so the progress bar is cast straight from the
      // array here; a view at id sending that is not a ContentLoadingProgressBar throws
      // ClassCastException.
      super(null, root, (ContentLoadingProgressBar)bindings[1]);
      ImageView sendFailed = (ImageView)bindings[2];
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No expressions are bound, so executing only resets the flag under the same lock that
         // invalidateAll() uses.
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
      return true;
   }
}
