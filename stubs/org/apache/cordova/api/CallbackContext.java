// Stand-in for Cordova 2.x's CallbackContext: keeps the result answered.
package org.apache.cordova.api;

public class CallbackContext {
    public String result;

    public void success() {
        result = "OK";
    }
}
