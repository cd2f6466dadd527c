/*
 * Checks connectivity once, inside the constructor, and shows an alert with a single OK button
 * when there is no connected active network; it keeps no state, so constructing it is its whole
 * effect.
 */
package com.solmera.hotstar22.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

/**
 * Created by every screen: when the device has no network connection, it tells the user so.
 */
public class NoInternetDialog {

    public NoInternetDialog(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means no active network at all, and a network that is present but not
        // connected counts as offline too.
        if (networkInfo == null || !networkInfo.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("No Internet!");
            builder.setMessage("Please check your internet connection.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }
}
