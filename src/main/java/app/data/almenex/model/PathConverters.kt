package app.data.almenex.model

import com.ixvitia.parent.models.LocationLatLng
import com.google.gson.Gson
import java.util.Date

/** Converts the columns of trip_path_table: the path as Gson JSON, the date as epoch milliseconds. */
class PathConverters {
    companion object {
        fun gson() = Gson()

        fun parsePath(value: String?): ArrayList<LocationLatLng> =
            gson().fromJson(value, Array<LocationLatLng>::class.java)?.toCollection(ArrayList()) ?: ArrayList()

        fun toDate(value: Long?): Date? = value?.let { Date(it) }

        @JvmStatic
        fun toTimestamp(date: Date?): Long? = date?.time
    }
}
