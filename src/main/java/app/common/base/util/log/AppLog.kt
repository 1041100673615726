package app.common.base.util.log

import android.util.Log

/**
 * Debug and verbose logging under one tag for the whole app.
 */
object AppLog {
    private const val TAG = "ParentApp"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun v(message: String) {
        Log.v(TAG, message)
    }
}
