/*
 * Mapping function that sends a value to one of HomeSequenceController's static handlers, passing
 * along the stored controller, with the handler picked by the action code fixed at construction.
 */
package app.callflow;

import common.ValuePair;
import functions.MappingFunction;

public final class ErrorMapper implements MappingFunction {
    public final int action;
    public final HomeSequenceController target;

    public ErrorMapper(HomeSequenceController target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // Codes 0 to 2 expect a Throwable and code 3 and above a ValuePair, so a value of the
        // wrong type throws ClassCastException; any code above 3 reaches handlePendingPair.
        return switch (this.action) {
            case 0 -> HomeSequenceController.onPendingActionsError(this.target, (Throwable) value);
            case 1 -> HomeSequenceController.recommendErrorToEmpty(this.target, (Throwable) value);
            case 2 -> HomeSequenceController.onRecommendError(this.target, (Throwable) value);
            case 3 -> HomeSequenceController.storePendingPair(this.target, (ValuePair) value);
            default -> HomeSequenceController.handlePendingPair(this.target, (ValuePair) value);
        };
    }
}
