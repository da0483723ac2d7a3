/*
 * Maps each CallStage ordinal to a switch case: CONNECTING is 1, CONVERSATION 2, NORMAL 3;
 * unmapped stages keep 0 and so fall to a switch's default.
 */
package app.videocall;

import app.calling.CallStage;

// Maps CallStage ordinals to switch case indices.
public abstract class ConversationStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CallStage.values().length];
        // Each assignment is guarded separately, so one stage missing at run time does not stop
        // the others from being mapped.
        try {
            mapping[CallStage.CONNECTING.ordinal()] = 1;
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
