package app.model

import app.message.MessageModel
import app.storyline.StoryMessage
import app.storyline.StoryOption
import com.nordenor.chat.module.api.ApiProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoryQuestionMessage : MessageModel(), StoryMessage {
    @JvmField
    var answer: String? = null

    /** The question text that the message parser stores and the conversation row shows. */
    @JvmField
    var text: String? = null

    // Stores the chosen answer on the underlying chat message
    fun setAnswer(answer: String): Completable {
        // Runs only on subscribe. A missing message makes message!! throw, which reaches the
        // subscriber as onError.
        return Completable.create { emitter ->
            val vMsg = message!!
            // The answer field is left unchanged; only the message's "use_choice" value is
            // written.
            vMsg.setValueForKey(answer, "use_choice")
            emitter.onComplete()
        }
    }

    private fun requestStoryAnswer(targetId: String, questionId: String, option: StoryOption) {
        // Fire-and-forget: both success and error are ignored, and the subscription isn't kept.
        ApiProvider.requestStoryAnswer(targetId, questionId, option.content, option.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }
}
