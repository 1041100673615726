/*
 * A runnable singleton that deletes the Firebase instance ID. Any IOException is only printed. The
 * OTP flow starts it on a new thread because the call blocks.
 */
package app.auth;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public final class FirebaseTokenRefresher implements Runnable {
    public static final FirebaseTokenRefresher INSTANCE = new FirebaseTokenRefresher();

    @Override
    public final void run() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
