/*
 * Renders a UserProfile into a video-call layout: the name goes into levelText, the country name
 * into tagText, and a colour and background chosen by gender go onto ageText. mapBindings fills a
 * 17-slot array from the view tree, and the constructor hands those slots to the base class.
 * bindUser registers the profile and schedules a rebind. Later profile notifications reach
 * onFieldChange, which sets one dirty bit per field, and executeBindings uses those bits to
 * refresh only the views they affect.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.live.fragment.MatchProgress;
import com.nordenor.chat.support.mvvm.utility.TextHelper;
import com.nordenor.chat.ui.widgets.MarqueeTextView;
import com.nordenor.chat.ui.widgets.circulareveal.widget.RevealFrameLayout;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public final class ActivityVideoCallBinding extends ConnectingFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 is a replaced profile, 2 is field 33, 4 is field 11, 8 is field 7 and 16 is
     * full invalidation. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoCallBinding(View root) {
        // 17 is the slot count: slot 0 is the root, and the highest index used, 16, belongs to
        // view_answer.
        this(root, ViewDataBinding.mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityVideoCallBinding(View root, Object[] bindings) {
        super(null, root, ((View)bindings[11]), ((MatchProgress)bindings[14]), ((ConstraintLayout)bindings[4]), (RoundedImageView)bindings[5], (LinearLayout)bindings[6], (MarqueeTextView)bindings[12], (TextView)bindings[2], (TextView)bindings[13], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[8], (LottieAnimationView)bindings[16], (ImageView)bindings[15]);

        View view = (View)bindings[11];
        MatchProgress matchProgress = (MatchProgress)bindings[14];
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[4];
        Guideline guideline = (Guideline)bindings[9];
        Guideline guideline80 = (Guideline)bindings[10];
        ((RevealFrameLayout)bindings[0]).setTag(null);
        // Slots 0 to 3 have no entry in sViewsWithIds and are found through binding tags in the
        // layout; these calls clear those tags once mapping is done.
        this.ageText.setTag(null);
        this.tagText.setTag(null);
        this.levelText.setTag(null);
        this.setRootTag(root);
        // Sets bit 16 and schedules a first pass, so every view is filled even before a profile is
        // bound.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserProfile user = this.user;
        String name;
        int ageColor;
        String countryName;
        Drawable ageBackground;
        // 0x1f is the union of all five bits; each view below has its own mask, and every mask
        // includes bit 1 (new profile) and bit 16 (full invalidation).
        if ((0x1fL & dirtyFlags) != 0L) {
            name = (dirtyFlags & 0x13L) != 0L && user != null ? user.getName() : null;
            long genderFlags = dirtyFlags & 0x15L;
            // Example: onFieldChange with field 11 sets bit 4. Since 4 & 0x15 is nonzero, the age
            // styling reruns, while 4 & 0x13 and 4 & 0x19 are zero, so the name and country keep
            // their current text.
            if (genderFlags != 0L) {
                // gender 2 selects the female styling
                boolean female = (user != null ? user.getGender() : 0) == 2;
                if (genderFlags != 0L) {
                    dirtyFlags |= female ? 320L : 160L;
                }
                ageColor = ViewDataBinding.getColorFromResource(this.ageText,
                        female ? R.color.age_color_female : R.color.age_color_male);
                Context context;
                int backgroundRes;
                if (female) {
                    context = this.ageText.getContext();
                    backgroundRes = R.drawable.age_bg_female_1dp_stroke;
                } else {
                    context = this.ageText.getContext();
                    backgroundRes = R.drawable.age_bg_male_1dp_stroke;
                }
                ageBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                ageBackground = null;
                ageColor = 0;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                countryName = TextHelper.getCountryName(user != null ? user.getCountryCode() : null);
            } else {
                countryName = null;
            }
        } else {
            countryName = null;
            name = null;
            ageColor = 0;
            ageBackground = null;
        }
        // Each setter runs only under its own mask, so the null or 0 placeholders above never
        // reach a view whose bits are clear.
        if ((0x15L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ageText, ageBackground);
            this.ageText.setTextColor(ageColor);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, countryName);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        UserProfile userProfile = (UserProfile)observable;
        boolean changed = true;
        // Maps fields 0, 33, 11 and 7 to dirty bits 1, 2, 4 and 8; any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 1L | this.mDirtyFlags;
            }
        } else if (fieldId == 33) {
            synchronized (this) {
                this.mDirtyFlags = 2L | this.mDirtyFlags;
            }
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags = 4L | this.mDirtyFlags;
            }
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags = 8L | this.mDirtyFlags;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only id 51 is accepted and routed to bindUser; every other id returns false.
        if (51 == variableId) {
            this.bindUser((UserProfile)value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void bindUser(UserProfile userProfile) {
        // Registers the profile in observable slot 0, so its change notifications reach
        // onFieldChange.
        this.updateRegistration(0, userProfile);
        this.user = userProfile;
        synchronized (this) {
            // Bit 1 is in all three view masks, so a new profile refreshes the name, the country
            // and the age styling.
            this.mDirtyFlags = 1L | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(51);
        this.requestRebind();
    }

    static {
        // Each entry is the slot the constructor casts for that view id, so both sides must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.ll_coins, 6);
        sViewsWithIds.put(R.id.tv_coins, 7);
        sViewsWithIds.put(R.id.video_call_price, 8);
        sViewsWithIds.put(R.id.guide_70, 9);
        sViewsWithIds.put(R.id.guide_80, 10);
        sViewsWithIds.put(R.id.background_view, 11);
        sViewsWithIds.put(R.id.marquee_text_view, 12);
        sViewsWithIds.put(R.id.tv_awaiting, 13);
        sViewsWithIds.put(R.id.calling_anim, 14);
        sViewsWithIds.put(R.id.view_hangup, 15);
        sViewsWithIds.put(R.id.view_answer, 16);
    }
}
