/*
 * Binds the settings screen, where the only expression is the click listener on the logout
 * TextView. That listener is driven by the MiSettingActivity set through setVariable or
 * setSettingActivity. Setting the activity ORs in a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock, reuses or creates one
 * SettingLogoutClickListener, points it at the activity and installs it on logoutText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.setting.MiSettingActivity;

/**
 * Settings-screen binding. Its one variable, settingActivity (id 9), decides the logoutText click
 * listener.
 */
public final class SettingActivityBinding extends ActivitySettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The IDs map to slots 2 to 5. Slot 1, logoutText, is not in this table; mapBindings fills
        // it from the view's binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.setting_rv, 5);
    }


    /**
     * A cached listener is created on the first bind with a non-null activity and reused
     * afterwards, so later rebinds only retarget its activity.
     */
    public SettingLogoutClickListener clickHandler;

    /**
     * Bit 1 marks a mSettingActivity change and bit 2 a full rebind from invalidateAll(). -1 starts with all
     * bits set.
     */
    public long dirtyFlags = -1;

    public SettingActivityBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    private SettingActivityBinding(
            View _root, Object[] bindings
    ) {
        // bindings[1] is logoutText, the second superclass argument; the other arguments follow
        // the superclass order, e.g. slot 3 (iv_back) comes first.
        super(null, _root,
                (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[4]
        );
        this.logoutText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs mid-pass sets a fresh
            // bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingLogoutClickListener listener = null;
        MiSettingActivity mSettingActivity = this.mSettingActivity;

        // Mask 3 covers both bits. For example, invalidateAll() sets 2, then setSettingActivity ORs in 1, so
        // the snapshot is 3.
        if ((dirtyFlags & 3) != 0) {
            // With a null activity the listener stays null, which clears the logoutText's click
            // listener below.
            if (mSettingActivity != null) {
                {
                    // Once created, the cached listener is never replaced, even if the activity
                    // later becomes null; in that case only the installed listener changes, to
                    // null.
                    listener = this.clickHandler;
                    if (listener == null) {
                        listener = new SettingLogoutClickListener();
                        this.clickHandler = listener;
                    }
                }
                listener.activity = mSettingActivity;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.logoutText.setOnClickListener(listener);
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
            case 9:
                // The cast throws ClassCastException for a value that is not a MiSettingActivity;
                // any other id returns false.
                setSettingActivity((MiSettingActivity) variableValue);
                return true;
        }
        return false;
    }

    @Override
    public final void setSettingActivity(MiSettingActivity mSettingActivity) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mSettingActivity = mSettingActivity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

}
