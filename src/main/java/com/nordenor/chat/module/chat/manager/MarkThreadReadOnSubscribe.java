package com.nordenor.chat.module.chat.manager;

import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Both mode branches behave the same. Each marks the thread read in DaoCore and then calls the
 * emitter's onComplete() once; then the thread's update is announced.
 */
public final class MarkThreadReadOnSubscribe implements ObservableOnSubscribe {
   public final Thread thread;
   public final int mode;

   public MarkThreadReadOnSubscribe(Thread thread, int mode) {
      this.mode = mode;
      this.thread = thread;
   }

   @Override
   public final void subscribe(ObservableEmitter emitter) {
      switch (this.mode) {
         case 0:
            DaoCore.markThreadAsRead(this.thread);
            emitter.onComplete();
            break;
         default:
            DaoCore.markThreadAsRead(this.thread);
            emitter.onComplete();
            break;
      }
      // The conversation lists and the messages tab's unread count read the thread again.
      ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(this.thread));
   }
}
