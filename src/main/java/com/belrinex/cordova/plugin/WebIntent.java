/*
 * A Cordova plugin that reads an "action" from its first argument object and opens an Android app
 * chooser, either to send an email or to view a URL. execute picks the branch, takes the fields
 * from the nested "extras" object and passes them to a private helper. The helper starts the
 * chooser through cordova.startActivityForResult with request code 0. onActivityResult then logs
 * the result code of that launch.
 */
package com.belrinex.cordova.plugin;

import android.content.Intent;
import android.net.Uri;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.LOG;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebIntent extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean retValue = true;

        // If the first argument is missing or is not an object, params is null, pAction stays null
        // and execute returns false.
        JSONObject params = args.optJSONObject(0);
        String pAction = null;
        if (params != null) {
        	pAction = params.optString("action", null);
        }

        if ("sendEmail".equals(pAction)) {
        	JSONObject extras = params.optJSONObject("extras");
        	String emailaddress = null;
        	String subject = null;
        	if (extras != null) {
        		emailaddress = extras.optString("emailaddress", null);
        		subject = extras.optString("subject", null);
        	}
            sendEmail(emailaddress, subject);
            // Success is reported once the helper returns, even when no chooser was started
            // because the address was null.
            callbackContext.success();
        } else if ("openUrl".equals(pAction)) {
        	JSONObject extras = params.optJSONObject("extras");
        	String url = null;
        	if (extras != null) {
        		url = extras.optString("url", null);
        	}
            openUrl(url);
            callbackContext.success();
        } else {
            // Returning false signals an unrecognized action to Cordova, and no callback is
            // invoked.
            retValue = false;
        }

        return retValue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        LOG.e("WebIntent", "ResultCode: " + resultCode);
    }
    
    private void sendEmail(String emailaddress, String subject) {
        // A null address launches nothing.
        if (emailaddress != null) {
	    	Intent sendIntent = new Intent(Intent.ACTION_SEND);
	    	sendIntent.setType("text/plain");
		    sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {emailaddress});
		    sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		    sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
	    	cordova.startActivityForResult(this, Intent.createChooser(sendIntent, "Choice App to send email:"), 0);
        }
    }

    private void openUrl(String url) {
        // A null url launches nothing.
        if (url != null) {
	        Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.setData(Uri.parse(url));
	    	cordova.startActivityForResult(this, Intent.createChooser(intent, "Choice App to open URL:"), 0);
        }
    }    
}
