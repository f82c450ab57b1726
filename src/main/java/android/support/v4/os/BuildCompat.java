package android.support.v4.os;

import android.os.Build;

/**
 * Platform checks.
 */
public class BuildCompat {
    /**
     * True on a platform preview whose codename is "N".
     */
    public static boolean isAtLeastN() {
        return "N".equals(Build.VERSION.CODENAME);
    }
}
