/*
 * Property reference to PhotoAlbumFragment's binding. get reads it, and set writes it back after
 * casting the value to PhotoAlbumFragmentBinding, which throws for any other type.
 */
package tr.com.sysabex.ui.main.album.photo

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PhotoAlbumBindingReference(fragment : PhotoAlbumFragment) : MutablePropertyReference0Impl(fragment, PhotoAlbumFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/ui/main/album/photo/PhotoAlbumFragmentBinding;", 0) {
    override fun get() : Any? = (receiver as PhotoAlbumFragment).binding
    override fun set(value: Any?) { (receiver as PhotoAlbumFragment).binding = value as PhotoAlbumFragmentBinding }
}
