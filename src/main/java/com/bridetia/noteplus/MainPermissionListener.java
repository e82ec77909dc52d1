/*
 * Chooses where MainActivity goes next once it signals done, based on a saved boolean flag. With
 * the flag false or unset it opens fuwtkPage. With the flag true it checks storage-write
 * permission against the permission guide holder's activity and requests it when denied; otherwise
 * it opens zhuckPage and finishes the main activity.
 */
package com.bridetia.noteplus;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

final class MainPermissionListener implements DoneCallback {
    MainPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    private MainActivity activity;

    @Override
    public void onDone() {
        if (AppUtil.getBoolean("NoteDev隐私保护", false)) {
            String[] checked = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            boolean denied = false;
            for (String permission : checked) {
                // The loop stops at the first denied permission.
                if (ContextCompat.checkSelfPermission(activity.permissionGuide.holder.activity, permission) == PackageManager.PERMISSION_DENIED) {
                    denied = true;
                    break;
                }
            }
            if (denied) {
                // Ask for storage access before going on
                String[] requested = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                Activity host = activity.permissionGuide.holder.activity;
                // Request code 1000 comes back with the user's answer; no page opens on this
                // branch.
                ActivityCompat.requestPermissions(host, requested, 1000);
            } else {
                activity.openPage(activity.zhuckPage);
                activity.finish();
            }
        } else {
            activity.openPage(activity.fuwtkPage);
        }
    }
}
