package functions;

/**
 * An Rx Consumer of one result; like Consumer, accept may throw.
 */
public interface ResultConsumer<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T t) throws Exception;
}
