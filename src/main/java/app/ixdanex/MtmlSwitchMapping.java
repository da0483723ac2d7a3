/*
 * Builds a lookup from MtmlUseCase ordinals to switch branch numbers, with APP_EVENT_PREDICTION
 * mapped to 1 and INTEGRITY_DETECT to 2. Constants with no entry stay 0.
 */
package app.ixdanex;

public abstract class MtmlSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MtmlUseCase.values().length];
        try {
            mapping[MtmlUseCase.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MtmlUseCase.MTML_INTEGRITY_DETECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
