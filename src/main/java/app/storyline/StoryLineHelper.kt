/*
 * Shows a two-choice story question over a chat screen and sends the chosen answer into the
 * conversation. syncStoryLineMessage checks that a message is an unanswered story question with
 * answers and then builds the question view. A click records the choice in the step data and runs
 * a request through ContextCallback; on success, submitStoryAnswer adds a local text message
 * carrying the step to the thread. The shared StoryAnswerHolder ties both paths to the
 * MiMessageUserFragment, which keeps the dialog and receives the new message.
 */
package app.storyline

import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.support.v4.media.session.DispatchHolder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import story.StoryAnswerHolder
import chat.listener.MessageContentParser as ChatCategory
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.chat.manager.ChatMessageUtils
import com.nordenor.chat.module.chat.manager.ChatRequests
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import app.databinding.FragmentMessageContentBinding
import app.databinding.StoryLineQuestionBinding
import app.chat.event.ChatEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.message.MessageModel
import app.model.StoryQuestionMessage
import app.session.ContextCallback
import app.session.SessionManager
import app.xmpp.ChatCore
import java.util.UUID

object  StoryLineHelper {

    /** The answer's thread is saved; nothing more follows. */
    @JvmStatic
    fun onThreadSaved(thread: co.weldania.core.dao.Thread) {
    }

    /** A failed answer is dropped, as the answer's own subscription drops it. */
    @JvmStatic
    fun onAnswerError(throwable: Throwable) {
    }

    fun submitStoryAnswer(tid: String, data: String, category: ChatCategory?, context: StoryAnswerHolder?) {
        // The category must be ChatStepData; any other type throws ClassCastException here, before
        // any work is queued.
        val stepData = category as ChatStepData
        insertAnswer(tid, data, stepData.step, stepData.identifyName, context)
    }

    @SuppressLint("CheckResult")
    private fun insertAnswer(tid: String, data: String, step: Int, identifyName: String?, context: StoryAnswerHolder?) {

        MessageChatManager.get().messageFilter
        // The map body runs on the io scheduler, and so does the fragment call inside it;
        // subscribe ignores both the result and any error, so failures never surface.
        ChatRequests.createUserObservable(tid)
                .map { thread ->
                    if (thread == null) {
                        return@map thread
                    }
                    // The answer is added only when the thread has a user other than the id from
                    // SessionManager.getCurrentJid(); a thread with no such user is returned
                    // untouched.
                    thread.users.firstOrNull { !TextUtils.equals(it.entityID, SessionManager.getCurrentJid()) }
                            ?: return@map thread
                    var message = newTextAnswerMessage(data, step, identifyName)
                    thread.addMessage(message)
                    var localEvent = ChatEvent.messageAdded(message.thread, message)
                    // messageAdded is sent before threadDetailsUpdated, so listeners see the new
                    // message before the refreshed thread details.
                    ChatCore.events().source().onNext(localEvent)
                    var event = ChatEvent.threadDetailsUpdated(thread)
                    ChatCore.events().source().onNext(event)
                    if (context != null) {
                        val handle = context as StoryAnswerHolder
                        try {
                            // Any failure while building the model or reaching the fragment is
                            // swallowed, and the thread and events above stay as already sent.
                            val messageModel = ChatMessageUtils.createMessageModel(localEvent.message)
                            var fragment = handle.payload as MiMessageUserFragment
                            fragment.onThreadMessage(localEvent.thread, messageModel!!)

                        } catch (e: Exception) {

                        }
                    }
                    return@map thread
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    // create story text object
    private fun newTextAnswerMessage(content: String?, step: Int, identifyName: String?): Message {
        val message: Message = Message()
        // The entity is registered with DaoCore before its fields are filled; the random UUID
        // entity ID keeps each answer distinct even when two answers have the same text.
        DaoCore.createEntity(message)
        message.setSender(ChatCore.currentUser())
        message.setStatus(2)
        message.setTextString(content)
        message.setDelivered(0)
        message.setDate(org.joda.time.DateTime(System.currentTimeMillis()))
        message.setEntityID(UUID.randomUUID().toString())
        message.setType(0)
        message.setCategoryID(1)
        // Step and identify name travel as key-value data on the message, with the step stored as
        // its decimal string, so step 3 is stored as "3".
        message.setValueForKey(step.toString(), "step")
        message.setValueForKey(identifyName, "identify_name")
        message.setIsRead(true)
        return message
    }


    //----------------------------------------------------------------------------------------------------------------------------

    private fun showStoryLineQuestion(activity: Activity?, parent: ViewGroup, storyMessage: MessageModel, answers: List<String>, category: ChatCategory, tid: String, context: StoryAnswerHolder?) {
        // Passing true attaches the inflated view to parent, and bringToFront draws it above the
        // chat content.
        val binding = DataBindingUtil.inflate<StoryLineQuestionBinding>(LayoutInflater.from(activity), R.layout.dialog_story_line_question, parent, true)
        binding.getRoot().bringToFront()

        // keep the options below the status bar
        val statusHeight = UIHelper.getInsetStatusBarHeight(MiApp.app)
        val leninfoLayout = binding.optionsLayout
        val leninfoLayoutParams = leninfoLayout.layoutParams as ConstraintLayout.LayoutParams
        // Adds to the layout's existing top margin, so a 20 px margin and a 72 px status bar give
        // 92 px.
        leninfoLayoutParams.topMargin += statusHeight
        leninfoLayout.layoutParams = leninfoLayoutParams


        val answer1 = answers[0]
        // With a single answer, answer2 is null and the subtitle is hidden; answers must hold at
        // least one entry, which syncStoryLineMessage checks.
        val answer2 = if (answers.size < 2) null else answers[1]
        binding.titleText.setText(answer1)
        binding.subtitleText.setText(answer2)
        if (TextUtils.isEmpty(answer2)) {
            binding.subtitleText.setVisibility(View.GONE)
        }
        val dispatchHolder = DispatchHolder(binding, parent, context, 22)


        //----------------------------------------- listener -------------------

        binding.setClickListener(View.OnClickListener { v ->
            var answer: String? = null
            when (v.id) {
                R.id.answer_1 -> answer = answer1
                R.id.answer_2 -> answer = answer2

            }
            // Any click dismisses the dialog first, including a click whose id matches neither
            // answer, which then stops at the empty check.
            dispatchHolder.dismiss()
            if (TextUtils.isEmpty(answer)) {
                return@OnClickListener
            }
            val callback = Runnable { submitStoryAnswer(tid, answer!!, category, context) }
            // Only chat type 1 messages whose category is ChatStepData go on to logging and the
            // request; other messages end after the dismissal.
            if ((storyMessage as StoryQuestionMessage).chatType.toInt() != 1) {
                return@OnClickListener
            }
            val data = storyMessage.category
            if (data !is ChatStepData) {
                return@OnClickListener
            }
            EventTracker.logFalseStoryReply(data.step, tid, data.identifyName, "question")
            // useChoice is set before the request, so syncStoryLineMessage treats this question as
            // answered unless the request fails, which clears it again.
            data.useChoice = answer
            Completable.create(ContextCallback(7, storyMessage, answer))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ callback.run() }, { data.useChoice = null })
        })


        val container = binding.questionLayout
        container.animate().translationY(0F).setDuration(400).start()
        // Posting defers the call until after layout, so the measured height of the question
        // layout is available.
        container.post { onQuestionLayoutShown(context, dispatchHolder, binding) }
    }

