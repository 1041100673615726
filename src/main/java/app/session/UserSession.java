package app.session;

/** The session store's single instance (see {@link SessionManager}), also known by this name. */
public class UserSession extends SessionManager {
    UserSession() {
    }

    public static UserSession getInstance() {
        return instance;
    }
}
