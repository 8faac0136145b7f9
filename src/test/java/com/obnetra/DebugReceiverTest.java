/*
 * First sends an unrelated broadcast and checks that no toast appeared, then sends the debug-mode
 * toggle action and checks its toast text.
 */
package com.obnetra;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DebugReceiverTest {

    @Test
    public void theDebugBroadcastShowsItsToast() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.torbenix.framework.OTHER"));
        // Broadcasts are delivered through the main looper, so idling it lets the receiver run
        // before the check.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        app.sendBroadcast(new Intent("com.torbenix.framework.DEBUG_MODE_TOGGLE"));
        ShadowLooper.idleMainLooper();
        assertEquals("DebugReceiver", ShadowToast.getTextOfLatestToast());
    }
}
