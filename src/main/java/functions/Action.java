package functions;

/**
 * An Rx Action that throws nothing checked, used where a completion step is required.
 */
public interface Action extends io.reactivex.functions.Action {
    @Override
    void run();
}
