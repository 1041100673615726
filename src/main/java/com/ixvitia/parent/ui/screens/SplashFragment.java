/*
 * A splash screen that only drives a progress bar. Once the view model is ready it binds the
 * session manager as the loading view model. Each resume asks AlmeNexManager to delete old paths,
 * with no completion callback. Both loading entry points show the bar whatever their argument, and
 * hideLoading hides it.
 */
package com.ixvitia.parent.ui.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import widget.dialog.BaseFragment;
import com.digitaleye.parentapp.R;
import app.session.SessionManager;
import app.almenex.AlmeNexManager;
import app.databinding2.LoadingBinding;
import app.auth.SplashViewModel;

import java.util.HashMap;

public final class SplashFragment extends BaseFragment<LoadingBinding, SplashViewModel> {
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first. The null callback means completion is not
        // reported here.
        AlmeNexManager.companion.getInstance().deleteOldPaths((AlmeNexManager.Callback) null);
    }

    @Override
    public void onViewModelReady() {
        // The binding gets the shared session manager, not this screen's SplashViewModel.
        getBinder().setLoadingViewModel(SessionManager.Companion.getInstance());
    }

    @Override
    public void showLoading(String str) {
        ProgressBar progressBar = getBinder().progressBar;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingRes(int i) {
        ProgressBar progressBar = getBinder().progressBar;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ProgressBar progressBar = getBinder().progressBar;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void clearViewCache() {
        // Guards against a cache that was never created.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
