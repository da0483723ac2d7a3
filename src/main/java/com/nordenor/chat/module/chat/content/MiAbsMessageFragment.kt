/*
 * Drives one conversation. initView reads the arguments and extras, then finds or creates the
 * peer's Thread on an IO thread, and the two ChatThreadMapper steps turn it into an
 * ActiveThreadHolder. On the main thread the holder is stored here and in MessageChatManager, and
 * startWithThread loads the newest page. loadPage supplies each page: syncHistoryMessages prepends
 * older ones, and new thread messages are appended, or just redraw the list when their stored
 * message is already shown. Every request and subscription is kept in disposables and disposed in
 * onDestroy.
 */
package com.nordenor.chat.module.chat.content

import app.chat2.MessageSendLogger
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calling.ChatHelper
import app.calling.ErrorConsumer
import app.chat.event.ChatEvent
import app.chat.event.EventType
import app.chat.message.PlanMsgItem
import app.chat.model.ActiveThreadHolder
import app.chat.scroll.LoadMoreScrollListener
import app.chat.scroll.PlaybackControls
import app.chat2.ChatResultConsumer
import app.chat2.ChatThreadMapper
import app.conversation.ConversationUtils
import app.fragment.BaseFragment
import app.message.MessageModel
import app.callbacks2.ReceiverPictureItem
import app.callbacks2.SendPictureItem
import app.chat.ui2.ChatSendTextItem
import app.chat.ui2.ReceiverTextItem
import app.chat.voice.ReceiverVoiceDelegate
import app.chat.voice.SenderVoiceDelegate
import app.miderel.ReceiverStickerAdapter
import app.miderel.SendStickerAdapter
import app.model.CardItemInfo
import app.model.CategoryItem
import app.model.GiftItemInfo
import app.model.MessageBase
import app.message.MessageType
import app.model.PictureMessage
import app.multitype.ItemViewBinder
import callstate.ReceiverVideoCallBinder
import callstate.SenderVideoCallBinder
import app.callbacks2.ReceiverAskForGiftPicItem
import app.chat.holder.LocationItemHolder
import app.chatitem.ViolateChatItem
import app.chat.adapter.GiftReceivedDelegate
import app.chat.adapter.GiftSentDelegate
import app.chat.message.PlanMsgRenderer
import app.chat.message2.ReceiverVideoItem
import app.chat.message2.SendVideoItem
import app.chat.ui2.ReceiverLinkItem
import app.listeners.CaltaNiaItemDelegate
import app.model.AudioItemInfo
import app.model.CaltaNiaMessageModel
import app.model.GiftInfo
import app.model.ImageMessageItem
import app.model.InviteVideoChatMessageModel
import app.model.RedPacketItemInfo
import app.model.StoryQuestionMessage
import app.model.RichContentMessage
import chat.adapter.InviteItemAdapter
import richcontent.RichContentAdapterItem
import app.chat.video.VideoItemHolder
import app.listeners.dispatch.ChatItemLongClickHandler
import app.model.ChatItemInfo
import app.model.ManagerMessageItem
import app.model.LoadMoreItem
import app.multitype.BaseListAdapter
import com.nordenor.chat.module.live.view.ChatMessageAdapter
import app.session.AccountInfoListener
import app.session.SessionManager
import app.session.SessionUtils
import app.xmpp.ChatCore
import app.xmpp.MessageQueries
import chat.gate.GiftAnimationHelper
import chat.gate.MessageActionListener
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.Thread
import com.nordenor.chat.module.chat.manager.ChatMessageListener
import co.weldania.xmpp.XMPPManager
import app.constants.AppConstants
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.module.chat.manager.ChatMessageUtils
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.live.MiLiveActivity
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import alrorio.MessageAnchorFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The base of the conversation screen: it reads the target jid, finds the thread, loads its
 * history page by page into the message list, listens for new messages of the thread and loads
 * the target's account. MiMessageUserFragment (users) and MessageAnchorFragment (official,
 * recharge-service and manager accounts) add their header, footer and send paths.
 */
