package core.util;

import com.ixvitia.parent.App;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** Reads a string resource through the application; expression names the call in the null check. */
    public static String getString(App.Companion app, int resId, String expression) {
        String value = app.getInstance().getString(resId);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
