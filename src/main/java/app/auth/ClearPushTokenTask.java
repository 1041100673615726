/*
 * Deletes the Firebase instance ID when run, and only prints an IOException; logout starts it on
 * its own thread so the blocking call stays off the caller's thread.
 */
package app.auth;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public final class ClearPushTokenTask implements Runnable {
    public static final ClearPushTokenTask INSTANCE = new ClearPushTokenTask();

    @Override
    public final void run() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
