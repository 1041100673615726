/*
 * Robolectric shadow of SupportMapFragment standing in for Google Play services, which renders maps
 * and is not on this host (the real fragment's getMapAsync would never call back). The fragment shows
 * an empty view and getMapAsync hands the callback a GoogleMap over a StandInMap, on the main looper
 * as the real one does. Registered in src/test/resources/robolectric.properties (shadows=).
 */
package standin.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    private StandInMap map;

    @Implementation
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map == null) {
                map = StandInMap.create();
            }
            callback.onMapReady(map.googleMap);
        });
    }
}
