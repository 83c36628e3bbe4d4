package com.sybelio.library.papercalculaterecognition.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import java.util.List;

/**
 * Follows how the phone is held (accelerometer) while the camera page is open: getCurAngle gives
 * the angle the phone is turned by (0, 90, 180 or 270 degrees clockwise), and the given views are
 * turned back by it so that they stay upright. Listens from creation until unregisterSensor.
 */
public class RotateSensorUtil implements SensorEventListener {

    private final SensorManager sensorManager;
    private final List<View> views;
    private int curAngle = 0;

    public RotateSensorUtil(Context context, List<View> views) {
        this.views = views;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public int getCurAngle() {
        return curAngle;
    }

    public void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        int angle;
        // Gravity along x: the phone lies on its side; along y: upright or upside down.
        if (Math.abs(x) > Math.abs(y)) {
            angle = x > 0 ? 270 : 90;
        } else {
            angle = y >= 0 ? 0 : 180;
        }
        if (angle == curAngle) {
            return;
        }
        curAngle = angle;
        float rotation = angle == 270 ? 90 : -angle;
        for (View view : views) {
            view.animate().rotation(rotation).setDuration(200).start();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
