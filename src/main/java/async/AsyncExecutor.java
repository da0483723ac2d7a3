package async;

import app.async.AsyncErrorCallback;

import com.trello.rxlifecycle3.LifecycleTransformer;

import functions.ResultConsumer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a source on the io scheduler and delivers its results on the main thread. The returned
 * Disposable cancels it. A lifecycle transformer, when given, ends it with its owner; errors with
 * no callback go to a plain AsyncErrorCallback.
 */
public final class AsyncExecutor {

    /** A result callback written as a lambda. */
    public interface Consumer<T> extends ResultConsumer<T> {
    }

    private AsyncExecutor() {
    }

    public static <T> Disposable executeAsync(Observable<? extends T> source) {
        return executeAsync(source, null, null, null, null);
    }

    public static <T> Disposable executeAsync(Observable<? extends T> source,
                                              io.reactivex.functions.Consumer<? super T> onNext) {
        return executeAsync(source, null, onNext, null, null);
    }

    public static <T> Disposable executeAsync(Observable<? extends T> source,
                                              io.reactivex.functions.Consumer<? super T> onNext,
                                              io.reactivex.functions.Consumer<? super Throwable> onError) {
        return executeAsync(source, null, onNext, onError, null);
    }

    public static <T> Disposable executeAsync(Observable<? extends T> source,
                                              io.reactivex.functions.Consumer<? super T> onNext,
                                              io.reactivex.functions.Consumer<? super Throwable> onError,
                                              Action onComplete) {
        return executeAsync(source, null, onNext, onError, onComplete);
    }

    public static <T> Disposable executeAsync(Observable<? extends T> source, LifecycleTransformer<?> lifecycle,
                                              io.reactivex.functions.Consumer<? super T> onNext,
                                              io.reactivex.functions.Consumer<? super Throwable> onError) {
        return executeAsync(source, lifecycle, onNext, onError, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> Disposable executeAsync(Observable<? extends T> source, LifecycleTransformer<?> lifecycle,
                                              io.reactivex.functions.Consumer<? super T> onNext,
                                              io.reactivex.functions.Consumer<? super Throwable> onError,
                                              Action onComplete) {
        Observable<T> observable = ((Observable<T>) source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (lifecycle != null) {
            observable = observable.compose((LifecycleTransformer<T>) lifecycle);
        }
        return observable.subscribe(onNext != null ? onNext : Functions.emptyConsumer(),
                onError != null ? onError : new AsyncErrorCallback(),
                onComplete != null ? onComplete : Functions.EMPTY_ACTION);
    }

    public static Disposable executeAsync(Completable source) {
        return executeAsync(source, null, null, null);
    }

    public static Disposable executeAsync(Completable source, Action onComplete) {
        return executeAsync(source, null, onComplete, null);
    }

    public static Disposable executeAsync(Completable source, Action onComplete,
                                          io.reactivex.functions.Consumer<? super Throwable> onError) {
        return executeAsync(source, null, onComplete, onError);
    }

    public static Disposable executeAsync(Completable source, LifecycleTransformer<?> lifecycle, Action onComplete,
                                          io.reactivex.functions.Consumer<? super Throwable> onError) {
        Completable completable = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (lifecycle != null) {
            completable = completable.compose(lifecycle);
        }
        return completable.subscribe(onComplete != null ? onComplete : Functions.EMPTY_ACTION,
                onError != null ? onError : new AsyncErrorCallback());
    }
}