    // hands the shown question dialog to the chat fragment and makes room for it
    private fun onQuestionLayoutShown(context: StoryAnswerHolder?, dialog: DispatchHolder, binding: StoryLineQuestionBinding) {
        val height = binding.questionLayout.height
        val handle = context as? StoryAnswerHolder ?: return
        val fragment = handle.payload as MiMessageUserFragment
        // Any earlier story dialog is dismissed before the new one is stored, so the fragment
        // holds at most one.
        fragment.storyDialog?.dismiss()
        fragment.storyDialog = dialog
        if (fragment.binding != null) {
            val contentView = (fragment.binding as FragmentMessageContentBinding).contentView
            // The bottom padding leaves room for the dialog minus 52 dp; at density 3, a 600 px
            // dialog gives 600 - 156 = 444 px.
            val bottomPadding = height - DeviceUtils.dip2pxInt(52)
            val padding = handle.horizontalPadding
            contentView.setPadding(padding, 0, padding, bottomPadding)
            (fragment.binding as FragmentMessageContentBinding).inputBar.onDialogShow()
        }
    }

    // public method --------------------------------------------------------------------------------

    @JvmStatic
    fun syncStoryLineMessage(activity: Activity?, parent: ViewGroup, message: MessageModel?, tid: String, context: StoryAnswerHolder?) {
        // Each guard below returns silently. The question is shown only for a valid activity and a
        // chat type 1 StoryQuestionMessage whose ChatStepData has no recorded choice and a
        // non-empty answer list.
        if (!UIHelper.isValidActivity(activity)) {
            //is not valid activity
            return
        }
        if (message !is MessageModel) {
            return
        }
        if (message.chatType != 1L) {
            return
        }
        if (message.category !is ChatCategory) {
            //category data is invalid
            return
        }
        if ((message as StoryQuestionMessage).chatType.toInt() != 1) {
            return
        }
        if ((message as StoryQuestionMessage).category !is ChatStepData) {
            //category data is invalid
            return
        }
        // A non-empty useChoice means a choice was already sent or is in flight, so the question
        // is not shown again.
        if (!TextUtils.isEmpty((((message as StoryQuestionMessage).category as ChatStepData).useChoice))) {
            //is answered question
            return
        }
        val category = (message.category as ChatCategory) as ChatStepData
        val answers = category.answers
        if (answers == null || answers.isEmpty()) {
            //no answers
            return
        }
       showStoryLineQuestion(activity, parent, message as MessageModel, answers, message.category as ChatCategory, tid, context)
    }

}
