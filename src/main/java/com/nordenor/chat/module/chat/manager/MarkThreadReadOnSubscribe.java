package com.nordenor.chat.module.chat.manager;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;

import io.reactivex.u_2;
import io.reactivex.v_2;

/**
 * Both mode branches behave the same. Each marks the thread read in DaoCore and then calls the
 * emitter's a() once.
 */
public final class MarkThreadReadOnSubscribe implements v_2 {
   public final Thread thread;
   public final int mode;

   public MarkThreadReadOnSubscribe(Thread thread, int mode) {
      this.mode = mode;
      this.thread = thread;
   }

   @Override
   public final void subscribe(u_2 emitter) {
      switch (this.mode) {
         case 0:
            DaoCore.markThreadAsRead(this.thread);
            ((io.reactivex.internal.operators.observable.o_2) emitter).a();
            break;
         default:
            DaoCore.markThreadAsRead(this.thread);
            ((io.reactivex.internal.operators.observable.o_2) emitter).a();
            break;
      }
   }
}
