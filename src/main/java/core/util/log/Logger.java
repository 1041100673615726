/*
 * Writes error messages to the Android log under a fixed tag.
 */
package core.util.log;

import android.util.Log;

public final class Logger {

    private static final String TAG = "ParentApp";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
