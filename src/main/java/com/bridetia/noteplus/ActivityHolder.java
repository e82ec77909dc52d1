/*
 * Keeps a reference to one Activity in a public field that callers can read or replace.
 */
package com.bridetia.noteplus;

import android.app.Activity;

public final class ActivityHolder {
  public Activity activity;
  
  public ActivityHolder(Activity activity) {
    this.activity = activity;
  }
}
