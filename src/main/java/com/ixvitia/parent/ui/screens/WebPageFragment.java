/*
 * Loads a URL from the navigation args into a WebView with JavaScript enabled. onActivityCreated
 * gives the screen host the loading string and installs a WebViewClient that calls hideLoading
 * when a page finishes. It then stores the args URL in the view model and observes it, loading
 * each non-null value into the WebView. Views are found through findCachedViewById, whose cache is
 * emptied in onDestroyView.
 */
package com.ixvitia.parent.ui.screens;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;

import com.digitaleye.parentapp.R;

import widget.dialog.BaseFragment;
import shared.base.kit.ui.fragments.ScreenHost;
import app.databinding2.RootBaseBinding;
import app.parent.nav.WebPageFragmentArgs;
import app.auth.WebUrlViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WebPageFragment extends BaseFragment<RootBaseBinding, WebUrlViewModel> {
    public static final KProperty[] delegatedProperties;
    public HashMap viewCache;
    /**
     * Parsed from the Bundle returned by WebPageArgsProvider when getArgs is first used, not at
     * construction.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebPageFragmentArgs.class),
            new WebPageArgsProvider(this));

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(WebPageFragment.class), "args",
                "getArgs()Lcom/ixvitia/parent/ui/screens/WebPageFragmentArgs;");
        Reflection.property1(reference);
        properties[0] = reference;
        delegatedProperties = properties;
    }

    @Override
    public Class<WebUrlViewModel> getViewModelClass() {
        return WebUrlViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHost host = getScreenHost();
        if (host != null) {
            // The host gets the loading string now; onPageFinished below calls hideLoading once
            // the page is done.
            host.showError(R.string.loading);
        }
        // Assumes the view exists, as it does by onActivityCreated; a null lookup would fail at
        // getSettings.
        WebView webview = (WebView) findCachedViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        // Setting any WebViewClient also keeps link navigation inside this WebView instead of
        // handing it to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ScreenHost host = WebPageFragment.this.getScreenHost();
                if (host != null) {
                    host.hideLoading();
                }
            }
        });
        getModel().setUrl(getArgs().url);
        // LiveData delivers the current value to a new observer once the view lifecycle is
        // started, so the URL set just above gets loaded then.
        getModel().getUrl().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                String url = (String) value;
                if (url != null) {
                    ((WebView) WebPageFragment.this.findCachedViewById(R.id.webview)).loadUrl(url);
                }
            }
        });
    }

    /**
     * Finds views by id once and remembers them in a map that is created on first use. When the
     * fragment has no view, null is returned and nothing is cached. A search that finds nothing
     * stores null, which counts as a miss, so that search runs again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_page;
    }

    @Override
    public boolean showsBackButton() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view is destroyed, so a new view hierarchy is never served views from
        // the old one.
        clearFindViewByIdCache();
    }

    @Override
    public boolean showsBottomNavigation() {
        return false;
    }

    /**
     * NavArgsLazy turns the Bundle from WebPageArgsProvider into WebPageFragmentArgs and keeps
     * that result for later calls.
     */
    public final WebPageFragmentArgs getArgs() {
        NavArgsLazy lazyArgs = this.args;
        KProperty property = delegatedProperties[0];
        return (WebPageFragmentArgs) lazyArgs.getValue();
    }
}
