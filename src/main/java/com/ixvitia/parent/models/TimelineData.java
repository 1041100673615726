/*
 * Holds one timeline entry read from JSON by Gson, with each field tied to its JSON key through
 * @SerializedName, and turns the raw fields into display values. getLocation gives readable place
 * text, getStatusLabel gives a localized pick, drop or absent label, and getTimeMillis gives epoch
 * milliseconds from the time string. getStatusLabel reads string resources through
 * App.Companion.getInstance(), so it needs the application instance to exist.
 */
package com.ixvitia.parent.models;

import com.digitaleye.parentapp.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvitia.parent.App;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings("unused")
public final class TimelineData {

    @Expose
    @SerializedName("latitude")
    public String latitude;
    @Expose
    @SerializedName("longitude")
    public String longitude;
    @Expose
    @SerializedName("location_name")
    public String locationName;
    @Expose
    @SerializedName("time")
    public String time;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("event")
    public String event;
    @Expose
    @SerializedName("trip_type")
    public String tripType;

    /**
     * Returns the place name when present; otherwise builds a LatLng from the coordinate strings
     * and returns its string form, so a null name together with a null or non-numeric coordinate
     * makes parseDouble throw.
     */
    public final String getLocation() {
        if (this.locationName == null) {
            return new LatLng(Double.parseDouble(this.latitude), Double.parseDouble(this.longitude)).toString();
        }
        return this.locationName;
    }

    /**
     * A missing status counts as 0, so an entry without a status is labelled as a pick.
     */
    public final Integer getStatus() {
        return this.status == null ? 0 : this.status;
    }

    /**
     * Maps the status from getStatus: 0 gives the pick string, both 1 and 2 give the drop string,
     * and any other value, such as 3 or -1, gives the absent string.
     */
    public final String getStatusLabel() {
        Integer status = getStatus();
        if (status != null && status == 0) {
            String string = App.Companion.getInstance().getResources().getString(R.string.pick);
            return string;
        } else if (status != null && status == 1) {
            String string2 = App.Companion.getInstance().getResources().getString(R.string.drop);
            return string2;
        } else if (status == null || status != 2) {
            String string3 = App.Companion.getInstance().getResources().getString(R.string.absent);
            return string3;
        } else {
            String string4 = App.Companion.getInstance().getResources().getString(R.string.drop);
            return string4;
        }
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTripType() {
        return this.tripType;
    }

    /**
     * Parses time with the shared sdf pattern, day-month-year then 24-hour hours and minutes, in
     * the default time zone. A ParseException, or any other failure, reaches the caller unchanged
     * and undeclared.
     */
    public final long getTimeMillis() {
        try {
            Date d = sdf.parse(this.time);
            return d.getTime();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)" so the
        // compiler sees the method end there.
        throw (T) thrown;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * One formatter shared by every instance, used by getTimeMillis.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores its marker argument and delegates to the no-argument constructor; the static
         * Companion field passes null here.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Gson reads the JSON strings "Pick" and "Drop" as these constants.
     */
    public enum TypeOfTrip {
        @SerializedName("Pick") PICK,
        @SerializedName("Drop") DROP
    }

    /**
     * Returns the same raw trip_type string as getTripType.
     */
    public final String getType() {
        return tripType;
    }
}
