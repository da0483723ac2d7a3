/*
 * Adapts one ResultConsumer callback into a call to a MiAbsMessageFragment static handler. The
 * handler is chosen by the type fixed at construction, so one class serves several result streams.
 */
package app.chat2;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.chat.content.MiAbsMessageFragment;

import java.util.List;

import functions.ResultConsumer;
public final class ChatResultConsumer implements ResultConsumer {
    public final int type; // 0: 账户服务响应, 1 与其他: 列表结果

    public final MiAbsMessageFragment fragment;

    public ChatResultConsumer(MiAbsMessageFragment manager, int type) {
        this.fragment = manager;
        this.type = type;
    }

    @Override
    public void accept(Object value) {
        switch (type) {
            case 0:
                MiAbsMessageFragment.onAccountServiceResponse(fragment, (VCProto.AccountServiceResponse) value);
                return;

            case 1:
                MiAbsMessageFragment.processMessages(fragment, (List) value);
                return;

            default:
                MiAbsMessageFragment.processMoreMessages(fragment, (List) value);
                return;
        }
    }
}
