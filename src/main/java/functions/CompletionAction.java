package functions;

/** An Rx Action that throws nothing checked, so plain code can call it too. */
public interface CompletionAction extends io.reactivex.functions.Action {
    @Override
    void run();
}
