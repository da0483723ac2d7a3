/*
 * Binds one filter tile of five views (frame, thumbnail, lock icon, vip icon, loading bar) from
 * six inputs: selected, expanded, hidden, vip, material and locked. vip is stored here; the other
 * inputs live on the superclass. Each setter stores its value, sets that input's dirty bit,
 * notifies the property id and requests a rebind; setVariable routes ids to the same path.
 * executeBindings takes and clears the bits, works out each view's state, and touches only views
 * whose masks meet the snapshot. invalidateAll's 0x40 bit is in every mask, so it refreshes them
 * all.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.nordenor.chat.support.mvvm.utility.ImageHelper;
import com.nordenor.chat.support.mvvm.utility.ImageSize;

public final class FilterItemBinding extends StickerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 and the root view; its background shows the selected state.
     */
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Slot 1. Its alpha follows expanded, and its image comes from the material's thumbUrl.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailView;

    /**
     * Slot 2. Its visibility follows hidden and expanded.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lockIcon;

    /**
     * Slot 3. Its image follows vip, and its visibility follows vip and locked.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vipIcon;

    /**
     * Slot 4. Its visibility follows hidden and expanded.
     */
    @NonNull
    public final android.widget.ProgressBar loadingBar;

    // dirty bits: 0x1 selected, 0x2 expanded, 0x4 hidden, 0x8 vip, 0x10 material, 0x20 locked, 0x40 all
    public long mDirtyFlags = -1L;
    /**
     * Set through setVip or through setVariable with id 34.
     */
    private boolean vip;

    // 静态初始化
    static {
        sIncludes = null;
        // No includes and no id map, so mapBindings fills slots 0 to 4 from the views' binding
        // tags alone.
        sViewsWithIds = null;
    }

    public FilterItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding(View root, Object[] bindings) {
        super(root, 0, null);

        //  本地视图变量
        this.frameContainer = (FrameLayout) bindings[0];
        // Each view's tag is cleared right after its cast, since mapping no longer needs it.
        this.frameContainer.setTag(null);

        this.thumbnailView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.thumbnailView.setTag(null);

        this.lockIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.lockIcon.setTag(null);

        this.vipIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.vipIcon.setTag(null);

        this.loadingBar = (android.widget.ProgressBar) bindings[4];
        this.loadingBar.setTag(null);

        setRootTag(root);
        // Sets 0x40 so the first pass updates every view.
        invalidateAll();
    }

    /**
     * Each setter keeps this order: store the value, set its bit under the lock, notify the
     * property id, then request a rebind. Bit 0x2 refreshes the thumbnail alpha and the lock icon
     * and loading bar visibilities.
     */
    public final void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Bit 0x10 feeds only the thumbnail image load. A null material passes a null url to
     * loadImage.
     */
    public final void setMaterial(@Nullable VCProto.Material Material) {
        this.material = Material;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * Bit 0x8 refreshes the vip icon image and, through mask 0x68, its visibility.
     */
    public final void setVip(boolean Vip) {
        this.vip = Vip;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    // - 填充绑定 views
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The inputs are read once; the branches below use only these locals.
        boolean selected = this.selected;
        boolean expanded = this.expanded;
        boolean hidden = this.hidden;
        boolean vip = this.vip;
        VCProto.Material material = this.material;
        boolean locked = this.locked;

        // Mask 0x41 is selected or the full-invalidate bit. The drawable comes from the frame's
        // context; it stays null when the mask is clear because the background is then left alone.
        long selectedFlags = dirtyFlags & 0x41L;
        Drawable backgroundDrawable;
        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) {
                dirtyFlags |= selected ? 0x40000L : 0x20000L;
            }
            Context context = frameContainer.getContext();
            backgroundDrawable = AppCompatResources.getDrawable(context,
                    selected ? R.drawable.filter_item_selected_bg : R.drawable.transparent_bg);
        } else {
            backgroundDrawable = null;
        }

        long expandedFlags = dirtyFlags & 0x42L;
        float thumbnailAlpha;
        if (expandedFlags != 0L) {
            if (expandedFlags != 0L) {
                dirtyFlags |= expanded ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= expanded ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= expanded ? 0x400000L : 0x200000L;
            }
            // Expanded true gives 0.5 alpha and false gives 1.0. The 0.0 below is never applied,
            // since the setAlpha step checks the same 0x42 mask.
            thumbnailAlpha = expanded ? 0.5f : 1.0f;
        } else {
            thumbnailAlpha = 0.0f;
        }

        long hiddenFlags = dirtyFlags & 0x46L;
        if (hiddenFlags != 0L && hiddenFlags != 0L) {
            // When not hidden this sets 0x8000 and 0x80000, the two bits that let the lock icon
            // and loading bar visibilities be worked out from expanded. When hidden, other bits
            // are set and both views end up GONE.
            dirtyFlags |= hidden ? 0x110000L : 0x88000L;
        }

        int vipIconRes;
        if ((dirtyFlags & 0x48L) != 0L) {
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= vip ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= vip ? 0x1000000L : 0x800000L;
            }
            // vip true picks ic_sticker_vip and false picks lable_sound.
            vipIconRes = vip ? R.drawable.ic_sticker_vip : R.drawable.lable_sound;
        } else {
            vipIconRes = 0;
        }

        // thumbUrl is read only when the material or full bit is dirty and material is non-null;
        // otherwise it is null.
        String thumbUrl = (dirtyFlags & 0x50L) != 0L && material != null ? material.thumbUrl : null;

        long lockedFlags = dirtyFlags & 0x68L;
        if (lockedFlags != 0L && lockedFlags != 0L) {
            // Unlocked sets 0x800, which gates the vip visibility worked out below.
            dirtyFlags |= locked ? 0x1000L : 0x800L;
        }

        int lockIconVisibility;
        int loadingBarVisibility;
        if ((dirtyFlags & 0x88000L) != 0L) {
            if ((dirtyFlags & 0x42L) != 0L) {
                dirtyFlags |= expanded ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= expanded ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= expanded ? 0x400000L : 0x200000L;
            }
            // When not hidden, the lock icon is GONE while expanded and the loading bar is GONE
            // while collapsed, so exactly one of them shows. The 0 defaults below equal
            // View.VISIBLE.
            lockIconVisibility = (dirtyFlags & 0x8000L) != 0L && expanded ? View.GONE : View.VISIBLE;
            loadingBarVisibility = (dirtyFlags & 0x80000L) != 0L && !expanded ? View.GONE : View.VISIBLE;
        } else {
            loadingBarVisibility = 0;
            lockIconVisibility = 0;
        }

        long notLockedFlags = dirtyFlags & 0x800L;
        int vipIconVisibility;
        if (notLockedFlags != 0L) {
            if (notLockedFlags != 0L) {
                dirtyFlags |= vip ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= vip ? 0x1000000L : 0x800000L;
            }
            // When unlocked, the vip icon is visible only if vip is true.
            vipIconVisibility = !vip ? View.GONE : View.VISIBLE;
        } else {
            vipIconVisibility = 0;
        }
        long vipIconFlags = dirtyFlags & 0x68L;
        // When locked, or when none of the vip, locked or full bits is dirty, visibility falls
        // back to 0, which is View.VISIBLE. For example, unlocked with vip false gives GONE, and
        // locked gives VISIBLE whatever vip is.
        if (vipIconFlags == 0L || locked) {
            vipIconVisibility = 0;
        }

        long visibilityFlags = dirtyFlags & 0x46L;
        int hiddenLoadingBarVisibility;
        int hiddenLockIconVisibility;
        if (visibilityFlags != 0L) {
            // Hidden overrides both worked-out visibilities with GONE.
            hiddenLoadingBarVisibility = hidden ? View.GONE : loadingBarVisibility;
            hiddenLockIconVisibility = hidden ? View.GONE : lockIconVisibility;
        } else {
            hiddenLockIconVisibility = 0;
            hiddenLoadingBarVisibility = 0;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // Each apply step repeats its input mask, so only views whose inputs changed are
            // touched.
            ViewBindingAdapter.setBackground(this.frameContainer, backgroundDrawable);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // The alpha is set only on API level 11 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.thumbnailView.setAlpha(thumbnailAlpha);

            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            AppCompatImageView thumbView = this.thumbnailView;
            // Loads thumbUrl with the sticker placeholder and a minimum size taken from
            // ImageHelper.getFilterItemSize.
            ImageViewBindingAdapter.loadImage(
                    thumbView,
                    thumbUrl,
                    AppCompatResources.getDrawable(thumbView.getContext(), R.drawable.ic_sticker_placeholder),
                    null,
                    ImageSize.createAtLeastSize(ImageHelper.getFilterItemSize()),
                    null,
                    null,
                    null,
                    null);
        }

        if (visibilityFlags != 0) {
            this.lockIcon.setVisibility(hiddenLockIconVisibility);
            this.loadingBar.setVisibility(hiddenLoadingBarVisibility);
        }
        if (vipIconFlags != 0) {
            this.vipIcon.setVisibility(vipIconVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setIamge(this.vipIcon, vipIconRes);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-invalidate bit found in every mask of executeBindings.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object owner, int fieldChangeId) {
        // No observable fields are tracked, so nothing changes here.
        return false;
    }

    //  View Model 设置进来
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {

        // Id 20 is selected, which has no setter here, so it is stored inline with bit 0x1. The
        // cast throws if the value is another type.
        if (20 == variableId) {

            this.selected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            requestRebind();

        } else if (17 == variableId) {

            // The setters take a primitive boolean, so passing null for ids 17, 14, 34 or 15
            // throws NullPointerException on unboxing.
            setExpanded((Boolean) variable);

        } else if (14 == variableId) {

            setHidden((Boolean) variable);

        } else if (34 == variableId) {

            setVip((Boolean) variable);

        } else if (27 == variableId) {

            setMaterial((VCProto.Material) variable);

        } else if (15 == variableId) {

            setLocked((Boolean) variable);

        } else {
            // Unknown ids return false; every handled id returns true.
            return false;
        }
        return true;
    }

    /**
     * Bit 0x4 refreshes only the lock icon and loading bar visibilities.
     */
    public final void setHidden(boolean Hidden) {
        this.hidden = Hidden;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Bit 0x20 refreshes only the vip icon visibility, through mask 0x68.
     */
    public final void setLocked(boolean Locked) {
        this.locked = Locked;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
