package com.mellevik.movatv.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks on the system's active network. Both methods answer the same question:
 * callers use isNetworkAvailable before a request and isConnect after a failure, to tell a server
 * problem from a missing connection.
 */
public class NetworkBroadcast {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isConnect(Context context) {
        return isNetworkAvailable(context);
    }
}
