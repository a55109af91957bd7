// Stand-in for Cordova 2.x's CallbackContext.
package org.apache.cordova.api;

public class CallbackContext {
    public String result;

    /**
     * Only stores "OK", whereas Cordova's success() sends an OK plugin result.
     */
    public void success() {
        result = "OK";
    }
}
