/*
 * Same binding access as PhotoAlbumBindingReference on a separate type. get reads
 * PhotoAlbumFragment's binding, and set stores a value cast to PhotoAlbumFragmentBinding.
 */
package tr.com.sysabex.ui.main.album.photo

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PhotoAlbumUploadBindingReference(fragment : PhotoAlbumFragment) : MutablePropertyReference0Impl(fragment, PhotoAlbumFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/ui/main/album/photo/PhotoAlbumFragmentBinding;", 0) {
    override fun get() : Any? = (receiver as PhotoAlbumFragment).binding
    override fun set(value: Any?) { (receiver as PhotoAlbumFragment).binding = value as PhotoAlbumFragmentBinding }
}
