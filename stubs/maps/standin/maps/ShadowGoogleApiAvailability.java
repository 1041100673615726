/*
 * Robolectric shadow of GoogleApiAvailability standing in for the Google Play services app of a device, which
 * is not on this host: it reports Play services as installed, so screens that check for it (the place picker)
 * open. The maps they then show come from ShadowSupportMapFragment. Tests that need it name it in @Config(shadows=).
 */
package standin.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    @Implementation
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
