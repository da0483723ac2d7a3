/*
 * Fills the caller card of a match-call screen from an observable UserProfile: the name text,
 * badge styling that depends on gender, and a country name built from the country code. setProfile
 * registers the profile as observable field 0, stores it and sets dirty bit 0x1. Later property
 * changes arrive through onFieldChange, which maps property ids 33, 11 and 7 to bits 0x2, 0x4 and
 * 0x8; invalidateAll sets 0x10. executeBindings takes and clears the flags under the lock. It then
 * tests each group of views against its own mask, so a single property change rewrites only the
 * views that depend on it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.live.fragment.MatchProgress;
import com.nordenor.chat.support.mvvm.utility.TextHelper;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class MatchCallBinding extends FragmentFakeConnectingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take fixed slots 4 to 12. Slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.cl_info, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.video_parent, 8);
        sViewsWithIds.put(R.id.tv_awaiting, 9);
        sViewsWithIds.put(R.id.calling_anim, 10);
        sViewsWithIds.put(R.id.view_hangup, 11);
        sViewsWithIds.put(R.id.view_answer, 12);
    }

    public long dirtyFlags = -1L;

    public MatchCallBinding(View root) {
        this(root, mapBindings(root));
    }

    private MatchCallBinding(View root, Object[] bindings) {
        // Views go in the superclass parameter order, which differs from slot order.
        super(null, root,
                (MatchProgress) bindings[10],
                (ConstraintLayout) bindings[4],
                (RoundedImageView) bindings[7],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (LottieAnimationView) bindings[12],
                (ImageView) bindings[11]);

        ConstraintLayout clInfo = (ConstraintLayout) bindings[6];
        ConstraintLayout videoParent = (ConstraintLayout) bindings[8];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        // The tags of the root and the three tagged text views are cleared.
        container.setTag(null);
        this.name.setTag(null);
        this.location.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 13, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside 0x13, 0x15 and 0x19, so a full invalidation reruns every view
            // group.
            dirtyFlags = 16L;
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
        UserProfile object = (UserProfile) observable;
        // Bit 0x1 is the bit setProfile sets, and it is in every group mask, so this change
        // refreshes all views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (51 == variableId) {
            setProfile((UserProfile) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setProfile(UserProfile profile) {
        // Moves the listener in observable slot 0 to the new profile, so changes to the old
        // profile stop triggering rebinds.
        updateRegistration(0, profile);
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserProfile profile = this.profile;
        String name = null;
        String location = null;

        // 0x1f covers all five bits. With flags 0, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x13L) != 0L) {
                if (profile != null) {
                    name = profile.getName();
                }
            }

            if ((dirtyFlags & 0x15L) != 0L) {
                // With no profile, gender stays 0, which selects male styling.
                int gender = 0;
                if (profile != null) {
                    gender = profile.getGender();
                }

                // Only gender value 2 gets female styling. Every other value, including 0, gets
                // male styling.
                boolean isFemale = gender == 2;

                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= isFemale ? 320L : 160L;
                }

                // For example, gender 2 gives age_bg_female_1dp_stroke and age_color_female, while
                // gender 1 gives the male drawable and color.
                Drawable nameBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        isFemale ? this.name.getContext() : this.name.getContext(),
                        isFemale ? R.drawable.age_bg_female_1dp_stroke : R.drawable.age_bg_male_1dp_stroke
                );

                int textColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.name,
                        isFemale ? R.color.age_color_female : R.color.age_color_male);

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.name, nameBg);
                this.name.setTextColor(textColor);
            }

            if ((dirtyFlags & 0x19L) != 0L) {
                // Without a profile, getCountryName receives null, and the text shows whatever it
                // returns for that.
                location = profile != null ? profile.getCountryCode() : null;
                location = TextHelper.getCountryName(location);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, location);
            }

            if ((dirtyFlags & 0x13L) != 0L) {
                // The status view receives the profile name under the same mask as the name
                // lookup. In this method the name view itself only gets its background and color.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, name);
            }
        }
    }
}
