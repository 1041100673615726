package app.data.almenex.model

import com.ixvitia.parent.models.LocationLatLng
import d.e.c.j_2
import java.util.Date

/** Converts the columns of trip_path_table: the path as Gson JSON, the date as epoch milliseconds. */
class PathConverters {
    companion object {
        fun gson() = j_2()

        fun parsePath(value: String?): ArrayList<LocationLatLng> =
            gson().a(value, Array<LocationLatLng>::class.java)?.toCollection(ArrayList()) ?: ArrayList()

        fun toDate(value: Long?): Date? = value?.let { Date(it) }

        @JvmStatic
        fun toTimestamp(date: Date?): Long? = date?.time
    }
}
