/*
 * Binds a contact card whose title text takes its background and start drawable from an integer
 * gender variable. setVariable routes id 11 to setGender, which stores the value, sets dirty bit
 * 0x1, notifies observers and requests a rebind. executeBindings later reads and clears the flags
 * under the lock. When bit 0x1 or the full-invalidation bit 0x2 is set, it loads both drawables
 * for the title: gender 2 picks one pair, and any other value picks the other.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nordenor.chat.R;

public final class ContactItemBinding extends SharedAnchorDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is not in this table because the title view gets its slot from a binding tag in
        // the layout, which is why the constructor clears this.title's tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_online, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_country, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.iv_video, 8);
        sViewsWithIds.put(R.id.iv_message, 9);
    }

    public ContactItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding(View root, Object[] bindings) {
        super(null, root
                , (com.nordenor.chat.ui.widgets.drawable.RoundedImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (com.nordenor.chat.ui.widgets.drawable.RoundedImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 means rebind everything. It is kept apart from the gender bit 0x1, so a
                // full refresh still runs the gender branch in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setGender((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setGender(int Gender) {
        this.gender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets fresh bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gender = this.gender;
        // Example: after setGender(2) the flags are 0x1, 0x1 & 0x3 is nonzero, and the branch
        // runs. A pass that starts with flags 0 leaves both drawables null and skips the view
        // update.
        long genderChanged = dirtyFlags & 0x3L;
        android.graphics.drawable.Drawable background;
        android.graphics.drawable.Drawable drawableStart;
        if (genderChanged != 0) {
            boolean genderIsTwo = gender == 2;
            if (genderChanged != 0) {
                // Records the branch taken in extra bits: 0x8 and 0x20 for gender 2, 0x4 and 0x10
                // for any other value.
                dirtyFlags |= genderIsTwo ? 0x28L : 0x14L;
            }
            background = AppCompatResources.getDrawable(this.title.getContext(),
                    genderIsTwo ? R.drawable.anchor_age_bg : R.drawable.anchor_age_male_bg);
            // Both drawable ids are literals rather than R constants. Gender 2 takes the first and
            // every other value takes the second.
            drawableStart = AppCompatResources.getDrawable(this.title.getContext(),
                    genderIsTwo ? 2131231947 : 2131232011);
        }
        else {
            background = null;
            drawableStart = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The background is set before the start drawable, and both are set on the title
                // view only when bit 0x1 or 0x2 was pending.
                ViewBindingAdapter.setBackground(this.title, background);
                TextViewBindingAdapter.setDrawableStart(this.title, drawableStart);
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        return false;
    }
}
