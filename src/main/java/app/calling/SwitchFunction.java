/*
 * Mapping function whose kind decides what a value becomes: kind 3 runs it through the
 * ConverterFunction held as target, and kind 28 checks a String against the held SensitiveInfo
 * through WordFilterManager.
 */
package app.calling;

import converters.ConverterFunction;
import app.xmpp.ChatCore;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.utility.WordFilterManager;


import functions.MappingFunction;

public final class SwitchFunction implements MappingFunction {
    public final int kind;
    public final Object target;

    public SwitchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object value) {
        // Kinds 3 and 28 cast the target to their own type, so a mismatched target throws
        // ClassCastException, and the default branch needs the value to be a String.
        switch (this.kind) {
            case 3:
                return ChatHelper.applyFunction((ConverterFunction) this.target, value);
            case 28:
                return WordFilterManager.runCheckUpdate((VCProto.SensitiveInfo) this.target, (String) value);
            // Every kind other than 3 and 28 loads the user of the jid it is given.
            default: {
                return ChatCore.core().loadUserFromJid((String) value);
            }
        }
    }
}
