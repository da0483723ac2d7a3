/*
 * Function1 whose role is picked by type. Types 0 and 1 treat source as a StoryVideoViewModel and
 * target as a suspended continuation; they log a failed publish and resume with a failure. Any
 * other type treats source as a selector function and target as a stored value, and returns their
 * comparison.
 */
package app.story.post;

import ai.StringConcat;

import app.analytics.EventTracker;

import kotlin.Unit;

public final class UploadFailureHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object source;
    public final Object target;

    public UploadFailureHandler(int type, Object source, Object target) {
        this.type = type;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // Type 0 logs a fixed detail and keeps the error's full string form in the failure
                // message.
                Throwable error = (Throwable) obj;
                EventTracker eventTracker = EventTracker.INSTANCE;
                String sourceType = ((StoryVideoViewModel) this.source).sourceType;
                eventTracker.logPublishResult(sourceType, "failed", "xmpp upload failed!");
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(kotlin.ResultKt.createFailure(new Throwable("upload failed message\uFF1A " + error)));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                EventTracker eventTracker = EventTracker.INSTANCE;
                String sourceType = ((StoryVideoViewModel) this.source).sourceType;
                // Type 1 uses only the error's message; for example, a Throwable with message
                // "timeout" logs "uploadRequest exception status: timeout".
                eventTracker.logPublishResult(sourceType, "failed", "uploadRequest exception status: " + error.getMessage());
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(kotlin.ResultKt.createFailure(new Throwable(StringConcat.concat("uploadRequest exception : ", error.getMessage()))));
                return Unit.INSTANCE;
            }
            // compareValues treats null as less than any value, so a null selection or stored
            // value still compares.
            default:
                // compares the value selected from the argument with the stored value
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((kotlin.jvm.functions.Function1) this.source).invoke(obj), (Comparable) this.target);
        }
    }
}
