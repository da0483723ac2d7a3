/*
 * Shows one user's profile page. initView does four things in order: it reads the arguments, wires
 * the click listeners, shows the argument profile, then creates the view model, observes its live
 * data and calls load. load sends the user, online status, friend state, languages and account
 * requests, and their answers go into the view model. The companion functions take the fragment
 * and update its shared state (userProfile, age, languages, the list adapter) and its views.
 * onUserChanged merges the loaded user into the shown profile, then redraws the header and the
 * age.
 */
package com.nordenor.chat.module.mine.detail

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge.AdapterWrapper
import app.constants.AppConstants
import app.databinding.FragmentMineDetailBinding
import app.flags.RegionHelper
import app.fragment.BaseFragment
import app.multitype.BaseListAdapter
import app.profile.ImageFragmentFactory
import app.profile.MineDetailCallback
import app.profile.MineDetailObserver
import app.profile.ReportDialogFragment
import app.profile.UserInfoViewModel
import app.session.SessionUtils
import app.videocall.ApiCallbackDispatcher
import async.AsyncExecutor
import co.weldania.core.dao.User
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.module.messages.TabPageChangeListener
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusInfo
import com.nordenor.chat.utility.ImageLoader
import java.util.Calendar

/**
 * A user's profile, hosted by MineDetailActivity: photos in the header pager, name, id, age,
 * languages and online state, with chat, video call, block and report actions. The profile from
 * the arguments shows at once; the user, online state, languages and account are then loaded
 * for the jid.
 */
class MineDetailFragment : BaseFragment<FragmentMineDetailBinding>() {
    /**
     * Starts as the "user" argument and is replaced by onUserChanged's merged profile.
     * showProfile, onAgeChanged (birthday) and onLiveClick read it.
     */
    var userProfile: UserProfile? = null
    /**
     * Comes from the "jid" argument, else from the argument profile. When it is null, load and the
     * chat, call, block and add-friend actions do nothing.
     */
    var jid: String? = null
    var source: String? = null
    var origin: String? = null

    /** 1-based index of the header photo on screen, and the number of photos. */
    @JvmField
    var currentPhotoIndex = 1

    @JvmField
    var photoCount = 0

    /**
     * Stays null until the second half of initView, and load returns early while it is null.
     */
    private var viewModel: UserInfoViewModel? = null
    private var adapter: BaseListAdapter? = null
    private var languages: Array<String>? = null
    /**
     * -1 means unknown, and showTags then leaves the age out.
     */
    private var age: Int = -1

    override fun getLayoutId(): Int = R.layout.fragment_mine_detail

    override fun initView() {
        val args = arguments
        userProfile = args?.getParcelable("user")
        jid = args?.getString("jid") ?: userProfile?.jId
        source = args?.getString("source")
        origin = args?.getString("origin")
        // Without a binding, initView stops after the arguments: no listeners, no view model and
        // no load.
        val binding = binding ?: return
        binding.avatar.setOnClickListener { finishSafely() }
        binding.icon.setOnClickListener { showActions() }
        binding.title.setOnClickListener(app.profile.MineDetailClickListener(this, 0))
        binding.bodyLayout.setOnClickListener(app.profile.MineDetailClickListener(this, 1))
        // Add-friend tap: a FRIEND answer marks the view model as friend, and FRIEND_COINS_FAIL
        // opens the coin store; any other answer changes nothing.
        binding.emptyState.tvAddTop.setOnClickListener { jid?.let { app.friends.FriendActions.onTryFriendRequest("detail", it,
            com.nordenor.chat.module.api.ApiCallback { r -> if (r == com.nordenor.chat.model.FriendRelationship.FRIEND) viewModel?.onFriendStatusLoaded(app.fragment.FriendStatus.FRIEND)
                else if (r == com.nordenor.chat.model.FriendRelationship.FRIEND_COINS_FAIL) app.billing3.CoinStoreLauncher.show(activity, "detail", it) }) } }
        binding.collapsingToolbar.setOnScrimsShownListener(AdapterWrapper(this, 0))
        binding.emptyState.viewPager.addOnPageChangeListener(TabPageChangeListener(this, 3))
        adapter = BaseListAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The argument profile shows at once. The age and languages are not known yet, so the tag
        // line is empty.
        showProfile()

        val vm = ViewModelProvider(this)[UserInfoViewModel::class.java]
        viewModel = vm
        vm.user.observe(this, MineDetailObserver(this, 2))
        vm.serverTime.observe(this, MineDetailObserver(this, 4))
        vm.onlineStatus.observe(this, MineDetailObserver(this, 5))
        vm.friendStatus.observe(this, MineDetailObserver(this, 6))
        vm.languages.observe(this, MineDetailObserver(this, 7))
        vm.charms.observe(this, MineDetailObserver(this, 8))
        // load runs last because it needs viewModel, which was only just set.
        load()
    }

