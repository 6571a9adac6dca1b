// Small stand-in for the MPermissions library (no registry serves it). It asks the system for
// runtime permissions and reports the outcome through the activity's `$$PermissionProxy` class,
// found by name and made by reflection.
package com.zhy.m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public final class MPermissions {

    private MPermissions() {
    }

    /** All already granted: grant at once; otherwise the system asks and onRequestPermissionsResult follows. */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Once any permission is missing, the system is asked for the whole list; the
                // library asks only for those not yet granted.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        proxyOf(activity).grant(activity, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // An empty result counts as denied here; the library grants then, since only a listed
        // denial fails it.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionProxy<Activity> proxy = proxyOf(activity);
        if (granted) {
            proxy.grant(activity, requestCode);
        } else {
            proxy.denied(activity, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Activity> proxyOf(Activity activity) {
        String name = activity.getClass().getName() + "$$PermissionProxy";
        try {
            return (PermissionProxy<Activity>) Class.forName(name, true, activity.getClass().getClassLoader()).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + name, e);
        }
    }
}
