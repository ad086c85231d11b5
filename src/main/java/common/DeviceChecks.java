/*
 * Tells a physical device from an emulator using the Build hardware name and whether the package
 * manager reports any camera.
 */
package common;

import android.content.pm.PackageManager;
import android.os.Build;

public abstract class DeviceChecks {
    /**
     * An emulator runs on goldfish or ranchu hardware, and a virtual device without a camera
     * counts as one too.
     */
    public static boolean isPhysicalDevice(PackageManager packageManager) {
        // All three conditions must hold. For example, hardware named ranchu gives false whatever
        // the camera.
        return !Build.HARDWARE.contains("goldfish") && !Build.HARDWARE.contains("ranchu")
                && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
