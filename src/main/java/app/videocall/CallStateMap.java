/*
 * Builds a lookup from CallStage ordinal to case number for switches over the stage; every stage
 * not listed keeps 0.
 */
package app.videocall;

import app.calling.CallStage;

// Maps CallStage ordinals to switch case indices.
public abstract class CallStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CallStage.values().length];
        // NoSuchFieldError is caught so a constant absent from CallStage at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            mapping[CallStage.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CallStage.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
