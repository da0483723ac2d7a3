/*
 * Binds one emoji cell: a LinearLayout root around a single ImageView, which goes to the
 * superclass. setVariable accepts only variable id 32, casting its value to String, and rejects
 * other ids with false. invalidateAll sets the dirty flag to 2 and requests a rebind.
 * executeBindings clears the flag to 0 without reading it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nordenor.chat.R;

public final class VideoSentEmojiItemBindingImpl extends VideoSentEmojiItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_emoji, 1);
    }

    public VideoSentEmojiItemBindingImpl(View view) {
        // Two slots: the root at 0 and iv_emoji at 1.
        this(view, mapBindings(null, view, 2, sIncludes, sViewsWithIds));
    }

    private VideoSentEmojiItemBindingImpl(View view, Object[] bindings) {
        super(null, view, ((ImageView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object source, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 32 returns false, telling the caller that this binding does not take
        // that variable.
        if (32 != i) {
            return false;
        }
        // the value is accepted but not bound to any view
        String value = (String) obj;
        // Reaching here means the cast succeeded, since a non-String value throws
        // ClassCastException first. No flag is set and no rebind is requested.
        return true;
    }
}
