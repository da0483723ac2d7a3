/*
 * Renders a gift-request chat item from a ChatItemInfo held in demand. Its text fills the
 * subtitle, its icon URL is loaded as a circular image, and its replied flag chooses the action
 * button's text, background and clickability. setVariable passes id 29 to setDemand, which stores
 * the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, works out every value first, and then
 * writes all five view updates together when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.model.ChatItemInfo;
import com.nordenor.chat.R;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class GiftItemBinding extends ChatItemReceiverDemandGiftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // gift_view and ll_action are fixed at slots 4 and 5. Slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.gift_view, 4);
        sViewsWithIds.put(R.id.ll_action, 5);
    }

    public long dirtyFlags = -1L;

    public GiftItemBinding(View root) {
        this(root, mapBindings(root));
    }

    private GiftItemBinding(View root, Object[] bindings) {
        // Slots go in the superclass parameter order: title 3, container 0, gift view 4, icon 2,
        // subtitle 1.
        super(null, root,
                (TextView) bindings[3],
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[1]);

        LinearLayout action = (LinearLayout) bindings[5];
        // Only the four tag-mapped views have their binding tags cleared. The id-mapped views
        // carry none.
        this.title.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (29 == variableId) {
            setDemand((ChatItemInfo) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setDemand(ChatItemInfo demand) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.demand = demand;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChatItemInfo demand = this.demand;
        // These defaults apply when demand is null: no text and no icon, and isClickable false,
        // which picks the not-yet-sent branch.
        String iconUrl = null;
        String subtitle = null;
        String title = null;
        Drawable buttonBg = null;
        boolean isClickable = false;

        if ((dirtyFlags & 3L) != 0L) {
            if (demand != null) {
                subtitle = demand.text;
                iconUrl = demand.icon;
                // At this point isClickable holds whether the request was already sent. It is
                // inverted further down.
                isClickable = demand.replied;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isClickable ? 168L : 84L;
            }

            // replied true selects ask_for_gift_sent with btn_message_sent. replied false selects
            // gift_send_her with btn_message.
            title = this.title.getResources().getString(isClickable ? R.string.ask_for_gift_sent : R.string.gift_send_her);
            buttonBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(isClickable ? this.title.getContext() : this.title.getContext(), isClickable ? R.drawable.btn_message_sent : R.drawable.btn_message);
            // the button stays clickable only until the request is sent
            isClickable = !isClickable;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // For example, with replied true the title shows ask_for_gift_sent on btn_message_sent
            // and is not clickable. With replied false it shows gift_send_her on btn_message and
            // is clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.title, buttonBg);
            this.title.setClickable(isClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
            // A null icon URL is still passed on, so the loader decides what an empty icon shows.
            ImageBindingAdapter.loadGiftCircleImage(this.icon, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
    }
}
