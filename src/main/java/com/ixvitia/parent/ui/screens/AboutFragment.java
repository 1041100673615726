/*
 * An about screen that shows a version label and opens the app's store page when the name text is
 * tapped. On creation it binds the update-check view model, registers itself as that model's
 * response callback and starts an update check. Whatever response arrives, onResponse shows a
 * session-expired dialog whose OK action asks the hosting activity to log out.
 */
package com.ixvitia.parent.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import widget.dialog.ActivityHost;
import widget.dialog.BaseFragment;
import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import app.databinding2.UserInfoBinding;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.ForseUpdateResponse;
import app.adapter.ResponseCallback;
import app.auth.ForceUpdateViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AboutFragment extends BaseFragment<UserInfoBinding, ForceUpdateViewModel> implements ResponseCallback<ForseUpdateResponse> {
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public Class<ForceUpdateViewModel> getViewModelClass() {
        return ForceUpdateViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getBinder().setUserInfo(getViewModel());
        // Registering the callback here lets the update check's response reach onResponse.
        getViewModel().setCallback(this);
        getViewModel().requestUpdateCheck();
        TextView textView = getBinder().versionText;
        // The label is fixed text and is not read from the package.
        textView.setText("1.0.0");
        getBinder().nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the store's details page for this package through an ACTION_VIEW intent
                // built from the activity's package name.
                Intent intent = new Intent("android.intent.action.VIEW");
                StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=");
                Activity activity = AboutFragment.this.getActivity();
                intent.setData(Uri.parse(builder.append(activity != null ? activity.getPackageName() : null).toString()));
                AboutFragment.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResponse(DefaultResponce<ForseUpdateResponse> defaultResponce) {
        // Sends the logout action to the hosting activity once the dialog is confirmed
        final class LogoutAction extends Lambda implements Function0 {
            LogoutAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // No logout intent is sent when the fragment has no activity host.
                ActivityHost host = AboutFragment.this.getActivityHost();
                if (host != null) {
                    host.handleIntent(new Intent("com.ixvitia.logout"), null);
                }
                return Unit.INSTANCE;
            }
        }
        // Title, message and button text come from the application's string resources. Null is
        // passed for the second button's text and action.
        showDialog(App.Companion.getInstance().getString(R.string.session_expired_title), App.Companion.getInstance().getString(R.string.session_expired), App.Companion.getInstance().getString(R.string.ok), new LogoutAction(), null, null, true, false);
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void clearViewCache() {
        // The cache may never have been created, hence the null check.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
