/*
 * Binds discovery cards for anchors in a recycler list. Each card shows a blurred cover and an
 * avatar from the anchor's first album photo, a horizontal strip of all album photos, profile
 * texts, an online status and message, call, add-friend and report actions. createViewHolder
 * builds the photo strip once per holder and stores its adapter in the root view's tag. bindAnchor
 * later reads that tag to refill the strip's list for each item. Clicks are handled by listener
 * objects that are given this binder, its NewDiscoveryFragment callback and the item.
 */
package app.chat.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anchor.list.AnchorItem
import app.billing3.CoinStoreLauncher
import app.binding.BindingViewHolder
import app.chat.action.ActionClickListener
import app.binding.BindingAdapter
import app.databinding.LayoutProfileInfoBinding
import app.databinding.OnePictureItemBinding
import app.dialog2.ReportFragment
import app.friends.FriendActions
import app.listeners.ViewClickRouter
import app.profile.SessionState
import app.ui.host.NewDiscoveryFragment
import app.ui.host.PhotoAdapter
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.FriendRelationship
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper
import com.google.android.exoplayer2.extractor.ts.TwoValueHolder

class AnchorCardBinder(
    private val context: Context,
    private val callback: NewDiscoveryFragment
) : BindingAdapter() {
    /**
     * Both bind entry points cast the item to AnchorItem and pass it to bindAnchor, so any other
     * data type fails the cast with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
        bindAnchor(holder as BindingViewHolder, data as AnchorItem)
    }

    /**
     * The inflater and parent must not be null; the !! throws before anything is delegated to
     * createViewHolder.
     */
    override fun onCreateViewHolder2(inflater: LayoutInflater?, parent: ViewGroup?): BindingViewHolder {
        return createViewHolder(inflater!!, parent!!)
    }

    override fun getLayoutRes(): Int {
        return R.layout.one_picture_item_layout
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun bindItem(holder: BindingViewHolder?, data: Any?) {
        bindAnchor(holder!!, data as AnchorItem)
    }

    /**
     * Runs once per holder rather than on each bind, so the strip's layout manager, its 8 dp item
     * decoration and its adapter are attached only once. Attaching them on every bind would stack
     * another decoration each time.
     */
    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val holder = super.createViewHolder(layoutInflater, parent)
        // This one list is shared: the adapter reads it as its photos, and bindAnchor clears and
        // refills it through the adapter each time the holder is bound.
        val photos = ArrayList<Any>()
        val listener = TwoValueHolder(photos, holder, false)
        val adapter = PhotoAdapter()
        adapter.photos = photos
        adapter.photoSource = listener
        val viewBinding = holder.binding as OnePictureItemBinding
        // Orientation 0 is horizontal and not reversed, so the photos scroll sideways.
        viewBinding.list.setLayoutManager(LinearLayoutManager(viewBinding.list.context, 0, false))
        val space = DeviceUtils.dip2pxInt(8)
        viewBinding.list.addItemDecoration(SpacingItemDecoration(space, 1))
        viewBinding.list.adapter = adapter
        // The root tag is how bindAnchor finds this holder's adapter again.
        viewBinding.getRoot().tag = adapter
        // onProfileClick reads this true tag to open the detail on photo 0.
        viewBinding.profileInfo.profileRoot.tag = true
        return holder
    }

    /**
     * Requires albums2 to hold at least one entry, because the first photo is used for the cover
     * and the avatar and is the one marked active. Each album becomes a SessionState whose token
     * is that photo; for example, three albums give three states, with only the first active.
     */
    fun bindAnchor(holder: BindingViewHolder, item: AnchorItem) {
        super.bindItem(holder, item)
        val albums = item.albums2
        val avatar = albums[0]
        val albumStates = mutableListOf<SessionState>()
        for (album in albums) {
            val dataItem = SessionState()
            dataItem.token = album
            albumStates.add(dataItem)
        }
        albumStates[0].isActive = true
        val viewBinding = holder.binding as OnePictureItemBinding
        val itemBinding = viewBinding.profileInfo
        itemBinding.profileRoot.tag = true
        ImageLoader.loadBlurImage(viewBinding.coverImage, avatar, 12, 10)
        val avatarView = viewBinding.avatar
        ImageLoader.loadImage(avatarView, avatar)
        val tag = viewBinding.getRoot().tag
        // A holder that was not built by createViewHolder carries no PhotoAdapter tag, so its
        // strip is left as it is.
        val photoAdapter =  tag as? PhotoAdapter
        if (photoAdapter != null) {
            val photos = photoAdapter.photos
            photos.clear()
            photos.addAll(albumStates)
            // Uses a full refresh because the new list may differ in length from the previous
            // anchor's list.
            photoAdapter.notifyDataSetChanged()
        }
        val context = this.context
        itemBinding.nameText.text = item.name
        val age = item.age
        val ageText = itemBinding.ageText
        // An age of zero or below hides the text; for example, 0 hides it and 25 shows "25".
        if (age <= 0) {
            ageText.visibility = View.GONE
        } else {
            ageText.visibility = View.VISIBLE
            ageText.text = age.toString()
        }
        itemBinding.countryText.text = item.country
        // anchorInfo must not be null here, because the !! throws otherwise.
        val status = item.anchorInfo!!.status
        var iconRes: Int
        var textColorRes: Int
        var statusTextRes: Int
        // Status 1 is online and 2 is busy; any other value, including 0, falls through to
        // offline.
        if (status == 1) {
            iconRes = R.drawable.anchor_online_status
            textColorRes = R.color.anchor_online
            statusTextRes = R.string.status_online
        } else if (status == 2) {
            iconRes = R.color.anchor_busy
            textColorRes = R.color.anchor_busy
            statusTextRes = R.string.status_busy
        } else {
            iconRes = R.color.anchor_offline
            textColorRes = R.color.anchor_offline
            statusTextRes = R.string.status_offline
        }
        itemBinding.statusIcon.setBackgroundResource(iconRes)
        itemBinding.statusText.setTextColor(context.resources.getColor(textColorRes))
        itemBinding.statusText.text = MiApp.getApp().getText(statusTextRes)
        // The same listener type serves message (kind 2) and call (kind 0); add friend sends the
        // friend request, as the profile's add friend does, and hides for a friend as the profile's does; too few coins
        // opens the coin store, as the chat footer does.
        val openMessage = ActionClickListener(item, context, callback)
        itemBinding.messageButton.setOnClickListener(openMessage)
        val onCall = ActionClickListener(context, item, callback, 0)
        itemBinding.callButton.setOnClickListener(onCall)
        // Visibility is set on every bind because recycled views keep the previous anchor's state.
        itemBinding.friendButton.visibility = if (UIHelper.isFriend(item.jid)) View.GONE else View.VISIBLE
        itemBinding.friendButton.setOnClickListener { v -> FriendActions.onTryFriendRequest(callback.pageSource, item.jid,
            ApiCallback { r -> if (r == FriendRelationship.FRIEND) v.visibility = View.GONE
                else if (r == FriendRelationship.FRIEND_COINS_FAIL) CoinStoreLauncher.show(context, callback.pageSource, item.jid) }) }
        avatarView.setOnClickListener(CardClickHandler(itemBinding, this, item, viewBinding, 0))
        val reportAction = ViewClickRouter(5, item, this)
        viewBinding.icon.setOnClickListener(reportAction)
    }

    companion object {
        /** The report icon's click, as ViewClickRouter kind 5 calls it. */
        @JvmStatic
        fun showReportDialog(anchor: AnchorItem, adapter: AnchorCardBinder, view: View) = adapter.showReportDialog(anchor, adapter, view)
    }

    /**
     * The context comes from the adapter argument and must be a FragmentActivity, or the cast
     * throws. The report is opened for the converted profile's jid and avatar, with the source
     * label discover_card.
     */
    internal fun showReportDialog(anchor: AnchorItem, adapter: AnchorCardBinder, view: View){
        val profile = UserProfile.convert(anchor.user)
        val anchorId = profile.jId
        val photo = profile.avatarUrl
        val fragment = ReportFragment.newInstance(anchorId, "discover_card", photo)
        val fragmentManager = (adapter.context as FragmentActivity).supportFragmentManager
        fragment.show(fragmentManager, "ReportFragment")
    }


    /**
     * The profile root tag decides which photo the detail opens on. When the tag is true, it opens
     * on photo 0; otherwise it uses the container's Int tag, or 0 if that tag is missing or is not
     * an Int. Both createViewHolder and bindAnchor set the tag to true, so bound cards take the
     * first branch.
     */
    fun onProfileClick(
        profileInfoBinding: LayoutProfileInfoBinding,
        adapter: AnchorCardBinder,
        anchorItem: AnchorItem,
        imageBinding: OnePictureItemBinding,
        view: View
    ) {
        val isProfile = profileInfoBinding.profileRoot.tag as? Boolean
        if (isProfile == true) {
            val profile = UserProfile.convert(anchorItem.user)
            MineDetailLauncher.openDetailWithPhoto(adapter.context, profile, adapter.callback.pageSource, adapter.callback.origin, 0)
        } else {
            val position = imageBinding.container.tag as? Int
            val user = anchorItem.user
            val profile = UserProfile.convert(user)
            MineDetailLauncher.openDetailWithPhoto(adapter.context, profile, adapter.callback.pageSource, adapter.callback.origin, position ?: 0)
        }
    }
}

// The bindings name these views by layout role; the card reads them by what they hold.
private val LayoutProfileInfoBinding.profileRoot get() = root
private val OnePictureItemBinding.container get() = root
private val OnePictureItemBinding.profileInfo get() = itemBinding

// The anchor's country, status and action buttons stand in layout_profle_info beside the bound texts.
private val LayoutProfileInfoBinding.countryText: TextView get() = getRoot().findViewById<TextView>(R.id.tv_country)!!
private val LayoutProfileInfoBinding.statusIcon: View get() = getRoot().findViewById<View>(R.id.anchor_status_flag)!!
private val LayoutProfileInfoBinding.statusText: TextView get() = getRoot().findViewById<TextView>(R.id.anchor_status_des)!!
private val LayoutProfileInfoBinding.messageButton: View get() = getRoot().findViewById<View>(R.id.iv_text_chat)!!
private val LayoutProfileInfoBinding.callButton: View get() = getRoot().findViewById<View>(R.id.iv_video_chat)!!
private val LayoutProfileInfoBinding.friendButton: View get() = getRoot().findViewById<View>(R.id.iv_friend)!!

/** Marks the photo drawn with the highlighted border. */
private var SessionState.isActive: Boolean
    get() = active
    set(value) { active = value }
