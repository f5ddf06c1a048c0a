package unnamed

import android.os.Bundle
import kotlin.jvm.JvmStatic
import android.os.Parcel
import androidx.annotation.RestrictTo
import kotlin.Deprecated

/**
 * The self-referencing type parameters let builder methods return the concrete builder type B, so
 * calls chain without casts at the call site.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class BaseMediaItem<M : BaseMediaItem<M, B>, B : BaseMediaItem.Builder<M, B>> : ParcelableModel {

    enum class MediaType2 {
        PHOTO,
        VIDEO
    }

    private val parameters: Bundle

    abstract fun getMediaType(): MediaType2

    /**
     * Returns a copy of the parameters bundle.
     */
    @Deprecated("This method is deprecated. Use GraphRequest directly to set parameters.")
    fun copyParameters(): Bundle {
        // A new Bundle is made on each call, so adding or removing keys on the result leaves this
        // item's parameters unchanged.
        return Bundle(this.parameters)
    }

    /**
     * Creates a new instance.
     */
    protected constructor(builder: Builder<M, B>) {
        // Copied so that later puts on the same builder do not alter an item already built.
        this.parameters = Bundle(builder.parameters)
    }

    /**
     * Creates a new instance.
     */
    constructor(parcel: Parcel) {
        // The runtime subclass's class loader is used to unparcel the bundle's values.
        val bundle = parcel.readBundle(javaClass.classLoader)
        // A null bundle becomes empty, so parameters is never null.
        this.parameters = bundle ?: Bundle()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel constructor reads this bundle first, so a subclass must write its own fields
        // after calling this.
        dest.writeBundle(this.parameters)
    }

    /**
     * [ModelBuilder] for [BaseMediaItem]
     */
    abstract class Builder<M : BaseMediaItem<M, B>, B : Builder<M, B>> : ModelBuilder<M, B> {

        var parameters: Bundle = Bundle()

        @Suppress("UNCHECKED_CAST")
        override fun readFrom(model: M?): B {
            // A null model leaves the builder unchanged; otherwise the model's keys are merged in
            // and overwrite matching ones.
            return if (model == null) this as B else putAll(model.parameters)
        }

        /**
         * Add a String value to the parameters of the share content.
         * @param key The key of the value.
         * @param value The String value to add to the parameter object.
         */
        @Suppress("UNCHECKED_CAST")
        @Deprecated("This method is deprecated. Use GraphRequest directly to set parameters.")
        fun putString(key: String, value: String): B {
            this.parameters.putString(key, value)
            return this as B
        }

        /**
         * Add all values of the given bundle to the parameters of the share content.
         * @param parameters The values to add to the parameter object.
         */
        @Suppress("UNCHECKED_CAST")
        @Deprecated("This method is deprecated. Use GraphRequest directly to set parameters.")
        fun putAll(parameters: Bundle): B {
            this.parameters.putAll(parameters)
            return this as B
        }

        companion object {

            /**
             * Helper method to read a List of Media models from a parcel.
             *
             * @param parcel the instance from which to read.
             * @return the models.
             */
            @JvmStatic
            fun readMedia(parcel: Parcel): List<BaseMediaItem<*, *>> {
                // A null array yields an empty list rather than null.
                val array = parcel.readParcelableArray(BaseMediaItem::class.java.classLoader)
                    ?: return emptyList()

                val photos = ArrayList<BaseMediaItem<*, *>>()
                for (p in array) {
                    // Null or non-media entries are dropped silently, so the result can be shorter
                    // than the array.
                    if (p is BaseMediaItem<*, *>) {
                        photos.add(p)
                    }
                }

                return photos
            }

            /**
             * Helper method to write a List of Media models to a parcel.
             *
             * @param out   the instance to which to write.
             * @param flags the flags.
             * @param media the models to write.
             */
            @JvmStatic
            fun writeMedia(out: Parcel, flags: Int, media: List<BaseMediaItem<*, *>>) {
                // Each element's class name is written too, so readMedia can recreate the right
                // subclass.
                out.writeParcelableArray(media.toTypedArray(), flags)
            }
        }
    }
}
