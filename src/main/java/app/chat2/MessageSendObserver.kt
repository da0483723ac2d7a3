/*
 * Tracks one outgoing message from a user chat screen as it moves through a send stream. Each item
 * from onNext is stored in messageModel, then either added to the fragment's list or, if the list
 * already holds a local copy, used to update that row's state. onError and onComplete both route
 * the final state through reportSendState, which needs messageModel from an earlier onNext and
 * otherwise does nothing. onComplete then runs follow-up work: a reward request, a capped level
 * counter, a one-time sync and several analytics events. The chat's last message is captured when
 * the observer is built, before the new message is appended.
 */
package app.chat2

import app.analytics.EventTracker
import chat.gate.ChatPermissions.updateCoinsFromMessageState
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.chat.content.MiAbsMessageFragment
import app.model.GiftInfo as GiftMessage
import app.model.MessageBase as TextMessage
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import app.storyline.ChatStepData as StoryCategory
import com.nordenor.chat.module.notify.CallbackDispatcher
import app.config.ConfigStore
import disposables.DisposableUtil
import util.MapBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observer
import app.message.MessageModel
import app.message.MessageModelState
import app.message.MessageType
import io.reactivex.disposables.Disposable as Subscription
import app.session.CoinManager
import app.session.SessionManager
import app.async.AsyncErrorCallback
import async.AsyncExecutor
class MessageSendObserver(
    private val fragment: MiMessageUserFragment,
) : Observer<MessageModel> {
    private var messageModel: MessageModel? = null
    /**
     * Read once at construction, so this is the chat's last message before the one being sent;
     * onComplete later uses it for the story reply event.
     */
    private val lastMessageModel = MiAbsMessageFragment.getLastMessageModel(fragment)
    private val hasStoryMessage =
        lastMessageModel != null && lastMessageModel.chatType == 1L && lastMessageModel.category is StoryCategory
    private var isSilent = false
    private var eventSource: String? = null

    constructor(fragment: MiMessageUserFragment, eventSource: String?) : this(fragment) {
        this.eventSource = eventSource
    }

    /**
     * The Int argument is never read; this constructor exists only to set isSilent, which sends
     * every result to the generic message log.
     */
    constructor(fragment: MiMessageUserFragment, unused: Int) : this(fragment) {
        isSilent = true
    }

    /**
     * Finds the sent model in the adapter by indexOf, which relies on equality, then sets its
     * state and refreshes that row. It returns early without logging if onNext has not run yet or
     * the model is no longer in the list.
     */
    private fun reportSendState(newState: MessageModelState, error: Throwable?) {
        val messageAdapter = fragment.messageAdapter!!
        val messageModel = this.messageModel ?: return
        val index = messageAdapter.data.indexOf(messageModel)
        if (index == -1) {
            return
        }
        val model = messageAdapter.getItem(index) as MessageModel
        model.setState(newState)
        messageAdapter.notifyItemChanged(index)

        updateCoinsFromMessageState(model, 1)

        val target = fragment.chatTarget!!
        val isSilent = this.isSilent
        val eventSource = this.eventSource

        // Type index 72 marks gift messages
        if (newState == MessageModelState.SendFailed) {
            // The gift-specific log needs a non-empty eventSource, a non-silent observer and a
            // gift type; any other combination falls back to logMessageSend.
            if (!eventSource.isNullOrEmpty() && !isSilent) {
                if (model.type!!.index == 72) {
                    target.logGiftSend("Failure", error?.message ?: null, model as GiftMessage, eventSource)
                } else {
                    target.logMessageSend("Failure", error?.message ?: null, model, isSilent)
                }
            } else {
                target.logMessageSend("Failure", error?.message ?: null, model, isSilent)
            }
        } else if (newState == MessageModelState.SendSuccess) {
            if (!eventSource.isNullOrEmpty() && !isSilent) {
                if (model.type!!.index == 72) {
                    target.logGiftSend("Success", null, model as GiftMessage, eventSource)
                } else {
                    target.logMessageSend("Success", null, model, isSilent)
                }
            } else {
                target.logMessageSend("Success", null, model, isSilent)
            }
        }

        // A gift with no answered message still gets the state update and the send log above, but
        // no unlock event.
        val currentMessage = this.messageModel
        if (currentMessage is GiftMessage) {
            val priceId = currentMessage.forMessageId
            // reportSendState is also called from onNext with whatever state arrives, so this
            // check keeps the unlock event to the two final states. A gift that answers no
            // message (-1) skips it.
            if (priceId >= 0 && (newState == MessageModelState.SendFailed || newState == MessageModelState.SendSuccess)) {
                val success = newState == MessageModelState.SendSuccess
                val giftMessage = this.messageModel as GiftMessage
                val giftId = giftMessage.giftId
                val result = if (success) {
                    // Only a successful send unlocks the gift in the fragment; a failure just
                    // reports "failed".
                    fragment.doSendGiftUnlock(giftMessage)

                    "success"
                } else {
                    "failed"
                }

                val map = EventTracker.createCommonParams()
                // Builds the three key/value pairs (result, gift id, target jid) and copies them
                // into the shared tracking params.
                arrayOf(
                    arrayOf("result", result),
                    arrayOf("gift", giftId),
                    arrayOf("star_jid", fragment.targetJid!!)
                ).forEach {
                    map[it[0]] = it[1]
                }
                EventTracker.logEvent("event_groupmsg_unlock_result", map)
            }
        }
    }

    override fun onComplete() {
        reportSendState(MessageModelState.SendSuccess, null)
        val fragment = this.fragment
        // A missing account or a null paid flag counts as unpaid, so the reward request is also
        // sent in those cases.
        if (CoinManager.getUserAccount()?.paid != true) {
            AsyncExecutor.executeAsync(
                ApiProvider.requestRewardSMSUser(fragment.targetJid),
                fragment.bindUntilDestroy(),
                null,
                null
            )
        }
        val messageModel = this.messageModel
        val messageAdapter = fragment.messageAdapter
        if (messageAdapter != null && messageModel != null) {
            val data = messageAdapter.data
            // With one item or fewer there is nothing before the sent message to inspect.
            if (data.size > 1) {
                val indexOf = fragment.messageAdapter!!.data.indexOf(messageModel)
                if (indexOf != -1) {
                    // The walk starts just above the sent message and stops at index 1, so index 0
                    // is never checked. Example: a message at index 5 checks indexes 4, 3, 2 and
                    // 1.
                    var i = indexOf - 1
                    var levelAchieved = false
                    var previousMessage: MessageModel? = null
                    // Walk back to the nearest earlier message of a tracked type
                    while (i >= 1) {
                        val message = data[i]
                        if (message is MessageModel) {
                            when (message.type) {
                                MessageType.ReceivedText,
                                MessageType.ReceivedPicture,
                                MessageType.ReceivedShortVideo,
                                MessageType.ReceivedInviteVideoChat -> {
                                    previousMessage = message
                                    levelAchieved = true
                                }

                                // These types end the walk without setting levelAchieved. So if
                                // the nearest tracked message is a received gift, no level event
                                // fires, even when a received text comes before it.
                                MessageType.ReceivedGift,
                                MessageType.ReceivedVoice,
                                MessageType.ReceivedSticker,
                                MessageType.ReceivedVideoCall -> {
                                    previousMessage = message
                                }

                                else -> {
                                }
                            }
                        }
                        if (previousMessage != null) break
                        i--
                    }
                    previousMessage?.let {
                        if (levelAchieved) {
                            // The stored count only grows while below 10, so the event fires at
                            // most ten times, with LEVEL values "1" through "10". After that the
                            // count stays at 10.
                            val count = ConfigStore.getInstance().getIntPref("count_achieved_level")
                            if (count < 10) {
                                val newCount = count + 1
                                ConfigStore.getInstance().saveInt(newCount, "count_achieved_level")
                                val level = "$newCount"
                                val params = HashMap<String, Any?>(1)
                                params["LEVEL"] = level
                                EventTracker.logEvent("fb_mobile_level_achieved", params)
                            }
                        }
                    }
                }
            }
        }

        // The flag makes this block run only once per fragment instance. Any pending fragment
        // subscription is disposed before the sync request starts. The sync result is ignored, and
        // errors go to AsyncErrorCallback.
        if (!fragment.hasSentMsg) {
            fragment.hasSentMsg = true
            val disposable = fragment.disposable
            if (disposable != null) {
                DisposableUtil.dispose(disposable)
                fragment.disposable = null
            }
            ApiProvider.requestSMSSync(fragment.targetJid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, AsyncErrorCallback())
        }
        // hasStoryMessage already proved that category is a StoryCategory, so these casts match
        // that check.
        if (hasStoryMessage) {
            val targetJid = fragment.targetJid
            val last = lastMessageModel!!
            val identifyName = (last.category as StoryCategory).identifyName
            val step = (last.category as StoryCategory).step
            EventTracker.logFalseStoryReply(step, targetJid, identifyName, "true_news")
        }
        val sentMessage = this.messageModel
        // Flag 3 is checked before flag 2, so a message with both set logs only the first event.
        if (sentMessage is TextMessage) {
            val translationConfig = sentMessage.translationConfig
            if (translationConfig?.isFlagSet(3) == true) {
                val text = sentMessage.text
                val targetJid = fragment.targetJid

                val map = EventTracker.createCommonParams()
                MapBuilder.putUserAndTargetJid(SessionManager.Companion, map, "user_jid", "target_jid", targetJid)
                map["text"] = text
                EventTracker.logEvent("event_send_sexyword_show", map)
            } else if (translationConfig?.isFlagSet(2) == true) {
                val text = sentMessage.text
                val targetJid = fragment.targetJid

                val map = EventTracker.createCommonParams()
                MapBuilder.putUserAndTargetJid(SessionManager.Companion, map, "user_jid", "target_jid", targetJid)
                map["text"] = text
                EventTracker.logEvent("event_send_tradeword_show", map)
            }
        }
    }

    override fun onError(e: Throwable) {
        reportSendState(MessageModelState.SendFailed, e)
    }

    /**
     * Each emission replaces messageModel, so reportSendState and onComplete act on the most
     * recent item.
     */
    override fun onNext(messageModel: MessageModel) {
        this.messageModel = messageModel
        val fragment = this.fragment
        val localMsg = MiAbsMessageFragment.getLocalMessageModel(fragment, messageModel)
        if (localMsg == null) {
            fragment.appendMessage(messageModel)
        } else {
            // An item the fragment already shows locally is not appended again; its new state is
            // pushed to the existing row instead.
            reportSendState(messageModel.state, null)
        }
    }

    /**
     * The subscription is not kept, so this observer has no way to cancel the stream.
     */
    override fun onSubscribe(d: Subscription) {
    }
}
