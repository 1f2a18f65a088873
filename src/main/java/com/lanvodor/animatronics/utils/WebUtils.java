/*
 * Shows a non-dismissable connection-error dialog whose exit button finishes the activity, lets
 * callers cancel it later, and tells whether a network is active.
 */
package com.lanvodor.animatronics.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanvodor.animatronics.R;

public class WebUtils {

    /**
     * Keeps only the last dialog shown, so cancelAlert dismisses just that one.
     */
    private static AlertDialog dialog;

    public static void showAlert(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.connection_error);
        builder.setMessage(R.string.check_connection);
        // Back press and outside taps cannot dismiss it.
        builder.setCancelable(false);
        builder.setPositiveButton(
                R.string.exit,
                (dialog, id) -> {
                    activity.finish();
                });

        dialog = builder.show();
    }

    public static void cancelAlert() {
        if (dialog != null)  {
            dialog.cancel();
        }
    }

    public static boolean checkConnection(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connMgr != null) {
            networkInfo = connMgr.getActiveNetworkInfo();
        }
        // A connecting network still counts as connected; no service or network gives false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
