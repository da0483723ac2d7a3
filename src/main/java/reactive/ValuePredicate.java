package reactive;

/**
 * An Rx Predicate; test throws nothing checked.
 */
public interface ValuePredicate<T> extends io.reactivex.functions.Predicate<T> {
    @Override
    boolean test(T t);
}
