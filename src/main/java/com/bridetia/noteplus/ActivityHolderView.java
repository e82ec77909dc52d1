/*
 * A BaseWidget that, when built, also wraps its activity in a new ActivityHolder exposed through
 * the public holder field.
 */
package com.bridetia.noteplus;

import android.app.Activity;

public final class ActivityHolderView extends BaseWidget {
  public ActivityHolder holder;
  
  public ActivityHolderView(Activity activity) {
    super(activity);
    
    holder = new ActivityHolder(activity);
  }
}
