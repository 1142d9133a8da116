/*
 * Turns orientation-sensor readings into a compass heading and applies it either to the map camera
 * and a marker, or to the marker alone. After register, onSensorChanged drops events that arrive
 * within 100 ms of the last applied one. It then adds the display rotation, wraps the result into
 * the -180 to 180 range, and ignores changes under 3 degrees. The accepted heading is kept in
 * azimuth and rotates the Marker2 given to setListener. unregister stops the events that register
 * started.
 */
package magic;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

/**
 * 指南针方向变化监听
 */
public class CompassListener implements SensorEventListener {
    private Context context;
    private SensorManager sensorManager;
    private Sensor sensor;
    private float azimuth;
    private Marker2 listener;
    private com.amap.api.mapcore2d.f4 map;
    private final int interval = 100;
    private long lastUpdate = 0;
    private boolean useMapRotation = true;
    public CompassListener(Context context, com.amap.api.mapcore2d.f4 map){
        // Only the application context is kept; the sensor lookup still uses the passed context,
        // and if it fails, sensorManager or sensor stays null and register and unregister do
        // nothing.
        this.context = context.getApplicationContext();
        this.map = map;
        try{
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void register(){
        if (sensorManager != null && sensor != null)
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);

    }

    public void setListener(Marker2 listener){
        this.listener = listener;
    }

    public void setUseMapRotation(boolean useMapRotation) {
        this.useMapRotation = useMapRotation;
    }

    public void unregister(){
        if (sensorManager != null && sensor != null)
            sensorManager.unregisterListener(this, sensor);
    }


    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        try{
            if ((System.currentTimeMillis() - lastUpdate) < interval) {
                return;
            }
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                float degree = sensorEvent.values[0];
                // A reading of 350 in rotation 1 gives (350 + 90) % 360 = 80. A reading of 270 in
                // rotation 0 stays 270, which the next step wraps to -90.
                degree = (degree + getDisplayRotation(context)) % 360F;
                if (degree > 180F)
                    degree -= 360F;
                else if (degree < -180F)
                    degree += 360F;
                // NaN fails this test, so it reaches the next check and becomes 0.
                if (Math.abs(azimuth - degree) < 3f)
                    return;
                if (Float.isNaN(degree))
                    degree = 0f;
                azimuth = degree;
                if (listener != null){
                    try {
                        // The new camera value copies the first three fields of the current one
                        // and puts azimuth in the fourth. In the other branch a degree of 80 gives
                        // a marker rotation of 280.
                        if (useMapRotation) {
                            com.amap.api.maps2d.model.b position = map.z();
                            com.amap.api.maps2d.model.b rotated = new com.amap.api.maps2d.model.b(position.a, position.b, position.c, azimuth);
                            map.A(CameraUpdateHelper.newCameraPosition(rotated));
                            listener.setRotation(-azimuth);
                        } else
                            listener.setRotation(360f - degree);
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }

                // This is set only after a change is accepted, so events skipped by the 3-degree
                // filter do not restart the 100 ms window.
                lastUpdate = System.currentTimeMillis();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    public static int getDisplayRotation(Context context) {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees;
        // Display rotation codes 1, 2 and 3 map to 90, 180 and -90 degrees; 0 and any other value
        // give 0.
        switch(rotation) {
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = -90;
                break;
            default:
                degrees = 0;
                break;
        }

        return degrees;
    }
}
