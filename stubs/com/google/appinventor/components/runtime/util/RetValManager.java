// Stand-in for the component runtime's util.RetValManager, the channel to the development
// environment: here an error sent there goes to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
