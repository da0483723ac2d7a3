/*
 * Maps each CallStage ordinal to a switch case: CALL is 1, CONVERSATION 2, NORMAL 3, and every
 * other stage keeps 0, the default array value.
 */
package app.videocall;

import app.calling.CallStage;

// Maps CallStage ordinals to switch case indices.
public abstract class ChatTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CallStage.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot 0
        // so the remaining mappings still load.
        try {
            mapping[CallStage.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CallStage.CONVERSATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CallStage.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
