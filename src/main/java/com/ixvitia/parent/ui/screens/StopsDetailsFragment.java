/*
 * Shows the stops for the navigation args it was opened with in a list adapter, and lets the user
 * dial the conductor by tapping an image. onActivityCreated passes the args to the view model,
 * observes the view model's stops list to refill the adapter, binds the adapter and model into the
 * layout, and wires the tap. The view model reports responses back through onResponse, which
 * answers every one with a session-expired dialog that can log the user out. Args come from
 * NavArgsLazy backed by StopsDetailsArgsProvider, so the fragment must be created with an
 * arguments Bundle.
 */
package com.ixvitia.parent.ui.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.App;
import com.ixvitia.parent.models.DefaultResponce;
import com.ixvitia.parent.models.StopDetailResponce;
import com.ixvitia.parent.models.StopItem;

import widget.dialog.BaseFragment;
import shared.base.kit.ui.fragments.ScreenHost;
import app.databinding2.StopDetailsBaseBinding;
import app.adapter.ResponseCallback;
import app.adapter.StopDetailsAdapter;
import app.parent.nav.StopDetailsFragmentArgs;
import app.auth.StopDetailViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StopsDetailsFragment extends BaseFragment<StopDetailsBaseBinding, StopDetailViewModel>
        implements ResponseCallback<StopDetailResponce> {
    /**
     * Holds one KProperty, the metadata for args, filled in by the static block below.
     */
    public static final KProperty[] delegatedProperties;
    public HashMap viewCache;
    /**
     * Parsing is deferred until getArgs is first used, because fragment arguments can be attached
     * after the fragment object is constructed.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StopDetailsFragmentArgs.class),
            new StopsDetailsArgsProvider(this));
    public final StopDetailsAdapter adapter = new StopDetailsAdapter();

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(StopsDetailsFragment.class), "args",
                "getArgs()Lcom/ixvitia/parent/ui/screens/StopsDetailsFragmentArgs;");
        Reflection.property1(reference);
        properties[0] = reference;
        delegatedProperties = properties;
    }

    public static final StopDetailViewModel modelOf(StopsDetailsFragment fragment) {
        return fragment.getModel();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed; for example, phone 5551234 becomes the URI tel:5551234.
     */
    public final void dialNumber(String phone) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phone));
        startActivity(dialIntent);
    }

    @Override
    public Class<StopDetailViewModel> getViewModelClass() {
        return StopDetailViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArgs throws IllegalStateException here if the fragment has no arguments Bundle.
        getModel().loadStops(getArgs());
        getModel().setCallback(this);
        getModel().getStops().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Collection collection = (ArrayList) value;
                // A null list and an empty list both leave the adapter holding a new empty list.
                if (collection == null || collection.isEmpty()) {
                    StopDetailsAdapter stopsAdapter = StopsDetailsFragment.this.getAdapter();
                    ArrayList<StopItem> list = new ArrayList<>();
                    ArrayList<StopItem> items = stopsAdapter.items;
                    if (items != null) {
                        items.clear();
                    }
                    stopsAdapter.items = list;
                    stopsAdapter.notifyDataSetChanged();
                } else {
                    StopDetailsAdapter stopsAdapter = StopsDetailsFragment.this.getAdapter();
                    // The copy is taken before the old list is cleared, so if the adapter already
                    // holds the very list being observed, its elements still reach the new list.
                    ArrayList list = new ArrayList<>(collection);
                    ArrayList<StopItem> items = stopsAdapter.items;
                    if (items != null) {
                        items.clear();
                    }
                    stopsAdapter.items = list;
                    stopsAdapter.notifyDataSetChanged();
                }
            }
        });
        getBinder().setStopDetails(adapter);
        getBinder().setStopDetailsViewModel(getModel());
        getBinder().executePendingBindings();
        getBinder().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the stop detail currently held by the view model; if nothing has loaded or
                // it has no conductor phone, the tap does nothing.
                StopDetailResponce.Data data = (StopDetailResponce.Data) StopsDetailsFragment.modelOf(StopsDetailsFragment.this)
                        .getStopDetail().getValue();
                if (data != null) {
                    String phone = data.getConductorPhone();
                    if (phone != null) {
                        StopsDetailsFragment.this.dialNumber(phone);
                    }
                }
            }
        });
    }

    public final StopDetailsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onResponse(DefaultResponce<StopDetailResponce> response) {
        // Dialog action that sends the user back to the login screen
        final class LogoutAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // With no screen host attached, no logout screen is started; Unit is returned
                // because Function0 must return a value.
                ScreenHost host = StopsDetailsFragment.this.getScreenHost();
                if (host != null) {
                    host.startScreen(new Intent("com.ixvitia.logout"), null);
                }
                return Unit.INSTANCE;
            }

            public LogoutAction() {
                super(0);
            }
        }
        // Any response, whatever its content, gets this dialog; OK runs LogoutAction, and the
        // negative label and action are passed as null.
        showDialog(App.Companion.getInstance().getString(R.string.session_expired_title),
                App.Companion.getInstance().getString(R.string.session_expired),
                App.Companion.getInstance().getString(R.string.ok), new LogoutAction(), null, null, true, false);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = viewCache;
        // The cache may still be null here, so it is checked before it is cleared.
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
        return R.layout.stops_details_fragment;
    }

    @Override
    public boolean showsBackButton() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied once the view is gone, so a recreated view is not served entries from the old
        // one.
        clearFindViewByIdCache();
    }

    @Override
    public boolean showsBottomNavigation() {
        return false;
    }

    /**
     * NavArgsLazy parses the Bundle from StopsDetailsArgsProvider into StopDetailsFragmentArgs and
     * keeps the result for later calls.
     */
    public final StopDetailsFragmentArgs getArgs() {
        NavArgsLazy lazyArgs = this.args;
        KProperty property = delegatedProperties[0];
        return (StopDetailsFragmentArgs) lazyArgs.getValue();
    }
}
