/*
 * Binds one FriendItem to a friend-list row. A click opens the friend's detail page, and the row
 * shows the nickname, an age badge styled by gender, the country name, the avatar and an
 * online-status label. Age is computed against a time fixed when the holder is built, not the
 * current clock. The Glide options are created on first bind and reused afterwards.
 */
package com.nordenor.chat.module.messages;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.ui.widgets.onerecycler.BaseViewHolder;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.ImageLoader;
import com.nordenor.chat.utility.TimeUtils;

import com.bumptech.glide.request.RequestOptions;

import app.databinding.ItemFriendBinding;
import friendlist.FriendItem;
import app.session.SessionManager;
import app.flags.RegionHelper;
import app.billing.ui.RoundOutlineProvider;

public final class FriendViewHolder extends BaseViewHolder {
    /**
     * The same drawable serves as placeholder while loading and as fallback on error.
     */
    public RequestOptions avatarOptions;
    /**
     * Always "friend_list"; FriendClickListener forwards it to the detail page.
     */
    public final String source;
    /**
     * Reference time in milliseconds for the age calculation, fixed for the holder's lifetime.
     */
    public final long nowMillis;

    public FriendViewHolder(ViewGroup parent, long nowMs) {
        super(parent, R.layout.item_friend);
        this.source = "friend_list";
        this.nowMillis = nowMs;
    }

    @Override
    public final void bind(int position, Object data) {
        FriendItem item = (FriendItem) data;
        VCProto.VCard vcard = item.card;

        // A new listener is set on each bind, so a recycled holder opens the item it now shows
        // rather than an earlier one.
        itemView.setOnClickListener(
                new FriendClickListener(this, item)
        );

        ItemFriendBinding binding = (ItemFriendBinding) DataBindingUtil.bind(itemView);
        // Converts 24 dp to pixels for the rounded outline. setClipToOutline below is what makes
        // the avatar actually clip to that shape.
        int radius = DeviceUtils.dip2pxInt(24);
        binding.avatarView.setOutlineProvider(
                new RoundOutlineProvider(radius)
        );
        binding.avatarView.setClipToOutline(true);

        binding.nameText.setText(vcard.nickName);
        // Made visible first so that a recycled row hidden by an earlier bind starts out visible;
        // the age branch below may hide it again.
        binding.rootLayout.setVisibility(View.VISIBLE);

        // Gender 2 selects the female background and text color. Any other value, including
        // unknown codes, falls to the male style.
        if (vcard.gender == 2) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_gender_female);
            binding.statusText.setTextColor(Color.parseColor("#FFFC336E"));
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_gender_male);
            binding.statusText.setTextColor(Color.parseColor("#FF41B5FF"));
        }

        try {
            // Parsing or the age calculation may throw on a missing or malformed birth date. The
            // catch below then hides the badge instead of failing the bind.
            UserProfile.Birthday bd = UserProfile.Birthday.parseFormatedString(vcard.dateOfBirth);
            int age = TimeUtils.calculateAge(nowMillis, bd);
            // An age of 0 counts as unknown, so the badge is hidden and gets the narrower 3 dp
            // left padding.
            if (age == 0) {
                binding.rootLayout.setPadding(
                        DeviceUtils.dip2pxInt(3), 0,
                        DeviceUtils.dip2pxInt(3), 0
                );
                binding.statusText.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.GONE);
            } else {
                // Any nonzero age gets 4 dp left and 3 dp right padding and is shown as text; for
                // example, 25 becomes "25".
                binding.rootLayout.setPadding(
                        DeviceUtils.dip2pxInt(4), 0,
                        DeviceUtils.dip2pxInt(3), 0
                );
                binding.statusText.setVisibility(View.VISIBLE);
                binding.rootLayout.setVisibility(View.VISIBLE);
                binding.statusText.setText(String.valueOf(age));
            }
        } catch (Exception ex) {
            binding.statusText.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
        }

        String countryCode = vcard.countryCode;
        String country = RegionHelper.getCountry(countryCode);
        binding.countryText.setText(country);

        String friendJid = item.getJid();
        if (avatarOptions == null) {
            avatarOptions = new RequestOptions().placeholder(R.drawable.bg_conversation_item_icon).error(R.drawable.bg_conversation_item_icon);
        }

        ImageView avatarView = binding.avatarView;
        String avatarPath = SessionManager.getAvatar(vcard, friendJid);
        ImageLoader.loadAvatar(avatarView, avatarOptions, avatarPath);

        // Only statuses 0, 1 and 2 set the label. Any other value leaves countText and divider as
        // an earlier bind of this recycled holder left them.
        int status = item.getOnlineStatus().status;
        switch (status) {
            case 0:
                binding.countText.setText(R.string.status_offline);
                binding.divider.setBackgroundResource(R.drawable.bg_offline_clip_status);
                binding.countText.setTextColor(MiApp.app.getResources().getColor(R.color.status_offline));
                break;

            case 1:
                binding.countText.setText(R.string.status_online);
                binding.divider.setBackgroundResource(R.drawable.bg_online_clip_status);
                binding.countText.setTextColor(MiApp.app.getResources().getColor(R.color.green_03d95c));
                break;

            case 2:
                binding.countText.setText(R.string.status_busy);
                binding.divider.setBackgroundResource(R.drawable.bg_busy_clip_status);
                binding.countText.setTextColor(MiApp.app.getResources().getColor(R.color.status_busy));
                break;
        }
    }
}
