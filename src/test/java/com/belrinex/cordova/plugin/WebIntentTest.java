package com.belrinex.cordova.plugin;

import static android.content.Intent.*;
import static org.junit.Assert.*;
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

@RunWith(RobolectricTestRunner.class)
public class WebIntentTest {
    Activity activity = Robolectric.setupActivity(Activity.class);
    WebIntent plugin = new WebIntent();
    int successes;

    /** Runs the plugin on args; gives the target of the chooser it started, titled title, or null. */
    Intent run(boolean handled, String args, String title) throws Exception {
        plugin.cordova = (command, intent, requestCode) -> {
            assertSame(plugin, command);
            assertEquals(0, requestCode);
            activity.startActivityForResult(intent, requestCode);
        };
        assertEquals(handled, plugin.execute("", new JSONArray(args), new CallbackContext() {
            public void success() { successes++; }
        }));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(title, chooser == null ? null : chooser.getCharSequenceExtra(EXTRA_TITLE));
        return chooser == null ? null : chooser.getParcelableExtra(EXTRA_INTENT, Intent.class);
    }

    @Test
    public void sendEmail() throws Exception {
        Intent email = run(true, "[{action:'sendEmail',extras:{emailaddress:'a@b.org',subject:'Hi'}}]",
                "Choice App to send email:");
        assertEquals(ACTION_SEND, email.getAction());
        assertEquals("plain/text", email.getType());
        assertArrayEquals(new String[] {"a@b.org"}, email.getStringArrayExtra(EXTRA_EMAIL));
        assertEquals("Hi", email.getStringExtra(EXTRA_SUBJECT));
        assertEquals("", email.getStringExtra(EXTRA_TEXT));
        run(true, "[{action:'sendEmail'}]", null);
        assertEquals(2, successes);
    }

    @Test
    public void openUrl() throws Exception {
        Intent view = run(true, "[{action:'openUrl',extras:{url:'https://b.org'}}]", "Choice App to open URL:");
        assertEquals(ACTION_VIEW, view.getAction());
        assertEquals("https://b.org", view.getDataString());
        run(true, "[{action:'openUrl'}]", null);
        assertEquals(2, successes);
    }

    @Test
    public void unknownActionIsNotHandled() throws Exception {
        run(false, "[{action:'dial'}]", null);
        run(false, "[]", null);
        assertEquals(0, successes);
    }

    @Test
    public void resultCodeIsLogged() {
        plugin.onActivityResult(0, 7, null);
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("WebIntent").get(0);
        assertEquals(android.util.Log.ERROR, log.type);
        assertEquals("ResultCode: 7", log.msg);
    }
}
