/*
 * Shows the technical support email form bound to its view model, with the signed-in user's email
 * shown underlined. Both click handlers are SupportClickListener instances: action 0 on the submit
 * button asks the view model to submit, and action 1 on the email label opens a mailto link to
 * that address. The view model is also given this fragment before any click can reach it.
 */
package com.ixvitia.parent.ui.screens;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.digitaleye.parentapp.R;

import widget.dialog.BaseFragment;
import app.databinding2.EmailFormBinding;
import app.session.SessionManager;
import app.auth.TechnicalSupportViewModel;

import java.util.HashMap;

public final class TechnicalSupportFragment extends BaseFragment<EmailFormBinding, TechnicalSupportViewModel> {
    public HashMap viewCache;

    public static final TechnicalSupportViewModel modelOf(TechnicalSupportFragment fragment) {
        return fragment.getModel();
    }

    @Override
    public Class<TechnicalSupportViewModel> getViewModelClass() {
        return TechnicalSupportViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinder().setEmailModel(getModel());
        getModel().setFragment(this);
        getBinder().submitButton.setOnClickListener(new SupportClickListener(0, this));
        // The flags overload of Html.fromHtml exists only from API 24 (N); older releases use the
        // one-argument form, and both render the u tags as an underline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TextView mailUs = getBinder().emailLabel;
            mailUs.setText(Html.fromHtml("<u>" + SessionManager.Companion.getSession().user.getEmail() + "</u>",
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            TextView mailUs = getBinder().emailLabel;
            mailUs.setText(Html.fromHtml("<u>" + SessionManager.Companion.getSession().user.getEmail() + "</u>"));
        }
        getBinder().emailLabel.setOnClickListener(new SupportClickListener(1, this));
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        // The cache may be null here, so it is checked before it is cleared.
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
        return R.layout.fragment_technical_support;
    }

    @Override
    public boolean showsBackButton() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied once the view is gone, so a recreated view does not see entries from the old
        // one.
        clearFindViewByIdCache();
    }

    @Override
    public boolean showsBottomNavigation() {
        return false;
    }
}
