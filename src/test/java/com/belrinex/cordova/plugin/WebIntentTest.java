/*
 * Runs each plugin action through WebIntentExample.host and compares the one-line summaries. Each
 * host call builds a fresh activity, so the two calls in one assertion don't affect each other.
 */
package com.belrinex.cordova.plugin;

import static com.belrinex.cordova.plugin.WebIntentExample.host;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebIntentTest {
    @Test
    public void sendEmail() throws Exception {
        // With no subject or text supplied, the extras still hold an empty TEXT. A call with no
        // extras returns true OK but starts nothing.
        assertEquals("true OK, started 0: Choice App to send email: action.SEND text/plain null"
                + " Bundle[{extra.SUBJECT=Hi, extra.TEXT=, extra.EMAIL=[a@b.org]}]; true OK",
                host("[{action:'sendEmail',extras:{emailaddress:'a@b.org',subject:'Hi'}}]") + "; " + host("[{action:'sendEmail'}]"));
    }

    @Test
    public void openUrlAndItsResult() throws Exception {
        assertEquals("true OK, started 0: Choice App to open URL: action.VIEW null https://b.org null; true OK",
                host("[{action:'openUrl',extras:{url:'https://b.org'}}]") + "; " + host("[{action:'openUrl'}]"));
        // The fake host's RESULT_OK (-1) comes back into the plugin, which logs it at ERROR level;
        // only the first entry is checked.
        var log = ShadowLog.getLogsForTag("WebIntent").get(0);
        assertEquals(android.util.Log.ERROR + " ResultCode: -1", log.type + " " + log.msg);
    }

    @Test
    public void unknownAction() throws Exception {
        // An unknown action and an empty args array both return false and never call the callback,
        // so the result stays null.
        assertEquals("false null; false null", host("[{action:'dial'}]") + "; " + host("[]"));
    }
}
