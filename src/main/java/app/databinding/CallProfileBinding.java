/*
 * Binds the call profile layout to a UserProfile: the profile's name, gender and country code feed
 * three text views found by layout tag (slots 1–3), while nineteen id-mapped views go to the
 * superclass. setUserProfile and onFieldChange record which parts changed as bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views whose bits are set. Bit 0x1 (the whole profile) and bit 0x40 (set by
 * invalidateAll) are in every view's mask, so either one refreshes all three views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.model.FriendRelationship;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.chat.content.MessageChatRecycleView;
import com.nordenor.chat.module.live.view.CountDownView;
import com.nordenor.chat.module.live.view.GiftsView;
import com.nordenor.chat.module.live.view.VideoChatFooter;
import com.nordenor.chat.support.mvvm.utility.TextHelper;
import com.nordenor.chat.ui.widgets.FriendShipView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import androidx.appcompat.content.res.AppCompatResources;
import app.videocall.VideoChatFragment;

public final class CallProfileBinding extends ConversationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 4–22. Slots 1–3 are absent because those views are located by their
        // layout tags instead, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordenor.chat.R.id.conversation_mask_top, 4);
        sViewsWithIds.put(com.nordenor.chat.R.id.conversation_mask_bottom, 5);
        sViewsWithIds.put(com.nordenor.chat.R.id.top_space, 6);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_icon, 7);
        sViewsWithIds.put(com.nordenor.chat.R.id.video_parent, 8);
        sViewsWithIds.put(com.nordenor.chat.R.id.space_end, 9);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_close, 10);
        sViewsWithIds.put(com.nordenor.chat.R.id.iv_report, 11);
        sViewsWithIds.put(com.nordenor.chat.R.id.friend_view, 12);
        sViewsWithIds.put(com.nordenor.chat.R.id.space, 13);
        sViewsWithIds.put(com.nordenor.chat.R.id.count_down_view, 14);
        sViewsWithIds.put(com.nordenor.chat.R.id.ask_gift_view, 15);
        sViewsWithIds.put(com.nordenor.chat.R.id.ask_gift_text_view, 16);
        sViewsWithIds.put(com.nordenor.chat.R.id.ask_gift_send_view, 17);
        sViewsWithIds.put(com.nordenor.chat.R.id.ask_gift_image_view, 18);
        sViewsWithIds.put(com.nordenor.chat.R.id.recycle_view, 19);
        sViewsWithIds.put(com.nordenor.chat.R.id.friend_toast_tip, 20);
        sViewsWithIds.put(com.nordenor.chat.R.id.gifts_view, 21);
        sViewsWithIds.put(com.nordenor.chat.R.id.video_chat_footer, 22);
    }

    public CallProfileBinding(View root) {
        // The 23 slots hold the root, the three tagged views and the nineteen ids above.
        this(root, mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }
    private CallProfileBinding(View root, Object[] bindings) {
        super(null, root
            , (ImageView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (View) bindings[5]
            , (View) bindings[4]
            , (CountDownView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (FriendShipView) bindings[12]
            , (GiftsView) bindings[21]
            , (ImageView) bindings[10]
            , (RoundedImageView) bindings[7]
            , (ImageView) bindings[11]
            , (MessageChatRecycleView) bindings[19]
            , (Space) bindings[6]
            , (TextView) bindings[2]
            , (VideoChatFooter) bindings[22]
            , (TextView) bindings[1]
            );
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views.
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.hintText.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x40, so the first executeBindings fills all three profile-driven
        // views even before a profile is set; with a null profile the name text is set to null and
        // the gender style falls back to the male color and drawable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests (0x49, 0x51, 0x61), so it forces a
                // full refresh.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 51 stores anything. Ids 5 and 10 return true after a cast that throws
        // ClassCastException for a wrong type, and any other id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            // only type-checked, not bound in this layout
            VideoChatFragment videoChatFragment = (VideoChatFragment) variable;
        }
        else if (51 == variableId) {
            setUserProfile((UserProfile) variable);
        }
        else if (10 == variableId) {
            // only type-checked, not bound in this layout
            FriendRelationship friendRelationship = (FriendRelationship) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUserProfile(UserProfile UserProfile) {
        // Registers this binding as listener on the new profile in local slot 0, in place of any
        // earlier registration, so later field changes on the profile arrive in onFieldChange.
        updateRegistration(0, UserProfile);
        this.userProfile = UserProfile;
        synchronized(this) {
            // Bit 0x1 makes every branch of executeBindings run, since a new profile can change
            // all three values.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 51 changed; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        UserProfile userProfile = (UserProfile) observable;
        // Each recognised fieldId sets one bit and returns true to report the change as handled;
        // any other id returns false and leaves the flags alone. Example: a gender change (11)
        // sets 0x10, which only the 0x51 mask picks up, so only the gender-styled view is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // name
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // gender
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // country code
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userProfileName = null;
        Drawable userProfileGenderDrawable = null;
        int userProfileGenderColor = 0;
        String userProfileCountryCode = null;
        // Read once into a local, so all three values in this pass come from the same profile
        // reference.
        UserProfile userProfile = this.userProfile;
        boolean userProfileGenderFemale = false;

        // 0x79 is the union of the three masks below; if none of their bits is set, no profile
        // value is read.
        if ((dirtyFlags & 0x79L) != 0) {

            // 0x49 combines the whole-profile bit, the name bit and the full-refresh bit.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read userProfile.name
                    userProfileName = ((userProfile != null) ? userProfile.getName() : null);
            }

                // 0x51 combines the profile, gender and full-refresh bits. Gender 2 selects the
                // female color and drawable; any other value, including the 0 used for a null
                // profile, selects the male pair.
                if((dirtyFlags & 0x51L) != 0) {
                        // read userProfile.gender == 2
                        userProfileGenderFemale = ((userProfile != null) ? userProfile.getGender() : 0) == 2;
                    if((dirtyFlags & 0x51L) != 0) {
                        if(userProfileGenderFemale) {
                                dirtyFlags |= 0x500L;
                        }
                        else {
                                dirtyFlags |= 0x280L;
                        }
                    }


                        // read (userProfile.gender == 2) ? @color/age_color_female : @color/age_color_male
                        userProfileGenderColor = ViewDataBinding.getColorFromResource(hintText, userProfileGenderFemale ? R.color.age_color_female : R.color.age_color_male);


                        // read (userProfile.gender == 2) ? @drawable/age_bg_female_1dp_stroke : @drawable/age_bg_male_1dp_stroke
                        userProfileGenderDrawable = AppCompatResources.getDrawable(hintText.getContext(), userProfileGenderFemale ? R.drawable.age_bg_female_1dp_stroke : R.drawable.age_bg_male_1dp_stroke);
                }


            // 0x61 combines the profile, country and full-refresh bits. The raw code is
            // overwritten by the result of TextHelper.getCountryName, so only the converted value
            // reaches the view.
            if((dirtyFlags & 0x61L) != 0) {
                    // read userProfile.countryCode
                    userProfileCountryCode = ((userProfile != null) ? userProfile.getCountryCode() : null);


                    // read TextHelper.getCountryName(userProfile.countryCode)
                    userProfileCountryCode = TextHelper.getCountryName(userProfileCountryCode);
            }
        }
        // View updates reuse the same masks as the reads, so a view is touched only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            // The country name goes to its own text (binding_3); ageText is the ask-for-gift send button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userProfileCountryCode);
        }
        // Background and text color are applied under one mask, so the stroke and the text always
        // change to the same gender style together.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hintText, userProfileGenderDrawable);
            this.hintText.setTextColor(userProfileGenderColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, userProfileName);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 3 (0x8L): userProfile.name
        flag 4 (0x10L): userProfile.gender
        flag 5 (0x20L): userProfile.countryCode
        flag 6 (0x40L): null
    flag mapping end*/
}
