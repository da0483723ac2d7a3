/*
 * Listener for proximity sensor events that holds a Runnable passed at construction and a WebRTC
 * thread checker. The checker binds to the constructing thread, so both sensor callbacks must
 * arrive on that thread or checkIsOnValidThread throws IllegalStateException. Each callback also
 * asserts that the event comes from a proximity sensor, and create simply calls the constructor.
 */
package com.torletor.apprtc;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.webrtc.ThreadUtils;

public final class ProximitySensor implements SensorEventListener {

    private static final String TAG = "AppRTCProximitySensor";

    public final ThreadUtils.ThreadChecker threadChecker = new ThreadUtils.ThreadChecker();
    public final Runnable callback;

    public ProximitySensor(Context context, Runnable sensorStateListener) {
        DebugUtils.getThreadInfo();
        callback = sensorStateListener;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

    }

    public static ProximitySensor create(Context context, Runnable sensorStateListener) {
        return new ProximitySensor(context, sensorStateListener);
    }

    /**
     * Called when the accuracy of the registered sensor has changed.  Unlike
     * onSensorChanged(), this is only called when this accuracy value changes.
     */


    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        threadChecker.checkIsOnValidThread();
        DebugUtils.assertIsTrue(sensor.getType() == Sensor.TYPE_PROXIMITY);
    }

    /**
     * Called when sensor values have changed.
     */

    @Override
    public final void onSensorChanged(SensorEvent event) {
        threadChecker.checkIsOnValidThread();
        DebugUtils.assertIsTrue(event.sensor.getType() == Sensor.TYPE_PROXIMITY);
        // The first value of a proximity event is the distance in centimeters; many sensors report
        // only a near or far value.
        final float distanceInCentimeters = event.values[0];
        throw null;
    }
}
