/*
 * Holds an optional name and locale, parcelled as a bean.
 */
package tr.com.sysabex.data.network

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class ObjectInfoNameEntity(
        val name: String? = null,
        val locale: String? = null
)
