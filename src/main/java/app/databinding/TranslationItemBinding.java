/*
 * Binds a translated message row in which variable 29 holds a RedPacketItemInfo whose text field
 * is written into reasonText. Setting that variable ORs in bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings snapshots and clears both bits under the lock, then
 * pushes the text once either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.module.chat.content.adapter.TranslationStateView;

import app.model.RedPacketItemInfo;
import net.garrimex.R;

public final class TranslationItemBinding extends RecViolateItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(com.nordenor.chat.R.id.translate_status, 3);
    }


    public long dirtyFlags = -1;

    public TranslationItemBinding(View view) {
        // Slots 0 and 1 are the root container and reasonText, which mapBindings finds by their
        // binding tags; slots 2 and 3 come from the ID table.
        this(view, ViewDataBinding.mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private TranslationItemBinding(
            View _root, Object[] bindings
    ) {
        // The superclass order puts slot 2 (content) first, the root container second and
        // reasonText third.
        super(null, _root,
                (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // The cast checks that translate_status is a TranslationStateView and throws
        // ClassCastException otherwise; the view is not kept.
        TranslationStateView translateStatus = (TranslationStateView) bindings[3];
        this.avatarContainer.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RedPacketItemInfo info = this.info;
        java.lang.String infoText = null;

        if ((dirtyFlags & 3) != 0) {
            // A null info leaves infoText null, so reasonText is given null text and its old text
            // is cleared rather than kept.
            if (info != null) {
                infoText = info.text;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, infoText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags!= 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int variableId, Object lifecycleOwner, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        switch (variable) {
            case 29:
                // The cast runs before any flag changes, so a wrong type throws and leaves the
                // dirty bits as they were.
                this.info = (RedPacketItemInfo) variableValue;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(29);
                requestRebind();
                return true;
        }
        return false;
    }

}
