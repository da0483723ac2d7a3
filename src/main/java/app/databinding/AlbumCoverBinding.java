package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.a_2;
import androidx.databinding.r_2;

import com.nordenor.chat.R;

/**
 * Binding for a FrameLayout root that holds two image views with ids.
 */
public final class AlbumCoverBinding extends ViewDetailVideoBinding {
   private static final r_2 sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1, which is nonzero, so c() reports pending work even before d() runs.
    */
   public long mDirtyFlags = -1L;

   static {
      // iv_album maps to slot 1 and iv_cover to slot 2; slot 0 holds the root.
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.iv_album, 1);
      sViewsWithIds.put(R.id.iv_cover, 2);
   }

   public AlbumCoverBinding(View root) {
      // The count 3 covers slot 0 and the two ids above; adding an id means raising it.
      this(root, androidx.databinding.w_2.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
   }

   // Receives the views mapped from the layout before the superclass is constructed
   private AlbumCoverBinding(View root, Object[] bindings) {
      super(root, 0, null);
      ImageView album = (ImageView)bindings[1];
      ImageView cover = (ImageView)bindings[2];
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.j(root);
      // Runs last, after j(root), setting the flag to 1 before calling h().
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
