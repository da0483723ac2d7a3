/*
 * Concrete binding that shows two string variables, a title and a subtitle, in two text views of
 * an inflated layout. Each setter stores its value, sets a dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings later snapshots and clears the bits, and
 * updates only the views whose masks match. setVariable routes the ids 49 and 28 to those setters
 * so generic code can set them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChatMessageBinding extends AppToast2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public ChatMessageBinding(@NonNull View _root) {
        // Five slots: the root, the two text views in slots 1 and 2, and root_layout and
        // iv_message mapped in the static block.
        this(_root, ViewDataBinding.mapBindings(null, _root, 5, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding(@NonNull View _root, @NonNull Object[] _bindings) {
        super(null, _root, (ImageView) _bindings[4], (ConstraintLayout) _bindings[3], (TextView) _bindings[2], (TextView) _bindings[1]);
        ((FrameLayout) _bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);
        // After the field initializer's all-ones value this leaves only bit 0x4, which is the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step. A setter that runs during the pass
            // sets its bit again and triggers a later pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        // The values are read into locals outside the lock, after the flags have been captured.
        java.lang.String title = this.title;

        // Bit 0x4, set only by invalidateAll, is in both masks 0x6 and 0x5, so a full invalidation
        // runs both setText calls. A single setter sets one bit, which matches only one mask.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: 49 for the subtitle, 28 for the title
        if (49 == variableId) {
            // The cast throws ClassCastException for a non-String value; null passes the cast and
            // is stored.
            setSubtitle((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false only for ids other than 49 and 28.
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // requestRebind schedules a pass rather than running it. Several setter calls made before
        // that pass are applied together.
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
    }
}
