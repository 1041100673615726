package com.ixvitia.parent.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.digitaleye.parentapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Job "Web pages": FAQ from the drawer loads its URL in the WebView, with the loading state until the page finishes. */
@RunWith(RobolectricTestRunner.class)
public class WebPageFragmentTest {
    @Test
    public void faqOpensItsPageAndLoadsUntilFinished() throws Exception {
        ShadowChoreographer.setPaused(true);
        ServerState.latestVersion("17", "optional");
        MainActivity activity = ServerState.startApp(R.id.loginFragment);

        WebPageFragment page = ServerState.openFromDrawer(activity, R.id.faq, WebPageFragment.class);
        WebView web = page.getView().findViewById(R.id.webview);
        assertEquals("https://www.vendor.example/faqs/", shadowOf(web).getLastLoadedUrl());
        View loading = (View) activity.findViewById(R.id.app_bar).findViewById(R.id.loading_text_view).getParent();
        ServerState.await(() -> loading.getVisibility() == View.VISIBLE);

        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.vendor.example/faqs/");
        ServerState.await(() -> loading.getVisibility() != View.VISIBLE);
    }
}
