/*
 * Holds process-wide picker settings and gives callers the intent that opens the picker screen,
 * plus the place that screen returns. The two static strings start empty and are changed only
 * through the companion's setters, which reject null, so readers always see a non-null value. A
 * caller builds the launch intent with PlacesIntentBuilder, which first requires Google Play
 * Services to be available, then reads the chosen place back from the result intent through
 * getPlace.
 */
package belrerix.api;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.libraries.places.api.model.Place;
import com.torvotra.belrerix.ui.PlacePickerActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlacePicker {

    /**
     * Empty until setApiKey replaces it; because it is static, one value serves every caller in
     * the process.
     */
    public static String apiKey = "";

    public static String language = "";

    /**
     * Single shared instance; the null argument only fills the constructor's marker parameter.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public final String getApiKey() {
            return PlacePicker.apiKey;
        }

        public final void setApiKey(String apiKey) {
            // checkNotNullParameter throws for a null argument, so the throw after it is never
            // reached and the field keeps its old value.
            if (apiKey == null) {
                Intrinsics.checkNotNullParameter(apiKey, "<set-?>");
                throw null;
            }
            PlacePicker.apiKey = apiKey;
        }

        public final String getLanguage() {
            return PlacePicker.language;
        }

        public final void setLanguage(String language) {
            if (language == null) {
                Intrinsics.checkNotNullParameter(language, "<set-?>");
                throw null;
            }
            PlacePicker.language = language;
        }

        public final Place getPlace(Intent intent) {
            if (intent == null) {
                Intrinsics.checkNotNullParameter(intent, "intent");
                throw null;
            } else {
                // Yields null when the intent has no "extra_place" extra; the cast relies on
                // whoever set that extra having stored a Place.
                return (Place) intent.getParcelableExtra("extra_place");
            }
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }


    public static final class PlacesIntentBuilder {
        /**
         * One intent per builder; build sets its target class and returns this same object, so
         * repeated calls hand back the same instance.
         */
        public final Intent intent = new Intent();

        /**
         * Checks Play Services, then points the intent at the picker screen. The picker builds its
         * own map and geocoding pieces.
         */
        public final Intent build(Activity activity) {
            try {
                if (activity == null) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    throw null;
                }

                GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                int status = availability.isGooglePlayServicesAvailable(activity);
                // Any status other than SUCCESS ends here, with the status code carried inside the
                // exception, before the intent is touched.
                if (status != ConnectionResult.SUCCESS) {
                    throw new GooglePlayServicesNotAvailableException(status);
                } else {
                    this.intent.setClass(activity, PlacePickerActivity.class);
                    return this.intent;
                }
            } catch (Throwable thrown) {
                // Passes any failure on unchanged, including the checked
                // GooglePlayServicesNotAvailableException that build does not declare.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
