/*
 * Runs the WebIntent plugin on the JSON array given in the args system property, inside a
 * Robolectric activity, and returns a one-line summary. A fake Cordova host records each intent
 * the plugin starts and at once reports RESULT_OK back to the plugin. The summary holds execute's
 * boolean, the callback's result and, if an intent was started, its title and the action, type,
 * data and extras of the intent it wraps.
 */
package com.belrinex.cordova.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.apache.cordova.api.CallbackContext;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays Cordova's activity: runs WebIntent on the JSON array in -Dargs.
@RunWith(RobolectricTestRunner.class)
public class WebIntentExample {
    @Test
    public void run() throws Exception {
        // Sends android.util.Log output, including the plugin's logging, to the console.
        ShadowLog.stream = System.out;
        System.out.println(host(System.getProperty("args")));
    }

    static String host(String args) throws Exception {
        var activity = Robolectric.setupActivity(Activity.class);
        var plugin = new WebIntent();
        // The result is delivered synchronously, so the plugin's onActivityResult runs before
        // execute returns.
        plugin.cordova = (command, intent, requestCode) -> {
            activity.startActivityForResult(intent, requestCode);
            command.onActivityResult(requestCode, Activity.RESULT_OK, null);
        };
        var callback = new CallbackContext();
        var said = plugin.execute("", new JSONArray(args), callback) + " " + callback.result;
        // This is null when the plugin started nothing, as for an unknown action.
        var started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) return said;
        // The started intent carries the real intent in EXTRA_INTENT.
        var target = started.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // Trimming "android.intent." turns, for example, "android.intent.action.SEND" into
        // "action.SEND".
        return (said + ", started " + started.requestCode + ": " + started.intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + " "
                + target.getAction() + " " + target.getType() + " " + target.getData() + " " + target.getExtras())
                .replace("android.intent.", "");
    }
}
