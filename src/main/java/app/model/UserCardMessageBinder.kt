/*
 * Binds a UserCardMessage to the vcard item layout. A tap opens the user's detail page with the
 * source "chat_page", and the avatar loads with a flat color drawable that is used both as
 * placeholder and on error. The name goes into messageText, the age into timeText and the country
 * name into nameText. getLayoutRes and getVariableId give the TypedBindingAdapter base its layout
 * and variable id.
 */
package app.model

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.binding.TypedBindingAdapter
import app.binding.BindingViewHolder
import app.databinding.ItemMessageVcardBinding
import app.flags.RegionHelper
import app.image.GlideOptions
import app.session.SessionUtils
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.TimeUtils
import com.nordenor.chat.utility.UIHelper

class UserCardMessageBinder : TypedBindingAdapter<UserCardMessage>() {
    override fun bindItem(holder: BindingViewHolder, item: UserCardMessage) {
        super.bindItem(holder, item)
        val binding = holder.binding as ItemMessageVcardBinding?
        binding?.let {
            if (binding != null && item.user != null) {
                binding.clickListener = View.OnClickListener {
                    MineDetailLauncher.openDetail(
                        binding.icon.context,
                        item.user,
                        "chat_page",
                        UIHelper.getOrigin(binding.root.context)
                    )
                }
                val avatarImage = binding.icon
                avatarImage.scaleType = ImageView.ScaleType.CENTER_CROP
                val url = item.user.avatarUrl
                // One drawable serves as both placeholder and error image, so a failed load looks
                // the same as a load that has not finished.
                val placeHolderColor = Color.parseColor("#FFF1F1F1")
                val placeHolderDrawable = ColorDrawable(placeHolderColor)
                val loadOption =
                    GlideOptions()
                        .placeholder(placeHolderDrawable)
                        .error(placeHolderDrawable)
                ImageLoader.loadAvatar(avatarImage, loadOption as GlideOptions, url)
                val name = item.user.name
                val messageText = binding.messageText
                messageText.text = name
                val timeText = binding.timeText
                try {
                    val birthday = item.user.getBirthday()
                    if (null != birthday) {
                        // The birthday is formatted and parsed again before calculateAge compares
                        // it with the server time rather than the device clock.
                        val age: Int = TimeUtils.calculateAge(
                            SessionUtils.getServerTime(),
                            UserProfile.Birthday.parseFormatedString(birthday.toFormatedString())
                        )
                        timeText.text = age.toString()
                        // An age of 0 still has its text set to "0", but the row is hidden.
                        if (age == 0) {
                            timeText.visibility = View.GONE
                        } else {
                            timeText.visibility = View.VISIBLE
                        }
                    } else {
                        timeText.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    timeText.visibility = View.GONE
                }
                val countryName = RegionHelper.getCountry(item.user.countryCode)
                binding.nameText.text = countryName
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_message_vcard
    }

    override fun getVariableId(): Int {
        return 29
    }
}
