package com.torvotra.belrerix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.digitaleye.parentapp.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.torvotra.belrerix.model.GeocodeResult;

import java.io.IOException;

import belrerix.api.PlacePicker;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The place picker screen: a map with a pin at its centre. "Select this location" resolves the
 * centre to an address through the reverse geocoding service and returns position and address as
 * a Place under "extra_place".
 */
public final class PlacePickerActivity extends FragmentActivity implements OnMapReadyCallback {
    /**
     * The reverse geocoding service, asked with PlacePicker's geolocation key. The system property
     * {@code geocode.url}, when set, takes its place.
     */
    public static String geocodeUrl = "https://maps.googleapis.com/maps/api/geocode/json";
    public static final String GEOCODE_URL_PROPERTY = "geocode.url";

    private GoogleMap map;
    private Button selectButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout mapContainer = new FrameLayout(this);
        mapContainer.setId(View.generateViewId());
        root.addView(mapContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView pin = new ImageView(this);
        pin.setImageResource(R.drawable.home_pin);
        root.addView(pin, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        selectButton = new Button(this);
        selectButton.setText(R.string.select_this_location);
        // Enabled once the map is there to give its centre.
        selectButton.setEnabled(false);
        selectButton.setOnClickListener(view -> select());
        root.addView(selectButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(mapContainer.getId(), mapFragment).commitNow();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        selectButton.setEnabled(true);
    }

    private void select() {
        LatLng position = map.getCameraPosition().target;
        selectButton.setEnabled(false);
        new Thread(() -> {
            String address = resolveAddress(position);
            runOnUiThread(() -> finishWith(position, address));
        }).start();
    }

    /**
     * The first address the service gives for the position, or null when it gives none or cannot
     * be reached.
     */
    private String resolveAddress(LatLng position) {
        HttpUrl url = HttpUrl.get(System.getProperty(GEOCODE_URL_PROPERTY, geocodeUrl)).newBuilder()
                .addQueryParameter("latlng", position.latitude + "," + position.longitude)
                .addQueryParameter("key", PlacePicker.companion.getLanguage())
                .build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            GeocodeResult result = new Moshi.Builder().build().adapter(GeocodeResult.class).fromJson(response.body().source());
            if (result != null && "OK".equals(result.getStatus()) && !result.results.isEmpty()) {
                return result.results.get(0).formattedAddress;
            }
        } catch (IOException | JsonDataException e) {
            Log.w("PlacePicker", "reverse geocoding failed", e);
        }
        return null;
    }

    private void finishWith(LatLng position, String address) {
        // Without an address the place is named by its coordinates.
        Place place = Place.builder()
                .setLocation(position)
                .setDisplayName(address != null ? address : position.latitude + ", " + position.longitude)
                .setFormattedAddress(address)
                .build();
        setResult(RESULT_OK, new Intent().putExtra("extra_place", place));
        finish();
    }
}