    /** Requests everything the page shows about [jid]; answers land in the view model. */
    private fun load() {
        val target = jid
        val vm = viewModel
        // An empty jid or a missing view model sends no request.
        if (TextUtils.isEmpty(target) || vm == null) {
            return
        }
        // All five requests share this one lifecycle binding.
        val lifecycle = bindUntilDestroy()
        AsyncExecutor.executeAsync(ApiProvider.requestUser(target!!), lifecycle, { user -> vm.onUserLoaded(user) }, { e -> vm.onUserError(e) })
        // Null responses for online status and languages are dropped; errors go to the view
        // model's error handlers.
        AsyncExecutor.executeAsync(ApiProvider.requestMultiOnlineStatus(null, arrayOf(target)), lifecycle,
            { response -> if (response != null) vm.onOnlineStatusLoaded(response) }, { e -> vm.onOnlineStatusError(e) })
        AsyncExecutor.executeAsync(app.bridge.FriendManager.requestFriendState(target), lifecycle, { s -> vm.onFriendStatusLoaded(s) }, { e -> vm.onFriendStatusError(e) })
        AsyncExecutor.executeAsync(ApiProvider.requestAnchorLanguages(target), lifecycle,
            { response -> if (response != null) vm.onLanguagesLoaded(response) }, { e -> vm.onLanguagesError(e) })
        // The account request carries the target as a one-element jid array; its answer goes to
        // MineDetailCallback and its errors are ignored.
        val params = RequestParams()
        params.put("targetJid", arrayOf(target))
        params.put("action", AppConstants.ACTION_ACCOUNT_SERVICE_TARGET_ACCOUNT)
        AsyncExecutor.executeAsync(ApiProvider.requestAccountService(params), lifecycle, MineDetailCallback(this), { })
        // Uses the session's main info if there is one; without it, no server time is passed on
        // from here.
        val mainInfo = SessionUtils.getSessionManager().mainInfo
        if (mainInfo != null) {
            vm.onBirthDayServerTimeLoaded(mainInfo)
        }
    }

    /**
     * A null profile or null albums give an empty list, and null entries are removed: [a, null, b]
     * becomes [a, b].
     */
    fun getAlbums(profile: UserProfile?): List<String> = profile?.albums?.filterNotNull() ?: emptyList()

    private fun showProfile() {
        val binding = binding ?: return
        val profile = userProfile
        val header = binding.emptyState
        header.nameText.text = profile?.name
        header.tvAddLeft.text = RegionHelper.getCountry(profile?.countryCode)
        binding.subtitle.text = profile?.name
        val albums = getAlbums(profile)
        // The count is updated even when no pager is built.
        photoCount = albums.size
        // The pager is built only when there are photos and the fragment is added, since
        // childFragmentManager is used. With no photos, the earlier adapter is kept.
        if (albums.isNotEmpty() && isAdded) {
            val pages = ArrayList<Fragment>()
            for (i in albums.indices) {
                // Each page gets the jid (or "" when it is null), its own url, a copy of the whole
                // list and its index.
                pages.add(ImageFragmentFactory.newInstance(jid ?: "", albums[i], ArrayList<String?>(albums), null, i))
            }
            header.viewPager.adapter = MineHeaderViewPagerAdapter(pages, childFragmentManager)
        }
        showTags()
    }

    /** The tag line: age, then the languages the user speaks. */
    private fun showTags() {
        val binding = binding ?: return
        val parts = ArrayList<String>()
        if (age >= 0) {
            parts.add(age.toString())
        }
        languages?.let { parts.addAll(it) }
        // For example, age 25 with languages [English, French] gives "25 · English · French"; with
        // neither known the text is empty.
        binding.emptyState.tagText.text = parts.joinToString(" · ")
    }

    private fun showActions() {
        if (!isAdded) {
            return
        }
        // When the fragment is not added, no dialog is shown.
        val dialog = ReportDialogFragment()
        dialog.detailFragment = this
        dialog.show(childFragmentManager, "ReportDialogFragment")
    }

