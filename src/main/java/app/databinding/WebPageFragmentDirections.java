/*
 * Builds navigation directions for the web-page screen. Callers go through the static companion
 * instance. One of its two factories returns an argument-free action to R.id.notification; the
 * other wraps a url in ActionWebPage. That object supplies R.id.web_page as its action id and puts
 * the url in a Bundle under "url".
 */
package app.databinding;

import android.os.Bundle;

import com.digitaleye.parentapp.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageFragmentDirections {
    /**
     * The constructor takes a DefaultConstructorMarker and ignores it, so null is passed here.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections actionToNotification() {
            return new ActionOnlyNavDirections(R.id.notification);
        }

        public final NavDirections actionWebPage(String url) {
            return new ActionWebPage(url);
        }
    }

    /**
     * An immutable value object whose only field is url; equals, hashCode and toString all rest on
     * it alone.
     */
    public static final class ActionWebPage implements NavDirections {
        public final String url;

        public ActionWebPage(String url) {
            this.url = url;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual treats two null urls as equal, so two directions with no url
                // compare equal.
                return (obj instanceof ActionWebPage) && Intrinsics.areEqual((Object) this.url, (Object) ((ActionWebPage) obj).url);
            }
            return true;
        }

        // Navigation action id of this direction.
        @Override
        public int getActionId() {
            return R.id.web_page;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a caller that changes the result does not
            // affect later calls.
            Bundle bundle = new Bundle();
            bundle.putString("url", this.url);
            return bundle;
        }

        public int hashCode() {
            String str = this.url;
            if (str != null) {
                return str.hashCode();
            }
            // A null url hashes to 0, which is consistent with equals treating two null urls as
            // equal.
            return 0;
        }

        public String toString() {
            return "WebPage(url=" + this.url + ")";
        }
    }
}
