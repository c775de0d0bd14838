/*
 * Detects a shake from sensor events by comparing the sum of the three axis values with the sum
 * saved at the last counted spike. A change of more than 10 counts as a spike, spikes less than
 * 200 ms apart form one sequence, and four of them within 400 ms of the first call
 * GameScreen.onShake on the active screen when GameSettings.shakeToDrop is set. All counters and
 * saved values go back to zero after a trigger or when a spike comes too late.
 */
package app.ui2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.obnevo.cyviza.Game;

import java.util.Objects;

import ai.solver.Engine;
import ai.solver.GameScreen;
import app.actions.ActionRunner;
import ui.Disposables;

public final class ShakeDetector implements SensorEventListener {
    /**
     * Zero means no sequence has started; it is set on the first spike of a sequence.
     */
    public long firstShakeTime;
    public long lastShakeTime;
    /**
     * It must be set before a full shake is detected, or requireNonNull throws at the trigger even
     * when shakeToDrop is off.
     */
    public ActionRunner shakeListener;
    public float lastX = 0.0f;
    public float lastY = 0.0f;
    public float lastZ = 0.0f;
    public int shakeCount = 0;

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // Only the sums are compared, not each axis: saved values of 0 and a reading of 9.8, 0 and
        // 0.5 give 10.3, which counts. Readings at or below the threshold leave the state
        // unchanged.
        if (Math.abs(x + y + z - this.lastX - this.lastY - this.lastZ) > 10.0f) {
            long currentTimeMillis = System.currentTimeMillis();
            // Setting both times on the first spike makes the gap check below pass with a gap of
            // 0, so that spike counts as number one.
            if (this.firstShakeTime == 0) {
                this.firstShakeTime = currentTimeMillis;
                this.lastShakeTime = currentTimeMillis;
            }
            if (currentTimeMillis - this.lastShakeTime < 200) {
                this.lastShakeTime = currentTimeMillis;
                int count = this.shakeCount + 1;
                this.shakeCount = count;
                this.lastX = x;
                this.lastY = y;
                this.lastZ = z;
                // For example, spikes at 0, 100, 200 and 300 ms reach a count of 4 at 300 ms,
                // which is under 400, so the shake fires.
                if (count >= 4 && currentTimeMillis - this.firstShakeTime < 400) {
                    ActionRunner actionRunner = this.shakeListener;
                    Objects.requireNonNull(actionRunner);
                    Disposables disposables = Game.disposables;
                    if (GameSettings.shakeToDrop) {
                        Engine activeScreen = Game.surface.root.activeScreen;
                        if (activeScreen instanceof GameScreen) {
                            ((GameScreen) activeScreen).onShake();
                        }
                    }
                    this.firstShakeTime = 0L;
                    this.shakeCount = 0;
                    this.lastShakeTime = 0L;
                    this.lastX = 0.0f;
                    this.lastY = 0.0f;
                    this.lastZ = 0.0f;
                    return;
                }
                return;
            }
            // A gap of 200 ms or more clears the sequence without counting this spike, so the next
            // spike starts a new one.
            this.firstShakeTime = 0L;
            this.shakeCount = 0;
            this.lastShakeTime = 0L;
            this.lastX = 0.0f;
            this.lastY = 0.0f;
            this.lastZ = 0.0f;
        }
    }
}
