// Stand-in for Cordova 2.x's CordovaPlugin.
package org.apache.cordova.api;

import android.content.Intent;
import org.json.JSONArray;
import org.json.JSONException;

public abstract class CordovaPlugin {
    public CordovaInterface cordova;

    /**
     * Cordova's CordovaPlugin isn't abstract, and its execute returns false unless overridden;
     * here every subclass must implement it.
     */
    public abstract boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
