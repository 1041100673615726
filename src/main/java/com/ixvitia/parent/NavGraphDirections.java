package com.ixvitia.parent;

import androidx.navigation.NavDirections;

import app.databinding.WebPageFragmentDirections;

/** The global actions of the navigation graph, as made by {@link WebPageFragmentDirections}. */
public final class NavGraphDirections {
    private NavGraphDirections() {
    }

    public static NavDirections actionNotificationList() {
        return WebPageFragmentDirections.companion.actionToNotification();
    }

    public static NavDirections actionWebpage(String url) {
        return WebPageFragmentDirections.companion.actionWebPage(url);
    }
}
