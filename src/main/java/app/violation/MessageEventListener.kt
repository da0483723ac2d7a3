package app.violation

import app.chat.event.ChatEvent
import app.chat.event.EventType
import rx.DisposableContainer
import app.xmpp.ChatCore

class MessageEventListener(private val tag: String) {

  val disposables = DisposableContainer(0)

  fun listen(callback: MessageCallback?) {

    // Drop any earlier subscription before listening again
    val container = disposables
    // Checked again inside the lock because the container may be disposed between the outer check
    // and taking its monitor.
    var size = 0
    if (!container.disposed) {

      synchronized(container) {

        if (!container.disposed) {

          val resources = container.resources
          if (resources != null) {

            size = resources.size()
          }
        }
      }
    }

    // Cleared only when the container holds something, so the first listen call skips this. The
    // container stays usable for the new subscription.
    if (size > 0) {

      disposables.clear()
    }

    // Events arrive on the main thread; the subscription is kept in disposables so the next listen
    // call can drop it.
    ChatCore.events()
      .sourceOnMain()
      .filter(ChatEvent.filterType(EventType.MessageAdded))
      // Only messages of type 22 are passed on
      .filter { networkEvent -> networkEvent.message?.type == 22 }
      .subscribe({ onNetworkEvent(this, callback, it) }, { ignoreError(it) })
      .let(disposables::add)
  }

  companion object {

    private fun ignoreError(e: Throwable) {
    }

    private fun onNetworkEvent(listener: MessageEventListener, callback: MessageCallback?, networkEvent: ChatEvent) {

      val tag = listener.tag
      // With a null callback, matching events are still received but nothing is done with them.
      if (callback != null) {

        callback.onViolationMessage(networkEvent.message)
      }
    }
  }
}
