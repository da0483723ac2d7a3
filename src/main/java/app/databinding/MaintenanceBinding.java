/*
 * Binds the maintenance dialog card. Six slots hold the root, the confirm button, an image, the
 * title, the description and a divider. All but the root and the image go to
 * FragmentMaintananceDialogBinding. setClickListener stores the card's one variable, the confirm
 * button's click listener, and executeBindings applies it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordenor.chat.R;

/**
 * Binding whose only variable is the confirm button's click listener. Bit 0 means the listener
 * changed, and bit 1 is the full pass seeded by invalidateAll().
 */
public final class MaintenanceBinding extends FragmentMaintananceDialogBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        final SparseIntArray sViewsWithIds2;
        (sViewsWithIds = sViewsWithIds2 = new SparseIntArray()).put(R.id.iv_maintanance, 2);
        sViewsWithIds2.put(R.id.tv_title, 3);
        sViewsWithIds2.put(R.id.desc, 4);
        sViewsWithIds2.put(R.id.horizontal_divide, 5);
    }

    public MaintenanceBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, MaintenanceBinding.sIncludes, MaintenanceBinding.sViewsWithIds));
    }

    private MaintenanceBinding(View view, Object[] mappedBindings) {
        // The arguments run button, description, divider, title, which is slots 1, 4, 5, 3 rather
        // than slot order.
        super(null, view, ((Button)mappedBindings[1]), ((TextView)mappedBindings[4]), ((View)mappedBindings[5]), (TextView)mappedBindings[3]);

        final Button button = (Button)mappedBindings[1];
        final TextView descText = (TextView)mappedBindings[4];
        final View divider = (View)mappedBindings[5];
        final ImageView maintenanceImage = (ImageView)mappedBindings[2];
        // Clears the mapping tags on the button and the root after lookup.
        this.confirmButton.setTag((Object)null);
        ((CardView)mappedBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Example: invalidateAll leaves 2 and setClickListener ORs in 1, giving 3. Since 3 & 3 is
        // nonzero, the button gets the current listener once, and the flags are already 0 for the
        // next pass.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.confirmButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 35 is recognised; the value must be a View.OnClickListener or the cast
        // throws ClassCastException.
        if (35 == n) {
            this.setClickListener((View.OnClickListener)o);
            return true;
        }
        return false;
    }

    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers of property 35 are told before the rebind is requested.
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }
}
