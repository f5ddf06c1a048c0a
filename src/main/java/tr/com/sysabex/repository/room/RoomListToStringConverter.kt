package tr.com.sysabex.repository.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RoomListToStringConverter {
    @TypeConverter
    fun fromString(value: String?): List<String?>? {
        return if (value == null) {
            null
        } else {
            // A null stored value stays null; an empty JSON array gives an empty list, so the two
            // are kept apart.
            val listType = object : TypeToken<List<String?>?>() {}.type
            Gson().fromJson(value, listType)
        }
    }

    @TypeConverter
    fun fromArrayList(list: List<String?>?): String? {
        return if (list == null) {
            null
        } else Gson().toJson(list)
    }
}
