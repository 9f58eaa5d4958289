/*
 * Collects accelerometer, magnetic-field and light readings through one shared listener and keeps
 * the latest values in public fields. onSensorChanged routes each event by comparing its sensor
 * with the stored references. Accelerometer events update the current axes and the moving flag,
 * magnetometer events fill their buffer, and light events set lightLevel and return early. Once
 * both the accelerometer and the magnetometer have reported, every later accelerometer or
 * magnetometer event recomputes rotationMatrix and orientation. An inner broadcast receiver stores
 * an integer extra that getScaledExtraValue divides by ten, and toJson packs the axes and
 * orientation into a JSON string.
 */
package melvovel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import strings.StringDecoder;

import org.json.JSONObject;

public class OrientationTracker implements SensorEventListener {
    /**
     * Lazily created by getInstance. Calling the constructor directly registers another full set
     * of sensor listeners and another receiver.
     */
    public static OrientationTracker instance;
    public static final String TAG = OrientationTracker.class.getName();

    public Context context;
    public SensorManager sensorManager;
    
    // Sensores que necesitamos
    public Sensor accelerometer;
    public Sensor magnetometer;
    public Sensor lightSensor;

    // Variables para almacenar datos de los sensores
    public float[] accelerometerValues = new float[3];
    public float[] magnetometerValues = new float[3];
    public boolean hasAccelerometer = false;
    public boolean hasMagnetometer = false;
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3];
    /**
     * -1 marks that no accelerometer reading has arrived yet, and toJson reports these values
     * until the first event.
     */
    public float currentX = -1f, currentY = -1f, currentZ = -1f;
    /**
     * These start at 0, so the first accelerometer event is compared against zero. A device lying
     * still with z near 9.8 is therefore reported as moving on that first event.
     */
    public float previousX, previousY, previousZ;
    public boolean isMoving;
    public float lightLevel = -1f;
    /**
     * Written by ExtraReceiver. It stays 0 until a broadcast arrives, and it is also set to 0 when
     * a broadcast lacks the extra.
     */
    public float extraValue;

    public OrientationTracker(Context context) {
        this.context = context;
        // The result is cast to SensorManager, and every registration below goes through it.
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode("", ""));
        try {
        	accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        	// Each sensor is set up in its own try block, so a failure for one sensor still lets
        	// the others register.
        	sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        } catch(Exception e) {
        	
        }
        
        try {
        	magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        	sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        } catch(Exception e) {
        	
        }
        
        try {
        	lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        	sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } catch(Exception e) {
        	
        }
        
        // ExtraReceiver is an inner class, so its onReceive writes straight into this instance's
        // extraValue.
        BroadcastReceiver receiver = new ExtraReceiver();
        IntentFilter filter = new IntentFilter(StringDecoder.decode("", ""));
        context.registerReceiver(receiver, filter);
    }

    /**
     * Synchronized so concurrent first calls create only one instance. Only the context from the
     * first call is kept, and later arguments are ignored.
     */
    public static synchronized OrientationTracker getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationTracker(context);
        }
        return instance;
    }

    // Valor recibido por el receptor, dividido entre 10
    public float getScaledExtraValue() {
        // For example, a received 275 gives 27.5.
        return extraValue/10f;
    }
    
    // Retornar si el dispositivo se esta moviendo
    public boolean isMoving() {
    	return isMoving;
    }
    
    /**
     * Orientation stays all zeros until both motion sensors have reported. Returns null if
     * building the JSON throws.
     */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("", ""), currentX);
            json.put(StringDecoder.decode("", ""), currentY);
            json.put(StringDecoder.decode("", ""), currentZ);
            json.put(StringDecoder.decode("", ""), orientation[0]);
            json.put(StringDecoder.decode("", ""), orientation[1]);
            json.put(StringDecoder.decode("", ""), orientation[2]);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    // Retornar informacion sobre la luz del ambiente
    public float getLightLevel() {
    	return lightLevel;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == accelerometer) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, event.values.length);
            hasAccelerometer = true;
            currentX = event.values[0];
            currentY = event.values[1];
            currentZ = event.values[2];
            
            float deltaX = Math.abs(previousX - currentX);
            float deltaY = Math.abs(previousY - currentY);
            float deltaZ = Math.abs(previousZ - currentZ);
     
            // Uses a 0.2 threshold per axis between consecutive readings. For example, previous
            // (0, 0, 9.8) and current (0.1, 0.05, 9.9) give deltas 0.1, 0.05 and 0.1, so the
            // device counts as not moving. A change of 0.2 or more on any single axis counts as
            // moving.
            if (deltaX < 0.2 && deltaY < 0.2 && deltaZ < 0.2) {
            	// Sin movimiento
            	isMoving = false;
            } else {
                // Se está moviendo
            	isMoving = true;
            }
     
            // Actualizar los valores previos
            previousX = currentX;
            previousY = currentY;
            previousZ = currentZ;
        } else if (event.sensor == magnetometer) {
        	System.arraycopy(event.values, 0, magnetometerValues, 0, event.values.length);
        	hasMagnetometer = true;
        } else if (event.sensor == lightSensor) {
        	lightLevel = event.values[0];
        	StringDecoder.decode("", "");
        	// Returning here skips the orientation recompute, which depends only on accelerometer
        	// and magnetometer data.
        	return;
        }

        if (hasAccelerometer && hasMagnetometer) {
            // No inclination matrix is requested, hence null. getOrientation then fills azimuth,
            // pitch and roll in radians.
            SensorManager.getRotationMatrix(rotationMatrix, null, 
                accelerometerValues, magnetometerValues);
            SensorManager.getOrientation(rotationMatrix, orientation);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    
    // Guarda el valor entero que llega con la difusion registrada
    public class ExtraReceiver extends BroadcastReceiver {
    	public ExtraReceiver() {}

    	@Override
    	public void onReceive(Context context, Intent intent) {
    		// getIntExtra yields 0 when the extra is absent.
    		extraValue = intent.getIntExtra(StringDecoder.decode("", ""), 0);
    		StringDecoder.decode("", "");
    	}
    }

}