abstract class MiAbsMessageFragment<T : ViewDataBinding> : BaseFragment<T>(), PlaybackControls,
    MessageActionListener, AccountInfoListener, ChatMessageListener {

    /**
     * Read from the fragment arguments that newInstance sets; findThread and loadAccount both
     * depend on it.
     */
    var targetJid: String? = null
    var source: String? = null
    var origin: String? = null
    /** The official account's jid; a conversation with it shows the official header. */
    var storyType: String? = null
    /**
     * Zero when the intent has no "step" extra.
     */
    var step = 0
    var storyId: String? = null
    /**
     * Defaults to "message" until a subclass changes it.
     */
    var videoEntrySource = "message"
    var activeThreadHolder: ActiveThreadHolder? = null
    var messageAdapter: BaseListAdapter? = null
    var recyclerView: RecyclerView? = null
    var loadMoreItem: LoadMoreItem? = null
    /**
     * While it is in the list, appendMessage inserts new messages before it.
     */
    var planMessage: PlanMsgItem? = null
    var hasSentMsg = false
    /**
     * A single request kept apart from disposables; onDestroy disposes it as well.
     */
    var disposable: Disposable? = null
    /**
     * Posts to the main thread; onDestroy removes all its callbacks and messages.
     */
    val handler = Handler(Looper.getMainLooper())
    val disposables = CompositeDisposable()
    /**
     * Shared with the page loads: processMessages and processMoreMessages set its mHasMoreData and
     * mIsLoading.
     */
    private val scrollListener = LoadMoreScrollListener()

    val officialJid: String? get() = storyType
    /** The conversation this screen shows, once its thread is found. */
    val chatSession: ActiveThreadHolder? get() = activeThreadHolder
    /**
     * Computed again on every read rather than stored.
     */
    val selfJid: String get() = ChatHelper.getCurrentUserJid()
    /** Logs the results of the messages sent from this screen, for its target. */
    val chatTarget: MessageSendLogger by lazy { MessageSendLogger().also { it.jid = targetJid } }

    fun getEntrySource(): String? = source

    fun <R> bindToLifecycle(): LifecycleTransformer<R> = RxLifecycleAndroid.bindFragment(lifecycleSubject)

    /**
     * The jid comes from the fragment's arguments, the rest from the host activity's intent; with
     * no activity those fields stay as they were.
     */
    open fun readIntentArgs() {
        val args = arguments
        targetJid = args?.getString(MiMessageChatActivity.TARGET_JID)
        val intent = activity?.intent
        if (intent != null) {
            source = intent.getStringExtra(MiMessageChatActivity.SOURCE)
            origin = intent.getStringExtra("origin")
            step = intent.getIntExtra("step", 0)
            storyId = intent.getStringExtra("story_id")
        }
    }

    open fun initPrice() {}

    open fun onMessagesLoaded() {}

    /** Runs once the thread is known; the subclasses build their views from here. */
    open fun startWithThread() {
        loadHistory()
    }

    open fun onItemClick(message: MessageModel, imageHeader: View) {}

    open fun refreshVCardHeader(account: VCProto.AccountInfo?) {}

    override fun onChange(accountInfo: VCProto.AccountInfo?) {}

    open fun storeEntry(section: String?, entryName: String?) {}

    override fun onVisibilityChanged(visible: Boolean) {}

    override fun dispatchVisibility(value: Boolean) {
        super.dispatchVisibility(value)
        onVisibilityChanged(value)
    }

    /**
     * Intent arguments are read first, because findThread and loadAccount both need targetJid.
     */
    override fun initView() {
        readIntentArgs()
        initPrice()
        // Removed again in onDestroy, so the session does not keep calling a dead screen.
        SessionUtils.getSessionManager().addAccountInfoListener(this)
        // findThread can block on a server load and on createThread's blockingGet, so it runs on
        // the IO scheduler.
        disposables.add(Single.fromCallable { findThread(targetJid) }
            .map(ChatThreadMapper(this, 0))
            .map(ChatThreadMapper(this, 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ holder ->
                activeThreadHolder = holder as ActiveThreadHolder
                // Published for the rest of the app; onDestroy clears it only if it is still this
                // screen's holder.
                MessageChatManager.get().activeThreadHolder = holder
                // If the view is already gone when the thread arrives, nothing is built.
                if (binding != null) startWithThread()
            }, ErrorConsumer()))
        // Runs alongside the thread lookup without waiting for it.
        loadAccount()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        disposable?.dispose()
        handler.removeCallbacksAndMessages(null)
        SessionUtils.getSessionManager().removeAccountInfoListener(this)
        // The identity check keeps a newer chat screen's holder from being cleared.
        if (MessageChatManager.get().activeThreadHolder === activeThreadHolder) {
            MessageChatManager.get().activeThreadHolder = null
        }
    }

    /** The newest page of the thread, now read; the list shows it and scrolls to the end. */
    fun loadHistory() {
        val thread = activeThreadHolder?.thread ?: return
        // Messages are marked read before the page is loaded.
        ChatMessageUtils.markAllMessageAsReader(thread)
        // A null start message asks loadPage for the newest page.
        disposables.add(loadPage(null, thread).subscribe(ChatResultConsumer(this, 1), ErrorConsumer()))
    }

    /** The page before the oldest message shown. */
    fun syncHistoryMessages() {
        val thread = activeThreadHolder?.thread ?: return
        // Skips the load-more placeholder and items with no stored message; if none remain, oldest
        // is null and the newest page is requested again.
        val oldest = messageAdapter?.items?.firstOrNull { it is MessageModel && it !is LoadMoreItem && it.message != null } as MessageModel?
        disposables.add(loadPage(oldest?.message, thread).subscribe(ChatResultConsumer(this, 2), ErrorConsumer()))
    }

    private fun loadPage(from: Message?, thread: Thread): Single<List<MessageModel>> {
        // mapNotNull drops every stored message that createMessageModel cannot model.
        return (ChatCore.thread().loadMoreMessagesForThread(from, PAGE_SIZE, thread) as Single<*>)
            .map<List<MessageModel>> { list -> (list as List<*>).mapNotNull { ChatMessageUtils.createMessageModel(it as Message) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setupRecyclerView(view: RecyclerView) {
        recyclerView = view
        // Created once and reused when the view is rebuilt, so the loaded items are kept.
        if (messageAdapter == null) {
            messageAdapter = BaseListAdapter().also { registerMessageRows(it) }
        }
        val manager = LinearLayoutManager(view.context)
        // Short conversations sit at the bottom of the list, as chats do.
        manager.stackFromEnd = true
        view.layoutManager = manager
        view.adapter = messageAdapter
        scrollListener.mFragment = this
        // Removing before adding keeps a repeated call from registering the listener twice.
        view.removeOnScrollListener(scrollListener)
        view.addOnScrollListener(scrollListener)
    }

    /**
     * The rows of each message kind: the friend notice's own row, the sent row for the kinds this user sent (even type
     * codes), the received row otherwise.
     */
    private fun registerMessageRows(adapter: BaseListAdapter) {
        // Gives a class two binders and chooses one by type index parity: index 4 picks the sent
        // row, 5 the received row, and a null type the received row.
        fun <T : MessageModel> rows(kind: Class<T>, sent: ItemViewBinder, received: ItemViewBinder) {
            val flow = adapter.register(kind)
            flow.binders = arrayOf(sent, received)
            flow.withClassLinker<T> { m -> if (m.type != null && m.type.index % 2 == 0) sent.javaClass else received.javaClass }
        }
        val sentText = ChatSendTextItem(this)
        val receivedText = ReceiverTextItem(this)
        val receivedLink = ReceiverLinkItem(this)
        val friendAction = ChatMessageAdapter(1)
        val texts = adapter.register(MessageBase::class.java)
        texts.binders = arrayOf(sentText, receivedText, receivedLink, friendAction)
        // The checks run in order: a friends action is matched first, then the sent parity, and
        // only received texts with an "image-url" get the link row.
        texts.withClassLinker<MessageBase> { m ->
            when {
                m.type == MessageType.FriendsAction -> friendAction.javaClass
                m.type != null && m.type.index % 2 == 0 -> sentText.javaClass
                !TextUtils.isEmpty(m.getString("image-url")) -> receivedLink.javaClass
                else -> receivedText.javaClass
            }
        }
        rows(CategoryItem::class.java, SendStickerAdapter(this), ReceiverStickerAdapter(this))
        rows(PictureMessage::class.java, SendPictureItem(this), ReceiverPictureItem(this))
        rows(CardItemInfo::class.java, SenderVoiceDelegate(this), ReceiverVoiceDelegate(this))
        rows(GiftItemInfo::class.java, SenderVideoCallBinder(this), ReceiverVideoCallBinder(this))
        rows(ImageMessageItem::class.java, SendVideoItem(this), ReceiverVideoItem(this))
        rows(GiftInfo::class.java, GiftSentDelegate(), GiftReceivedDelegate())
        // These classes have a single row whatever the direction.
        adapter.register(AudioItemInfo::class.java, ReceiverAskForGiftPicItem(this))
        adapter.register(InviteVideoChatMessageModel::class.java, InviteItemAdapter(this))
        adapter.register(CaltaNiaMessageModel::class.java, CaltaNiaItemDelegate(this))
        adapter.register(RichContentMessage::class.java, RichContentAdapterItem(this))
        adapter.register(RedPacketItemInfo::class.java, ViolateChatItem(this))
        adapter.register(StoryQuestionMessage::class.java, LocationItemHolder(this))
        adapter.register(PlanMsgItem::class.java, PlanMsgRenderer())
        adapter.register(ManagerMessageItem::class.java, VideoItemHolder(this))
        adapter.register(ChatItemInfo::class.java, ChatItemLongClickHandler(this))
    }

    open fun showMessages(messageModels: List<MessageModel>) {
        // Replaces the whole list, then jumps to the newest message.
        val adapter = messageAdapter ?: return
        adapter.items.clear()
        adapter.items.addAll(messageModels)
        adapter.notifyDataSetChanged()
        scrollToEnd()
    }

    fun appendMessage(messageModel: MessageModel) {
        val adapter = messageAdapter ?: return
        val items = adapter.items
        // The plan message stays last.
        val at = if (planMessage != null && items.contains(planMessage)) items.indexOf(planMessage) else items.size
        // With items [a, b, plan], the new message goes to index 2, giving [a, b, new, plan].
        items.add(at, messageModel)
        adapter.notifyDataSetChanged()
        scrollToEnd()
    }

    fun scrollToEnd() {
        val adapter = messageAdapter ?: return
        // An empty list has no position to scroll to.
        if (adapter.itemCount > 0) recyclerView?.scrollToPosition(adapter.itemCount - 1)
    }

    /** A message of this conversation's thread arrived or was stored. */
    /**
     * A message of any chat arrived. This screen's own messages already reach onThreadMessage
     * through the thread listener that addThreadListeners registers, so nothing is done here.
     */
    override fun onMessageReceived(thread: Thread, message: MessageModel) {}

    /** The send state of a shown message changed: its row is redrawn. */
    override fun onMessageSendResult(message: MessageModel) {
        onMessageUpdate(message)
    }

    override fun onMessageUpdate(msg: MessageModel) {
        val adapter = messageAdapter ?: return
        // The first lookup uses the models' equals.
        var index = adapter.items.indexOf(msg)
        // Another model of a shown message (a received text's translation) takes the shown one's place.
        if (index < 0) {
            // Falls back to the item whose stored message has the same entityID and puts the new
            // model in its place.
            index = adapter.items.indexOf(getLocalMessageModel(this, msg))
            if (index >= 0) adapter.items[index] = msg
        }
        // A message not shown in either form changes nothing.
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    /** True when [thread] is the conversation this screen shows. */
    fun isCurrentThread(thread: Thread): Boolean = activeThreadHolder?.thread?.id == thread.id

    open fun onThreadMessage(thread: Thread, message: MessageModel) {
        // Only a message whose entityID is not shown yet is appended; a known one just redraws the
        // list.
        if (getLocalMessageModel(this, message) == null) {
            appendMessage(message)
        } else {
            messageAdapter?.notifyDataSetChanged()
        }
        activeThreadHolder?.lastMessage = message
        // The thread is marked read, since its messages arrive while it is on screen.
        DaoCore.markThreadAsRead(thread)
    }

    fun startVideoCall(entrySource: String?) {
        // No call starts without a context and a target jid.
        val context = context ?: return
        val jid = targetJid ?: return
        MiLiveActivity.launchCall(context, jid, activeThreadHolder?.userProfile, "private_video", entrySource, storyId, null)
    }

    fun playGiftAnimation(prop: VCProto.VPBProp?) {
        val view = getImageView() ?: return
        GiftAnimationHelper.tryPlayGiftAnimationCheckUrl(view, prop, null)
    }

    private fun loadAccount() {
        val jid = targetJid
        // The account request is made only for anchor jids.
        if (TextUtils.isEmpty(jid) || !SessionManager.isAnchorJid(jid)) return
        val params = RequestParams()
        // The service takes an array of jids; here it holds only the target.
        params.put("targetJid", arrayOf(jid))
        params.put("action", AppConstants.ACTION_ACCOUNT_SERVICE_TARGET_ACCOUNT)
        disposables.add(ApiProvider.requestAccountService(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChatResultConsumer(this, 0), ErrorConsumer()))
    }

    // PlaybackControls: isPlaying answers whether a back press may leave the screen.
    override fun isPlaying(): Boolean = true

    override fun start() {}

    override fun pause() {}

    override fun stop() {}

    /** The conversation was deleted: the list empties and the thread is looked up again. */
    override fun reset() {
        // Clears the plan message too, so later appends go to the end of the list.
        messageAdapter?.items?.clear()
        messageAdapter?.notifyDataSetChanged()
        planMessage = null
    }

    override fun release() {}

    override fun onMessageClicked(messageModel: MessageModel, anchor: View) {
        onItemClick(messageModel, anchor)
    }

    override fun onMessageLongPressed(messageModel: MessageModel, anchor: View) {}

    override fun onMessageChanged(messageModel: MessageModel) {}

    companion object {
        /**
         * A page of exactly this size means more may exist; a shorter page ends the history.
         */
        const val PAGE_SIZE = 20

        /** MessageAnchorFragment for the official, recharge-service and manager accounts. */
        @JvmStatic
        fun newInstance(jid: String?): MiAbsMessageFragment<*> {
            // Picks MessageAnchorFragment when the jid equals the pay-help service name or the
            // session's manager jid.
            val official = TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) ||
                TextUtils.equals(jid, SessionUtils.getSessionManager().managerJid)
            val fragment: MiAbsMessageFragment<*> = if (official) MessageAnchorFragment() else MiMessageUserFragment()
            val args = Bundle()
            args.putString(MiMessageChatActivity.TARGET_JID, jid)
            fragment.arguments = args
            return fragment
        }

        private fun findThread(jid: String?): Thread {
            // A peer whose profile (vCard) was never read has it read now, so the header can name them.
            if (ChatCore.core().loadUserFromJid(jid).metadata == null) runCatching { ChatCore.core().loadUserFromServer(jid) }
            // A stored thread is found by using the jid as its entity ID.
            val thread: Thread? = DaoCore.fetchEntityWithEntityID(Thread::class.java, jid)
            if (thread != null) return thread
            // Otherwise a thread with the peer's user is created, waiting on the result, which
            // needs the IO thread initView uses.
            return ChatCore.thread().createThread(null, listOf(ChatCore.core().loadUserFromJid(jid))).blockingGet() as Thread
        }

        /** Listens for messages added to the thread while the screen lives. */
        @JvmStatic
        fun addThreadListeners(fragment: MiAbsMessageFragment<*>, thread: Thread): Thread {
            // Events arrive on the main thread, and the subscription ends with the fragment's
            // disposables.
            fragment.disposables.add(ChatCore.events().sourceOnMain()
                .filter(ChatEvent.filterType(EventType.MessageAdded))
                .filter { event -> event.thread != null && event.thread.id == thread.id && event.message != null
                        && event.message.type !in MessageQueries.EXCLUDE_MSG_TYPE_DAO_QUERY }
                .subscribe({ event ->
                    val model = ChatMessageUtils.createMessageModel(event.message)
                    // Messages that createMessageModel cannot model are skipped.
                    if (model != null) fragment.onThreadMessage(event.thread, model)
                }, ErrorConsumer()))
            // Returns the thread unchanged, so the call can serve as one step of a map chain.
            return thread
        }

        @JvmStatic
        fun fetchThread(fragment: MiAbsMessageFragment<*>, thread: Thread): ActiveThreadHolder {
            return ConversationUtils.convertSingle(thread, ActiveThreadHolder())
        }

        @JvmStatic
        fun onThreadError(fragment: MiAbsMessageFragment<*>, error: Throwable): Any? {
            // Failing to find the thread closes the whole chat screen.
            fragment.activity?.finish()
            return null
        }

        @JvmStatic
        fun onAccountServiceResponse(fragment: MiAbsMessageFragment<*>, response: VCProto.AccountServiceResponse?) {
            val accounts = response?.accountInfo ?: return
            // Only the first returned account fills the header; an empty list changes nothing.
            if (accounts.isNotEmpty()) fragment.refreshVCardHeader(accounts[0])
        }

        @JvmStatic
        fun processMessages(fragment: MiAbsMessageFragment<*>, list: List<MessageModel>) {
            // A full page means an older page may exist.
            fragment.scrollListener.mHasMoreData = list.size >= PAGE_SIZE
            fragment.showMessages(list)
            fragment.onMessagesLoaded()
        }

        @JvmStatic
        fun processMoreMessages(fragment: MiAbsMessageFragment<*>, list: List<MessageModel>) {
            val adapter = fragment.messageAdapter ?: return
            // The load-more placeholder is removed before the older page is prepended at index 0.
            adapter.items.remove(fragment.loadMoreItem)
            adapter.items.addAll(0, list)
            adapter.notifyDataSetChanged()
            // Clearing the loading flag lets the scroll listener ask for the next page.
            fragment.scrollListener.mIsLoading = false
            fragment.scrollListener.mHasMoreData = list.size >= PAGE_SIZE
        }

        @JvmStatic
        fun getLastMessageModel(fragment: MiAbsMessageFragment<*>): MessageModel? = fragment.activeThreadHolder?.lastMessage

        /** The item already shown for the same stored message, or null. */
        @JvmStatic
        fun getLocalMessageModel(fragment: MiAbsMessageFragment<*>, messageModel: MessageModel): MessageModel? {
            val items = fragment.messageAdapter?.items ?: return null
            val entityId = messageModel.message?.entityID ?: return null
            // Matches on the stored message's entityID; a model with no message or entityID never
            // matches.
            return items.firstOrNull { it is MessageModel && TextUtils.equals(it.message?.entityID, entityId) } as MessageModel?
        }
    }
}
