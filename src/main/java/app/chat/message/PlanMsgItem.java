/*
 * Wraps a plan message config as a chat message model, so it can sit among ordinary messages.
 */
package app.chat.message;

import app.message.MessageModel;
import co.weldania.core.dao.Message;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class PlanMsgItem extends MessageModel {
    public final VCProto.PlanMsgConfig config;
    public String chatId;

    public PlanMsgItem(VCProto.PlanMsgConfig config) {
        this.config = config;
        // The Message is created here and dated with the current system time, so the item's date
        // is when it was built.
        Message message = new Message();
        message.setDate(new org.joda.time.DateTime(System.currentTimeMillis()));
        this.message = message;
    }
}
