/*
 * Forwards an active-thread result to each registered conversation observer, casting each observer
 * to MiConversationListFragment and calling updateConversation on it. The type value picks a
 * branch in accept, but both branches run the same loop, and nothing is sent when the result or
 * its thread is null.
 */
package app.conversation

import com.nordenor.chat.module.messages.converstions.MiConversationListFragment
import functions.ResultConsumer
import app.chat.model.ActiveThreadHolder
class ConversationConsumer(helper: ConversationObserverHolder, type: Int) : ResultConsumer<Any> {

    val type : Int
    val helper: ConversationObserverHolder

    init {
       this.helper = helper
        this.type = type
    }
    override fun accept(t: Any?) {
        // A result of any other type fails this cast with ClassCastException; a null result is
        // allowed and leads to no updates.
        val activeThreadHolder = t as ActiveThreadHolder?
        when (type) {
            0 -> {
                for (observer in (helper.observers as ArrayList<ConversationObserver>)) {
                    val fragment = observer as MiConversationListFragment
                    if(activeThreadHolder != null && activeThreadHolder.thread != null)
                        fragment.updateConversation(activeThreadHolder)
                }
            }
            else -> {
                for (observer in (helper.observers as ArrayList<ConversationObserver>)){
                    val fragment = observer as MiConversationListFragment
                    if(activeThreadHolder != null && activeThreadHolder.thread != null)
                        fragment.updateConversation(activeThreadHolder)
                }
            }
        }
    }
}
