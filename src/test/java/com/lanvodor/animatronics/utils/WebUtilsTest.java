/*
 * Robolectric test checking that WebUtils detects connectivity and manages a non-cancelable
 * connection-error dialog whose positive button finishes the activity.
 */
package com.lanvodor.animatronics.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.net.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WebUtilsTest {

    @Test
    public void checksConnectionAndAlerts() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        assertTrue(WebUtils.checkConnection(activity));
        // Clearing the shadowed active network should make checkConnection report no connection.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(WebUtils.checkConnection(activity));

        WebUtils.showAlert(activity);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // A second alert lets the test check that cancelAlert hides only the latest dialog and
        // leaves the first open.
        WebUtils.showAlert(activity);
        WebUtils.cancelAlert();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(first.isShowing());
        assertFalse(shadowOf(first).isCancelable());
        assertEquals("Connection error", shadowOf(first).getTitle());
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper tasks so work posted by the click completes before finishing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
