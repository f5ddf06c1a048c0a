/*
 * Holds an HTTP response's status code, body bytes and header map, and makes it Parcelable so it
 * can be passed between Android components. The parcel constructor reads the fields back in the
 * same order that writeToParcel writes them: status, body length, body bytes, then the serialized
 * headers. Changing one order without the other breaks unparcelling.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

open class HttpResult(private val status: Int, body: ByteArray?, headers: LinkedHashMap<String, String>?) :
    Parcelable {
    private val body: ByteArray
    private val headers: LinkedHashMap<String, String>?

    protected constructor(parcel: Parcel) : this(
        parcel.readInt(), ByteArray(parcel.readInt()).apply(parcel::readByteArray),
        parcel.readSerializable() as LinkedHashMap<String, String>
        )

    init {
        // A null or empty body becomes a one-byte array, so body is never null or zero-length. A
        // null or empty header map is replaced by a fresh empty one.
        this.body = if (body == null || body.isEmpty()) ByteArray(1) else body
        this.headers = if (headers == null || headers.isEmpty()) LinkedHashMap(1) else headers
    }

    fun getStatusCode(): Int {
        return this.status
    }

    fun getBody(): ByteArray {
        return this.body
    }

    val bodyText: String get() = String(this.body, Charsets.UTF_8)

    fun getHeaders(): LinkedHashMap<String, String>? {
        return this.headers
    }

    /**
     * Redirects count as success: 304 gives true, 404 gives false.
     */
    val isSuccessful: Boolean
        get() = this.status in 200..399

    override fun describeContents(): Int {
        return 0
    }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeInt(status)
       // The length is written first because the parcel constructor needs it to size the array
       // before readByteArray fills it.
       parcel.writeInt(body.size)
       parcel.writeByteArray(body)
       parcel.writeSerializable(headers)
   }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HttpResult> = object : Parcelable.Creator<HttpResult> {
            override fun createFromParcel(parcel: Parcel): HttpResult {
                return HttpResult(parcel)
            }

            override fun newArray(size: Int): Array<HttpResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
