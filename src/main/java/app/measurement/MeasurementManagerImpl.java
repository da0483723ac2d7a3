/*
 * Binds a platform android.adservices MeasurementManager to the shared MeasurementManagerWrapper
 * behaviour.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerImpl extends MeasurementManagerWrapper {

    public MeasurementManagerImpl(MeasurementManager manager) {
        super(manager);
    }

}
