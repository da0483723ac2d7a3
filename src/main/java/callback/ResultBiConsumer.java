package callback;

/** An Rx BiConsumer of a result and an error, as a Single's subscribe takes it. */
public interface ResultBiConsumer<T, U> extends io.reactivex.functions.BiConsumer<T, U> {
}
