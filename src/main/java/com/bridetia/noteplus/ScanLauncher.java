/*
 * BaseWidget that keeps the Activity it was built with in a private field; its constructor also
 * builds an Intent for the zxing library's CaptureActivity.
 */
package com.bridetia.noteplus;

import android.app.Activity;
import android.content.Intent;

import com.xys.libzxing.zxing.activity.CaptureActivity;

public final class ScanLauncher extends BaseWidget {
  private Activity activity;
  
  public ScanLauncher(Activity activity) {
    super(activity);
    this.activity = activity;
    new Intent(this.activity, CaptureActivity.class);
  }
  
}
