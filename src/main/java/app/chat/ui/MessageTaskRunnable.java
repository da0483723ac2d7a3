/*
 * Runnable with two jobs, chosen by the constructor used. Kind 0 marks a picture message as read,
 * opens the picture screen from the tapped view, and persists the message with a refresh consumer
 * and an error callback. Kind 1 runs an ML Kit task: it loads the model resource once, calls the
 * callable, and completes a TaskCompletionSource with the result or the exception. Whenever
 * cancellation has been requested, it cancels the token source instead. The five Object fields
 * hold different types for each kind and are cast back in run.
 */
package app.chat.ui;

import android.view.View;

import app.async.AsyncErrorCallback;
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment;
import com.nordenor.chat.module.chat.manager.ChatMessageUtils;
import com.nordenor.chat.module.display.MiDisplayPictureActivity;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

import app.message.MessageModel;
import mlerror.MlTaskException;

import mlresource.ModelTaskResource;

import app.model.PictureMessage;

public final class MessageTaskRunnable implements Runnable {
    /**
     * 0 for the picture constructor and 1 for the ML task constructor; run switches on it.
     */
    public final int kind;
    /**
     * Slots are not filled in name order: for kind 1, third is the cancellation token and fourth
     * is the callable; for kind 0, third is the picture message and fourth is the picture view.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;

    public MessageTaskRunnable(ModelTaskResource resource, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, Callable callable, TaskCompletionSource taskCompletionSource) {
        this.kind = 1;
        this.first = resource;
        this.third = cancellationToken;
        this.second = cancellationTokenSource;
        this.fourth = callable;
        this.fifth = taskCompletionSource;
    }

    public MessageTaskRunnable(MessageModel message, MiMessageUserFragment miMessageUserFragment, View pictureView, MessageModel pictureMessage, View refreshView) {
        this.kind = 0;
        this.first = message;
        this.second = miMessageUserFragment;
        this.fourth = pictureView;
        this.third = pictureMessage;
        this.fifth = refreshView;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Both first and third must be PictureMessage instances, or a cast throws; unread is
            // cleared on first only.
            case 0:
                ((PictureMessage) ((MessageModel) this.first)).unread = false;
                MiMessageUserFragment messageUserFragment = (MiMessageUserFragment) this.second;
                // Opens the picture screen from the view in fourth, using the picture URL of the
                // message in third.
                MiDisplayPictureActivity.launchWithTransition(messageUserFragment.getContext(), (View) this.fourth, "message_picture", ((PictureMessage) ((MessageModel) this.third)).pictureUrl);
                // Persistence is bound to the fragment's lifecycle through lifecycleTransformer;
                // the success consumer gets the refresh view in fifth and the fragment.
                ChatMessageUtils.asyncPersistSnsMessage((MessageModel) this.third, messageUserFragment.lifecycleTransformer(), new ViewRefreshConsumer(0, (View) this.fifth, messageUserFragment), new AsyncErrorCallback());
                return;
            default:
                ModelTaskResource resource = (ModelTaskResource) this.first;
                CancellationToken cancellationToken = (CancellationToken) this.third;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.second;
                Callable callable = (Callable) this.fourth;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.fifth;
                resource.getClass();
                // If cancellation was requested before any work, the token source is cancelled and
                // nothing is loaded, called or completed.
                if (cancellationToken.isCancellationRequested()) {
                    cancellationTokenSource.cancel();
                    return;
                }
                try {
                    Object result2;
                    try {
                        // isLoaded makes the model load happen once, and later runs skip it. The
                        // resource must be an h_2, or the cast throws; that ClassCastException is
                        // a RuntimeException, so it is wrapped below.
                        if (!resource.isLoaded.get()) {
                            com.google.mlkit.vision.face.internal.h_2 NativePdpImp = (com.google.mlkit.vision.face.internal.h_2) resource;
                            synchronized (NativePdpImp) {
                                NativePdpImp.h = NativePdpImp.g.zzd();
                            }
                            // This is set only after the load returns, so a load that throws is
                            // tried again on the next run.
                            resource.isLoaded.set(true);
                        }
                        // Checked again after the load, which may be slow, so that a task
                        // cancelled meanwhile never calls the callable.
                        if (cancellationToken.isCancellationRequested()) {
                            cancellationTokenSource.cancel();
                            return;
                        }
                        result2 = callable.call();
                    } catch (RuntimeException e) {
                        // Only runtime failures from the load or the callable are wrapped, with
                        // code 13; checked exceptions from call reach the outer catch unwrapped.
                        throw new MlTaskException(13, e, "Internal error has occurred when executing ML Kit tasks");
                    }
                    // A cancellation that arrives while call is running discards the result.
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationTokenSource.cancel();
                    } else {
                        taskCompletionSource.setResult(result2);
                    }
                } catch (Exception exception) {
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationTokenSource.cancel();
                    } else {
                        taskCompletionSource.setException(exception);
                    }
                }
                return;
        }
    }
}
