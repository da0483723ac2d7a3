/*
 * Ordinal-to-branch lookup in declaration order, with INTEGRITY_DETECT mapped to 1 and
 * APP_EVENT_PREDICTION to 2. A constant missing at run time is skipped by the NoSuchFieldError
 * catch and leaves 0.
 */
package app.ixdanex;

public abstract class MtmlUseCaseMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MtmlUseCase.values().length];
        try {
            mapping[MtmlUseCase.MTML_INTEGRITY_DETECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MtmlUseCase.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
