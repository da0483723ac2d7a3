/*
 * Binds the messages fragment layout. Three ids map to slots 1–3 of a four-slot array whose slot 0
 * is the root FrameLayout, holding a SlidingTabLayout, an ImageView and a MessagesViewPager that
 * are handed to the superclass. Id 13 is accepted as the handlers variable but only cast, so
 * executeBindings has nothing to update and just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.module.messages.MessagesFragment;
import com.nordenor.chat.module.messages.MessagesViewPager;
import com.nordenor.chat.ui.widgets.customtab.SlidingTabLayout;

public final class MessagesFragmentBindingImpl extends MessagesFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.headview, 1);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_video_history, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.message_vp, 3);
    }

    public MessagesFragmentBindingImpl(View root) {
        // The four slots hold the root plus the three ids above.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private MessagesFragmentBindingImpl(View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position; a changed view
        // type in the layout makes the cast throw.
        super(null, root
            , (SlidingTabLayout) bindings[1]
            , (ImageView) bindings[2]
            , (MessagesViewPager) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only mapped bit, 0x2, so hasPendingBindings is true until
                // executeBindings clears it.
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
        // Returning true for 13 and false otherwise tells the caller whether this layout knows the
        // variable; the cast throws ClassCastException for any value that is not a
        // MessagesFragment.
        if (13 == variableId) {
            // only type-checked, not bound in this layout
            MessagesFragment handlers = (MessagesFragment) variable;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
