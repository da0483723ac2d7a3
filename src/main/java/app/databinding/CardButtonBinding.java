package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;

/**
 * Binds a card whose submit button gets the click listener stored under variable id 35.
 */
public final class CardButtonBinding extends PhoneBindDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starting at -1 sets every bit, so c() reports pending work even before invalidateAll() narrows the flags
     * to 2.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.container, 2);
    }

    public CardButtonBinding(View view) {
        this(view, mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    private CardButtonBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1]);
        // mapped but not kept by the binding
        ConstraintLayout container = (ConstraintLayout) bindings[2];
        submitButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Bit 1 marks a new listener from m() and bit 2 the refresh from invalidateAll(); either applies it.
        // For example, after invalidateAll() alone, 2 & 3 = 2, so the listener is set even when null.
        if ((flags & 3) != 0) {
            this.submitButton.setOnClickListener(onClickListener);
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
        boolean handled = true;
        // Any other id returns false and leaves the flags unchanged.
        if (35 == i) {
            this.clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
