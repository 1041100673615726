package app.data.almenex.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvitia.parent.models.LocationLatLng
import java.util.Date

/** One cached trip route, a row of trip_path_table. */
@Entity(tableName = "trip_path_table")
class AlmeNex(
    @field:PrimaryKey @field:ColumnInfo(name = "trip_id") @JvmField var tripId: Long,
    @ColumnInfo(name = "path_data") var path: ArrayList<LocationLatLng>,
    @field:ColumnInfo(name = "add_on") @JvmField var addedOn: Date?
)
