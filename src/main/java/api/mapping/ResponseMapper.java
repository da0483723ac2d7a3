/*
 * Maps values for an AutoGreetManager, forwarding each one to a static callback on that manager
 * chosen by the kind fixed at construction.
 */
package api.mapping;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.MappingFunction;

public final class ResponseMapper implements MappingFunction {
    // Selects which owner callback this instance forwards to
    public final int kind;

    public final AutoGreetManager owner;

    public ResponseMapper(AutoGreetManager greetModuleOwner, int index) {
        this.kind = index;
        this.owner = greetModuleOwner;
    }

    @Override
    public final Object apply(Object obj) {
        int index = this.kind;
        AutoGreetManager target = this.owner;
        // Kind 0 routes to processReplyResponse; every other kind, such as 1 or -1, falls to
        // default and loadGreetInfoSource. Input of the wrong type for the chosen branch throws
        // ClassCastException.
        switch (index) {
            default:
                return AutoGreetManager.loadGreetInfoSource(target, (Boolean) obj);
            case 0:
                return AutoGreetManager.processReplyResponse(target, (VCProto.MsgAutoGreetReplyResponse) obj);
        }
    }
}
