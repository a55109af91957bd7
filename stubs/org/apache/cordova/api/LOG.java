// Stand-in for Cordova 2.x's LOG.
package org.apache.cordova.api;

public class LOG {
    /**
     * Always logs, whereas Cordova's LOG.e first checks its configured log level.
     */
    public static void e(String tag, String s) {
        android.util.Log.e(tag, s);
    }
}
