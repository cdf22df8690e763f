/*
 * Reports the device's current internet path to the runtime as a status event. Whenever the
 * receiver fires, checkState inspects the active network through the activity's
 * ConnectivityManager, reached via AndroidExtension.CONTEXT. It dispatches one of the INET_ codes
 * from Events with level info, and each call that finishes sends exactly one such event.
 */
package com.lorvizo.android.extension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class ConnectonMonitor extends BroadcastReceiver {

    private ILogger     mLogger = LoggerFactory.create();
    private static final String TAG = "ConnectionMonitor";

    @Override
    public void onReceive(Context context, Intent intent) {
        mLogger.print(0, TAG, "onReceive: in.");  
        checkState();
        mLogger.print(0, TAG, "onReceive: out.");
    }

    public void checkState() {
        mLogger.print(0, TAG, "checkState: in.");  
        // Needs AndroidExtension.CONTEXT set and holding an activity; otherwise this line throws
        // before any event is sent.
        ConnectivityManager connManager = (ConnectivityManager) AndroidExtension.CONTEXT.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connManager != null) {
            // Above P, that is API 29 and later, the capabilities API is used; older versions take
            // the NetworkInfo branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                NetworkCapabilities nc = connManager.getNetworkCapabilities(connManager.getActiveNetwork());

                if( nc != null ) {
                    // Cellular is tested first, so a network reporting both cellular and Wi-Fi
                    // transports is sent as INET_VIA_WWAN.
                    if(nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        AndroidExtension.CONTEXT.dispatchStatusEventAsync(Events.INET_VIA_WWAN, Events.EVENT_LEVEL_INFO);
                        mLogger.print(0, TAG, "checkState: out. sending wwan available event.");
                        return;
                    }
                    else if(nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        AndroidExtension.CONTEXT.dispatchStatusEventAsync(Events.INET_VIA_WIFI, Events.EVENT_LEVEL_INFO);
                        mLogger.print(0, TAG, "checkState: out. sending wifi available event.");
                        return;
                    }
                    else{
                        mLogger.print(1, TAG, "capabilities has 0 network transports");  
                    }
                }
                else{
                    mLogger.print(1, TAG, "network capabilities == null");  
                }
            }
            else {
                try{
                    NetworkInfo info = connManager.getActiveNetworkInfo();
                    // This branch does not tell transports apart: any connected active network,
                    // cellular included, is sent as INET_VIA_WIFI.
                    if (info != null && info.isConnected()) {
                        AndroidExtension.CONTEXT.dispatchStatusEventAsync(Events.INET_VIA_WIFI, Events.EVENT_LEVEL_INFO);
                        mLogger.print(0, TAG, "checkState: out. sending wifi available event.");
                        return;
                    }
                    else{
                        mLogger.print(1, TAG, "active network is not connected");  
                    }
                }
                catch(Exception e) {
                    mLogger.print(2, TAG, "exception - " + e.toString());
                }
            }
        }
        else{
            mLogger.print(1, TAG, "connectivity manager == null");  
        }

        // Reached by every path that did not return. No manager, no capabilities, no known
        // transport, a disconnected network or a caught exception all end here as
        // INET_NOT_REACHABLE.
        AndroidExtension.CONTEXT.dispatchStatusEventAsync(Events.INET_NOT_REACHABLE, Events.EVENT_LEVEL_INFO);
        mLogger.print(0, TAG, "checkState: out. internet not reachable.");
    }
}
