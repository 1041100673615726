/*
 * Drives MainActivity through the ServerState helpers: it publishes an optional latest version,
 * waits for start-up to reach login, taps the FAQ drawer item, and then polls the app bar's data
 * binding on the main looper for its enabled flag and subtitle.
 */
package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.digitaleye.parentapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.databinding2.FabBinding;

/** Job "Web pages": FAQ from the drawer loads its URL in the WebView, with the loading state until the page finishes. */
@RunWith(RobolectricTestRunner.class)
public class WebPageFragmentTest {
    @Test
    public void faqOpensItsPageAndLoadsUntilFinished() throws Exception {
        // With frames paused, only the idleFor calls in the helpers move the clock, so endless
        // animations cannot keep the looper busy.
        ShadowChoreographer.setPaused(true);
        ServerState.latestVersion("17", "optional");
        MainActivity activity = ServerState.startApp(R.id.loginFragment);

        WebPageFragment page = ServerState.openFromDrawer(activity, R.id.faq, WebPageFragment.class);
        WebView web = page.getView().findViewById(R.id.webview);
        assertEquals("https://www.vendor.example/faqs/", shadowOf(web).getLastLoadedUrl());
        FabBinding appBar = DataBindingUtil.getBinding(activity.findViewById(R.id.app_bar));
        // The binding's enabled flag is set after the fragment is shown, so the test waits for it
        // before reading the subtitle.
        ServerState.await(() -> Boolean.TRUE.equals(appBar.enabled));
        assertEquals(activity.getString(R.string.loading), appBar.subtitle);

        // Robolectric's WebView loads nothing, so the end of the page is signalled by calling the
        // fragment's own WebViewClient directly.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.vendor.example/faqs/");
        ServerState.await(() -> Boolean.FALSE.equals(appBar.enabled));
    }
}
