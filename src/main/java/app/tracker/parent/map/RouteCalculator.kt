package app.tracker.parent.map

import com.google.android.gms.maps.model.LatLng

/**
 * Gives the point a moving marker has reached at a fraction of its way from one position to the
 * next.
 */
interface RouteCalculator {
    fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng

    /**
     * Straight-line interpolation of latitude and longitude. The longitude takes the short way
     * across the 180th meridian.
     */
    class Default : RouteCalculator {
        override fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng {
            val latitude = (to.latitude - from.latitude) * fraction + from.latitude
            var longitudeDelta = to.longitude - from.longitude
            if (Math.abs(longitudeDelta) > 180) {
                longitudeDelta -= Math.signum(longitudeDelta) * 360
            }
            val longitude = longitudeDelta * fraction + from.longitude
            return LatLng(latitude, longitude)
        }
    }
}
