/*
 * Enumerates two use cases and gives each a short key and a use-case name string through switches
 * that cover every constant.
 */
package app.ixdanex;

import kotlin.NoWhenBranchMatchedException;

public enum MtmlUseCase {
    MTML_INTEGRITY_DETECT,
    MTML_APP_EVENT_PREDICTION;

    /**
     * Every constant needs a case here and in toUseCase, or the default throws NoWhenBranchMatchedException.
     */
    public final String toKey() {
        switch (this) {
            case MTML_INTEGRITY_DETECT:
                return "integrity_detect";
            case MTML_APP_EVENT_PREDICTION:
                return "app_event_pred";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Differs from name() for one constant: MTML_APP_EVENT_PREDICTION yields
     * "MTML_APP_EVENT_PRED", while MTML_INTEGRITY_DETECT returns its own constant name.
     */
    public final String toUseCase() {
        switch (this) {
            case MTML_INTEGRITY_DETECT:
                return "MTML_INTEGRITY_DETECT";
            case MTML_APP_EVENT_PREDICTION:
                return "MTML_APP_EVENT_PRED";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
