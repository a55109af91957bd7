// Stand-in for Cordova 2.x's CordovaInterface.
package org.apache.cordova.api;

import android.content.Intent;

/**
 * Cordova's interface also offers getActivity and more; this stub declares one method.
 */
public interface CordovaInterface {
    void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);
}
