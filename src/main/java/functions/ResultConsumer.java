package functions;

/**
 * An Rx Consumer of one result. accept throws nothing checked, so plain code can call it too.
 */
public interface ResultConsumer<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T t);
}
