/*
 * Persists a MessageModel and reports success as a Boolean. Mode 0 saves through ChatMessageUtils,
 * and every other mode saves through MessageModelHelper.
 */
package com.nordenor.chat.module.chat.manager;

import functions.MappingFunction;
import app.message.MessageModel;
public final class PersistMessageFunction implements MappingFunction<Object, Object> {
   public final int mode;

   public PersistMessageFunction(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object msgModel) {
      switch (this.mode) {
         case 0:
            // The cast happens outside the try block, so input that is not a MessageModel throws
            // ClassCastException instead of returning false.
            MessageModel message = (MessageModel)msgModel;
            Boolean isSuccess = Boolean.FALSE;

            // Any exception thrown while persisting is swallowed, and the caller only gets FALSE
            // back.
            try {
               ChatMessageUtils.persistSnsMessage(message);
               isSuccess = Boolean.TRUE;
            } catch (Exception e) {
               // persisting failed, report false
            }

            return isSuccess;
         default:
            MessageModel message1 = (MessageModel)msgModel;
            Boolean isSuccess1 = Boolean.FALSE;

            try {
               MessageModelHelper.persistSnsMessage(message1);
               isSuccess1 = Boolean.TRUE;
            } catch (Exception e) {
               // persisting failed, report false
            }

            return isSuccess1;
      }
   }
}
