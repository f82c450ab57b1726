package android.support.v4.g;

import android.os.Build;

/**
 * Platform checks.
 */
public class c {
    /**
     * True on a platform preview whose codename is "N".
     */
    public static boolean a() {
        return "N".equals(Build.VERSION.CODENAME);
    }
}
