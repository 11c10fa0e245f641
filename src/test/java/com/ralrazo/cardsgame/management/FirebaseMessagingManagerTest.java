/*
 * Checks that the messaging service, built and created through Robolectric, writes exactly one
 * entry under the CloudMessaging log tag when it gets a new token, and that the entry's text does
 * not contain the token.
 */
package com.ralrazo.cardsgame.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingManagerTest {
    @Test
    public void logsATokenRefreshButNeverTheToken() {
        FirebaseMessagingManager service = Robolectric.buildService(FirebaseMessagingManager.class).create().get();
        service.onNewToken("secret-token-123");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CloudMessaging");
        assertEquals(1, logs.size());
        // Only the message text is checked, so the log wording can change as long as the token
        // itself never appears in it.
        assertFalse(logs.get(0).msg.contains("secret-token-123"));
    }
}