    companion object {
        @JvmStatic
        fun onDetailListChanged(fragment: MineDetailFragment, list: List<*>?) {
            val adapter = fragment.adapter ?: return
            // Replaces the list with a copy of the given items (null means empty) and redraws
            // every row.
            adapter.items = ArrayList<Any?>(list ?: emptyList<Any?>())
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun appendDetailItems(fragment: MineDetailFragment, list: List<*>?) {
            val adapter = fragment.adapter ?: return
            // A null or empty list changes nothing.
            if (list.isNullOrEmpty()) {
                return
            }
            // Copies the current items, appends the new ones, and notifies only the new range. For
            // example, 4 items plus 3 notifies inserts at 4, count 3.
            val items = ArrayList<Any?>(adapter.items ?: emptyList<Any?>())
            val start = items.size
            items.addAll(list)
            adapter.items = items
            adapter.notifyItemRangeInserted(start, list.size)
        }

        @JvmStatic
        fun onUserChanged(fragment: MineDetailFragment, user: User?) {
            // A null user leaves the page as it is.
            if (user == null) {
                return
            }
            val loaded = UserProfile.convert(user)
            // The loaded profile replaces the one from the arguments, keeping its photos, name and
            // country when the loaded one has none.
            if (loaded.albums.isNullOrEmpty()) {
                loaded.albums = fragment.userProfile?.albums
            }
            if (loaded.name.isNullOrEmpty()) loaded.name = fragment.userProfile?.name
            if (loaded.countryCode.isNullOrEmpty()) loaded.countryCode = fragment.userProfile?.countryCode
            fragment.userProfile = loaded
            // The header is redrawn from the merged profile. The age is then worked out again from
            // the view model's last server time, since the birthday may have changed.
            fragment.showProfile()
            fragment.viewModel?.serverTime?.value?.let { onAgeChanged(fragment, it) }
        }

        @JvmStatic
        fun onBlockResult(fragment: MineDetailFragment, blocked: Boolean?) {
            // Only true closes the page; false or null leaves it open.
            if (blocked == true) {
                fragment.finishSafely()
            }
        }

        /** Works out the age from the birthday and the server time (milliseconds). */
        @JvmStatic
        fun onAgeChanged(fragment: MineDetailFragment, serverTime: Long?) {
            val birthday = fragment.userProfile?.birthday ?: return
            // A missing or non-positive server time leaves the age as it was.
            if (serverTime == null || serverTime <= 0) {
                return
            }
            // Calendar.getInstance uses the device's default time zone and locale.
            val now = Calendar.getInstance()
            now.timeInMillis = serverTime
            var years = now.get(Calendar.YEAR) - birthday.year
            // Calendar months start at 0, so 1 is added before comparing with birthday.month. For
            // example, born month 6 day 15, with a server time of month 6 day 14 thirty years
            // later: 30 - 1 = 29.
            val month = now.get(Calendar.MONTH) + 1
            if (month < birthday.month || (month == birthday.month && now.get(Calendar.DAY_OF_MONTH) < birthday.day)) {
                years--
            }
            fragment.age = years
            fragment.showTags()
        }

        @JvmStatic
        fun onOnlineStatusChanged(fragment: MineDetailFragment, info: OnlineStatusInfo?) {
            val binding = fragment.binding ?: return
            val badge = binding.emptyState.badgeText
            // No status hides the badge.
            if (info == null) {
                badge.visibility = View.GONE
                return
            }
            badge.visibility = View.VISIBLE
            badge.setText(
                when (info.status) {
                    1 -> R.string.status_online
                    2 -> R.string.status_busy
                    else -> R.string.status_offline
                }
            )
        }

        /** A friend sees no add-friend prompt in the header. */
        @JvmStatic
        fun onLikeStatusChanged(fragment: MineDetailFragment, friend: Boolean?) {
            val binding = fragment.binding ?: return
            binding.emptyState.tvAddTop.visibility = if (friend == true) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun onLanguagesChanged(fragment: MineDetailFragment, languages: Array<String>?) {
            // Null languages leave the tag line showing the age only.
            fragment.languages = languages
            fragment.showTags()
        }

        @JvmStatic
        fun onFansCountChanged(fragment: MineDetailFragment, count: Long?) {
            val binding = fragment.binding ?: return
            // A null count shows 0.
            binding.emptyState.tvAddBottom.text = fragment.getString(R.string.profile_charm, count ?: 0L)
        }

        /** The user's own info changed; the page loads again. */
        @JvmStatic
        fun onRefreshStory(fragment: MineDetailFragment, userInfo: VCProto.UserInfo?) {
            // The user info is not read; every request in load is sent again.
            fragment.load()
        }

        @JvmStatic
        fun onAccountServiceResponse(fragment: MineDetailFragment, response: VCProto.AccountServiceResponse?) {
            // The response, even a null one, goes to the view model, whose charms are observed in
            // initView.
            fragment.viewModel?.onCharmsLoaded(response)
        }

        @JvmStatic
        fun onChatClick(fragment: MineDetailFragment, view: View?) {
            val context = fragment.context ?: return
            // With no context or no jid, nothing is launched.
            val target = fragment.jid ?: return
            MiMessageChatActivity.launch(context, target, "detail", fragment.origin)
        }

        @JvmStatic
        fun onLiveClick(fragment: MineDetailFragment, view: View?) {
            val context = fragment.context ?: return
            val target = fragment.jid ?: return
            // Passes the profile held at the moment of the tap: the argument one, or the merged
            // one once the user has loaded.
            MiLiveActivity.launchCall(context, target, fragment.userProfile, "private_video", "detail", null, null)
        }

        /** Confirmed in BlockConfirmDialog: blocks the user; the answer closes the page. */
        @JvmStatic
        fun onBlockClick(fragment: MineDetailFragment, view: View?) {
            // Nothing is sent without a jid.
            val target = fragment.jid ?: return
            ApiHelper.blockUser(fragment.bindUntilDestroy(), target, ApiCallbackDispatcher<Void>(fragment, 12))
        }
    }
}
