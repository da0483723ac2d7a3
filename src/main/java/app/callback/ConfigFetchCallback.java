/*
 * One object serves three callback interfaces, and each method casts owner and params to different
 * types, so an instance works only through the method that matches what was stored. The first
 * constructor suits then(), which passes the finished Task, startTime and the HashMap to owner's
 * c. The second constructor suits invoke(), with a ResultHost owner, and execute(), with the types
 * that method casts to.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import guard.CriticalTask;

import java.util.HashMap;

public final class ConfigFetchCallback implements ListenerSet.Event, CriticalTask, Continuation {
    public final Object owner;
    public final long startTime;
    public final Object params;

    public ConfigFetchCallback(com.google.firebase.remoteconfig.internal.j_2 owner, long startTime, HashMap params) {
        this.owner = owner;
        this.startTime = startTime;
        this.params = params;
    }

    @Override
    public Object execute() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2 scheduler = (com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2) owner;
        // Adds startTime to the value returned by scheduler.g.a(), then passes that sum with
        // params to J on scheduler.c.
        long currentTimeMillis = scheduler.g.a() + startTime;
        ((com.google.android.datatransport.runtime.scheduling.persistence.v_2) scheduler.c).J((com.google.android.datatransport.runtime.m_2) params, currentTimeMillis);
        return null;
    }

    @Override
    public void invoke(Object obj) {
        ResultDispatcher.onObjectTimeEvent((ResultHost) owner, params, startTime, (ResultPayload) obj);
    }

    @Override
    public Object then(Task task) {
        return ((com.google.firebase.remoteconfig.internal.j_2) owner).c(task, startTime, (HashMap) params);
    }

    public ConfigFetchCallback(Object owner, Object payload, long startTime) {
        this.owner = owner;
        this.params = payload;
        this.startTime = startTime;
    }
}
