package com.ixvitia.parent;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.digitaleye.parentapp.R;

/** The global actions of the navigation graph. */
public final class NavGraphDirections {
    private NavGraphDirections() {
    }

    public static NavDirections actionNotificationList() {
        return new ActionOnlyNavDirections(R.id.action_notification_list);
    }

    public static ActionWebpage actionWebpage(String url) {
        return new ActionWebpage(url);
    }

    public static final class ActionWebpage implements NavDirections {
        public final String url;

        public ActionWebpage(String url) {
            this.url = url;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ActionWebpage) && (url == null ? ((ActionWebpage) obj).url == null : url.equals(((ActionWebpage) obj).url));
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_webpage;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("url", this.url);
            return bundle;
        }

        public int hashCode() {
            return url != null ? url.hashCode() : 0;
        }

        public String toString() {
            return "ActionWebpage(url=" + this.url + ")";
        }
    }
}
