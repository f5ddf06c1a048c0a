/*
 * Immutable pair of integers x and y, made parcelable by Parceler through its annotated
 * constructor.
 */
package tr.com.sysabex.data.ui

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class ViewPosition @ParcelConstructor constructor(
  val x: Int,
  val y: Int,
)
