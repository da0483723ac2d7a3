package functions;

/**
 * An Rx Function from one value to another. apply throws nothing checked.
 */
public interface MappingFunction<T, R> extends io.reactivex.functions.Function<T, R> {
    @Override
    R apply(T t);
}
