/*
 * setText and setLoading store their value, set dirty bit 0x1 or 0x2, notify property id 30 or 2
 * and request a rebind, while invalidateAll sets bit 0x4. executeBindings snapshots and clears the
 * flags under the lock, then derives the button's text, color, background and clickability from
 * mLoading. It writes only the views whose bits are set. Twelve slots are mapped, and slots 1 to 3
 * have no entry in the id table.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nordenor.chat.R;

/**
 * Upgrade dialog. mText feeds the message view, and mLoading switches the positive button between
 * its two states.
 */
public final class UpgradeBinding extends MigrateDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public UpgradeBinding(View root) {
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private UpgradeBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[8], (TextView) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[11], (RelativeLayout) bindings[9], (TextView) bindings[10], (ProgressBar) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4]);
        ((ScrollView) bindings[0]).setTag(null);
        this.message.setTag(null);
        this.positiveLayout.setTag(null);
        this.positiveText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mText = this.mText;
        boolean mLoading = this.mLoading;
        // 6 is the mLoading bit 0x2 plus the full-invalidate bit 0x4. The mText bit 0x1 is excluded.
        long dirtyFlags1 = dirtyFlags & 6;
        java.lang.String positiveTextString;
        int positiveTextColor;
        boolean positiveLayoutClickable;
        Drawable positiveLayoutBackground;
        // Example: after setLoading(true) the flags are 0x2, and 0x2 & 6 is nonzero, so the button
        // values are computed. After only setText the flags are 0x1, and 0x1 & 6 is 0, so the
        // defaults below are used.
        if (dirtyFlags1 != 0) {
            if (dirtyFlags1 != 0) {
                if (mLoading) {
                    dirtyFlags |= 0x150L;
                }
                else {
                    dirtyFlags |= 0xa8L;
                }
            }
            // mLoading true gives the installed string, green mText, the installed background and a
            // non-clickable layout. false gives upgrade_now, black_alpha_80 and btn_accent.
            positiveTextString = this.positiveText.getResources().getString(mLoading ? R.string.installed : R.string.upgrade_now);
            positiveTextColor = getColorFromResource(this.positiveText, mLoading ? R.color.upgrade_green : R.color.black_alpha_80);
            positiveLayoutClickable = !mLoading;
            Context context;
            int backgroundId;
            if (mLoading) {
                context = this.positiveLayout.getContext();
                backgroundId = R.drawable.upgrade_btn_installed_bg;
            }
            else {
                context = this.positiveLayout.getContext();
                backgroundId = R.drawable.btn_accent;
            }
            // AppCompatResources resolves the drawable against the layout's own context, so it
            // follows that context's theme.
            positiveLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundId);
        }
        else {
            // These defaults never reach the views, because the block that writes them is guarded
            // by the same 0x6 mask that guards their computation.
            positiveTextColor = 0;
            positiveTextString = null;
            positiveLayoutBackground = null;
            positiveLayoutClickable = false;
        }
        // 0x5 is the mText bit plus full invalidate, so a mLoading change alone leaves the message
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, mText);
        }
        // All four button properties are written together whenever the loading bit or the
        // full-invalidate bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.positiveLayout, positiveLayoutBackground);
            this.positiveLayout.setClickable(positiveLayoutClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveText, positiveTextString);
            this.positiveText.setTextColor(positiveTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, 0x5 and 0x6, so every bound view is written on the next pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Id 30 expects a String and id 2 a boolean. A wrong type throws ClassCastException, and a
        // null for id 2 throws NullPointerException on unboxing.
        if (30 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 0x2 only, so the next pass refreshes the button and leaves the message as it is.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1 only, so the next pass writes the message and skips the button.
     */
    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 are found by these ids.
        sViewsWithIds.put(R.id.up_title, 4);
        sViewsWithIds.put(R.id.up_step1, 5);
        sViewsWithIds.put(R.id.up_progress, 6);
        sViewsWithIds.put(R.id.up_step2, 7);
        sViewsWithIds.put(R.id.migrate_hint, 8);
        sViewsWithIds.put(R.id.up_migrate, 9);
        sViewsWithIds.put(R.id.up_migrate_text, 10);
        sViewsWithIds.put(R.id.up_m_progress, 11);
    }
}
