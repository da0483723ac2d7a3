/*
 * Declares the measurement operations as abstract coroutine-style methods and creates a concrete
 * instance for a Context through MeasurementManagerFactory.
 */
package app.measurement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.coroutines.Continuation;

public abstract class MeasurementManager2 {
    public static final MeasurementManagerFactory Companion;
    /**
     * Status values for getMeasurementApiStatus: 0 means disabled and 1 means enabled.
     */
    public static final int MEASUREMENT_API_STATE_DISABLED = 0;
    public static final int MEASUREMENT_API_STATE_ENABLED = 1;

    static {
        Companion = MeasurementManagerFactory.INSTANCE;
    }

    /**
     * Suppresses lint's new-API and class-verification warnings, so no API-level check is enforced
     * at this call site.
     */
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final MeasurementManager2 obtain(Context context) {
        return MeasurementManagerFactory.createMeasurementApi(context);
    }

    /**
     * Each operation takes a Continuation and returns Object under the Kotlin suspend convention,
     * so the result is either the value or the COROUTINE_SUSPENDED marker when the value comes
     * later.
     */
    public abstract Object deleteRegistrations(DeletionRequest deletionRequest, Continuation continuation);

    public abstract Object getMeasurementApiStatus(Continuation continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object registerTrigger(Uri uri, Continuation continuation);

    public abstract Object registerWebSource(WebSourceParams webSourceParams, Continuation continuation);

    public abstract Object registerWebSourceRequest(WebSourceRequest webSourceRequest, Continuation continuation);

    public abstract Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation continuation);

}
