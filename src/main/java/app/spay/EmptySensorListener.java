/*
 * SensorEventListener whose two callbacks do nothing, so events delivered to it have no effect.
 */
package app.spay;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class EmptySensorListener implements SensorEventListener {
    @Override
    public final void onSensorChanged(SensorEvent event) {
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
