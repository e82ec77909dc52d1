/*
 * Detects shakes from accelerometer readings. The constructor registers for the default
 * accelerometer at game rate, and while enabled is true each reading joins a ten-sample window per
 * axis. A shake is reported through listener when any axis's new reading differs from its window
 * average by more than 8.0. release stops the registration, and hasSensor tells whether readings
 * can arrive at all.
 */
package com.bridetia.noteplus;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.LinkedList;
import java.util.Queue;

/**
  * 通过加速度传感器读数的突变检测摇动
 */

public final class ShakeDetector extends BaseWidget implements SensorEventListener {
  /**
   * Sliding windows of the latest readings, one per axis, holding boxed Float values.
   */
  private final Queue xQueue = new LinkedList();
  private final Queue yQueue = new LinkedList();
  private final Queue zQueue = new LinkedList();

  private float x, y, z;
  private final Sensor sensor;
  private final SensorManager sManager;
  
  public ShakeCallback listener;
  
  /**
   * False by default; readings arriving while false are dropped before reaching the windows, which
   * keep their earlier contents.
   */
  public boolean enabled;
  
  public ShakeDetector(Activity activity) {
    super(activity);
    
    sManager = (SensorManager) activity
          .getSystemService(Activity.SENSOR_SERVICE);
    sensor = sManager
        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    // Without an accelerometer the sensor is null, nothing is registered and hasSensor returns
    // false.
    if (sensor != null) {
      sManager.registerListener(this, sensor,
          SensorManager.SENSOR_DELAY_GAME /* 游戏推荐的采集频率 */);
    }
  }
  
  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {}
  
  /** 传感器检测数值改变事件 */
  @Override
  public final void onSensorChanged(SensorEvent event) {
    // Ignores events from any sensor other than the accelerometer.
    if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
      return;
    }
    if (!enabled) {
      return;
    }
    
    // 从 event.values 中获取 x y z 的加速度值
    // (values[0]:X轴，values[1]：Y轴，values[2]：Z轴)
    x = event.values[0];
    y = event.values[1];
    z = event.values[2];
    
    // Each reading is queued before the check, so the average includes it: nine readings of 0.0
    // plus a new 10.0 average to 1.0, and the gap of 9.0 exceeds 8.0.
    pushSample(xQueue, x);
    pushSample(yQueue, y);
    pushSample(zQueue, z);
    
    // The || stops at the first axis that trips, so one event fires onShake at most once; a
    // sustained shake fires on each qualifying reading.
    if (exceedsThreshold(xQueue, x) || exceedsThreshold(yQueue, y) ||
        exceedsThreshold(zQueue, z)) {
      if (listener != null) {
        listener.onShake();
      }
    }
  }
  
  private static void pushSample(Queue queue, float sample) {
    // At ten entries the oldest is removed first, so a window never holds more than ten.
    int maxQueueSize = 10;
    if (queue.size() >= maxQueueSize) {
      queue.remove();
    }
    queue.add(sample);
  }
  
  /** Stops the sampling; the page calls it when it is destroyed. */
  public final void release() {
    // Unregisters this listener from every sensor it was registered for.
    sManager.unregisterListener(this);
  }

  public final boolean hasSensor() {
    return sensor != null;
  }
  
  private static boolean exceedsThreshold(Queue queue, float sample) {
    float sum = 0;
    for (Float value : (Queue<Float>) queue) {
      sum += value;
    }
    // pushSample has just run, so the queue isn't empty; the very first reading equals its own
    // average and can't trigger.
    float average = sum / queue.size();
    // Compared in accelerometer units, m/s² on Android; the float gap is widened to double.
    return Math.abs(average - sample) > 8.0d;
  }
  
}
