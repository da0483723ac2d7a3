/*
 * Applies one translation reply to the message it was made for: status 1 stores the translated
 * text on the message wrapper and on its underlying message, then reports success. A null reply or
 * any other status reports failure, and TranslateManager.dispatchStatus notifies listeners and
 * saves the message.
 */
package com.nordenor.chat.module.chat.manager;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.ResultConsumer;

import app.model.MessageBase;
import app.model.TranslateStatus;

public final class TranslateCallback implements ResultConsumer {
    public final MessageBase message;

    /**
     * The manager argument is not kept.
     */
    public TranslateCallback(TranslateManager translateManager, MessageBase messageBase) {
        this.message = messageBase;
    }

    @Override // functions.ResultConsumer
    public final void accept(Object obj) {
        VCProto.TranslateResponse translateResponse = (VCProto.TranslateResponse) obj;
        MessageBase messageBase = this.message;
        if (translateResponse == null || translateResponse.status != 1) {
            TranslateManager.dispatchStatus(messageBase, TranslateStatus.TranslateFailed);
            return;
        }
        // Text is set before dispatchStatus so listeners and the saved row both see it.
        messageBase.setSourceText(translateResponse.translatedText);
        messageBase.getMessage().setTranslateText_sns(translateResponse.translatedText);
        TranslateManager.dispatchStatus(messageBase, TranslateStatus.TranslateSuccess);
    }
}
