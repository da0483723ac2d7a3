/*
 * Carries context for two unrelated callbacks: picture-message thumbnail results through
 * ResultConsumer.accept, and completion of a report send through CompletionListener.onComplete,
 * which settles a Play services TaskCompletionSource. The kind field, set by the chosen
 * constructor, selects the accept handler. onComplete ignores kind and expects the field types
 * that the ReportSender constructor stores.
 */
package app.callbacks2;

import app.binding.BindingViewHolder;
import app.config3.RecordTaskRunnable;
import functions.ResultConsumer;
import app.model.PictureMessage;
import app.reporting.ReportSender;
import app.transport.CompletionListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.m0_2;
import com.google.firebase.crashlytics.internal.common.x_2;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskCompletionCallback implements ResultConsumer, CompletionListener 
{
    public final boolean flag;
    public final int kind;
	
    public final Object owner;
    public final Object taskSource;
    public final Object reporter;

    public TaskCompletionCallback(ReportSender owner, TaskCompletionSource taskSource, boolean flag, x_2 reporter) 
	{
        this.kind = 2;

        this.owner = owner;
        this.taskSource = taskSource;
        this.flag = flag;
        this.reporter = reporter;
    }
	
    /**
     * Kind 0 routes accept to ReceiverPictureItem.onPathLoaded. The kind-1 constructor takes the
     * same objects in another order but routes to onThumbnailError.
     */
    public TaskCompletionCallback(PictureMessage owner, ReceiverPictureItem taskSource, BindingViewHolder reporter, boolean flag ) 
	{
        this.kind = 0;

        this.owner = owner;
        this.taskSource = taskSource;
        this.reporter = reporter;
        this.flag = flag;
    }

    public TaskCompletionCallback(ReceiverPictureItem taskSource, BindingViewHolder reporter, PictureMessage owner, boolean flag) 
	{
        this.kind = 1;

        this.taskSource = taskSource;
        this.reporter = reporter;
        this.owner = owner;
        this.flag = flag;
    }
 
    @Override
    public void accept(Object t) 
	{
        switch ( this.kind ) 
		{
            case 0:
                ReceiverPictureItem.onPathLoaded ((PictureMessage) owner, (ReceiverPictureItem) taskSource, (BindingViewHolder) reporter, flag, (String) t);
                break;

            default:
                ReceiverPictureItem.onThumbnailError ((ReceiverPictureItem) taskSource, (BindingViewHolder) reporter, (PictureMessage) owner, flag, (Throwable) t);
        }
    }

    @Override
    public void onComplete(Exception error)
	{
        ReportSender owner = (ReportSender) this.owner;
        // getClass() throws NullPointerException when owner is null, before the task is settled.
        owner.getClass();

        TaskCompletionSource source = (TaskCompletionSource) this.taskSource;
        // The trySet methods return false instead of throwing if the task was already settled, so
        // a repeated completion is ignored.
        if (error != null) 
		{
            source.trySetException(error);
        }
		else
		{
            // With flag set, a RecordTaskRunnable on a new thread gets the latch, and the latch is
            // handed to awaitUninterruptibly with a 2-second bound before the result is set.
            if (this.flag)
			{
                CountDownLatch latch = new CountDownLatch ( 1 );
                new Thread ( new RecordTaskRunnable ( 1, owner, latch) ).start();
				
                m0_2.awaitUninterruptibly ( latch, 2L, TimeUnit.SECONDS );
            }

            source.trySetResult ( (x_2) this.reporter);
        }
    }
}
