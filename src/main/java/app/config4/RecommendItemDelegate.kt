/*
 * Binds one recommended anchor to a list row: avatar, nickname, country, and an age badge coloured
 * by gender. Both adapter entry points cast the item to AnchorInfo and call the same static
 * bindAnchor. Any other item type makes those casts throw.
 */
package app.config4

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import app.databinding.RecommendItemLayoutBinding
import app.flags.RegionHelper
import app.image.GlideOptions
import app.session.SessionUtils

import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.protocol.nano.VCProto.AnchorInfo
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.TimeUtils

class RecommendItemDelegate : BindingAdapter() {
    override fun getVariableId(): Int
        = 0

    override fun getLayoutRes(): Int
        = R.layout.recommend_item_layout

    companion object {
        /**
         * Does nothing when the holder has no RecommendItemLayoutBinding or the anchor has no
         * vcard; in the second case the recycled row keeps whatever it showed before.
         */
        @JvmStatic
        fun bindAnchor(holder: BindingViewHolder, anchorInfo: AnchorInfo) {
            val binding = (holder.binding as RecommendItemLayoutBinding?) ?: return
            val ageText = binding.countText
            val avatar = binding.avatar
            anchorInfo.vcard?.let {
                try {
                    // Image load errors are swallowed; avatar_mine appears while loading and when
                    // loading fails.
                    ImageLoader.loadAvatar(
                        avatar,
                        GlideOptions().placeholder(R.drawable.avatar_mine).error(R.drawable.avatar_mine),
                        it.avatarUrl
                    )
                } catch (e: Exception) {
                }
                val name = it.nickName
                binding.descriptionText.text = name
                // nameText shows the country looked up from countryCode, while descriptionText
                // above holds the nickname.
                binding.nameText.text = RegionHelper.getCountry(it.countryCode)
                try {
                    // Age is measured against server time rather than the device clock; a missing
                    // birth date and any parse or calculation error both show 18.
                    val age = if (it.dateOfBirth != null) {
                        TimeUtils.calculateAge(
                            SessionUtils.getServerTime(),
                            UserProfile.Birthday.parseFormatedString(it.dateOfBirth)
                        )
                    } else {
                        18
                    }
                    ageText.text = age.toString()
                } catch (e: Exception) {
                    ageText.text = "18"
                }
                // 0 and 1 use the male style, 2 the female style
                when (it.gender) {
                    0, 1 -> {
                        ageText.setTextColor(
                            AppHolder.getApp().resources.getColor(R.color.age_color_male)
                        )
                        ageText.background = ResourcesCompat.getDrawable(
                            ageText.resources,
                            R.drawable.bg_gender_male,
                            ageText.context.theme
                        )
                    }
                    // A gender value other than 0, 1 or 2 matches neither branch, so the badge
                    // keeps its earlier colour and background.
                    2 -> {
                        ageText.setTextColor(
                            AppHolder.getApp().resources.getColor(R.color.age_color_female)
                        )
                        ageText.background = ResourcesCompat.getDrawable(
                            ageText.resources,
                            R.drawable.bg_gender_female,
                            ageText.context.theme
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // The holder is cast here as well, so only BindingViewHolder instances may reach this
        // path.
        bindAnchor(holder as BindingViewHolder, item as AnchorInfo)
    }

    override fun bindItem(holder: BindingViewHolder, item: Any) {
        bindAnchor(holder, item as AnchorInfo)
    }
}
