/*
 * Adapts the callback-based platform MeasurementManager to the suspending MeasurementManager2 API.
 * Each forwarding method suspends in a cancellable coroutine and hands the platform call an
 * executor plus asOutcomeReceiver. That receiver resumes the coroutine with the result or throws
 * the reported error.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import java.util.concurrent.Executor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.core.os.asOutcomeReceiver

public abstract class MeasurementManagerWrapper(measurementManager: MeasurementManager) : MeasurementManager2() {
   /**
    * The platform manager that every forwarding call goes through, set once in the constructor.
    */
   public final val measurementManager: MeasurementManager

   init {
      this.measurementManager = measurementManager
   }

   public override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
      // Always fails with a NullPointerException.
      suspendCancellableCoroutine<Unit> {
         throw NullPointerException()
      }
   }

   /**
    * Returns the status code the platform delivers; a platform error is rethrown from this suspend
    * call.
    */
   public override suspend fun getMeasurementApiStatus(): Int {
      // Executor { it.run() } runs the callback on whatever thread the platform invokes it from,
      // without switching threads.
      return suspendCancellableCoroutine<Int> { continuation ->
         this.measurementManager.getMeasurementApiStatus(Executor { it.run() }, continuation.asOutcomeReceiver())
      }
   }

   /**
    * Resumes once the platform reports completion; the delivered value is discarded and null
    * inputEvent is passed through.
    */
   public override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
      suspendCancellableCoroutine<Any> { continuation ->
         this.measurementManager.registerSource(attributionSource, inputEvent, Executor { it.run() }, continuation.asOutcomeReceiver())
      }
   }

   public override suspend fun registerSource(request: SourceRegistrationRequest) {
      coroutineScope<Unit> {
         throw NullPointerException()
      }
   }

   /**
    * Suspends until the platform's receiver reports success or error for the trigger Uri.
    */
   public override suspend fun registerTrigger(trigger: Uri) {
      suspendCancellableCoroutine<Any> { continuation ->
         this.measurementManager.registerTrigger(trigger, Executor { it.run() }, continuation.asOutcomeReceiver())
      }
   }

   public override suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
      // Always fails with a NullPointerException.
      suspendCancellableCoroutine<Unit> {
         throw NullPointerException()
      }
   }

   public override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
      // Always fails with a NullPointerException.
      suspendCancellableCoroutine<Unit> {
         throw NullPointerException()
      }
   }
}
