package app.session;

import android.content.Context;

/** The session store's single instance (see {@link SessionManager}), also known by this name. */
public class UserSession extends SessionManager {
    UserSession(Context context) {
        super(context);
    }

    public static UserSession getInstance() {
        return instance;
    }
}
