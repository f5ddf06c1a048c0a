package unnamed

/**
 * The activity hosting the photo picker pages: the pages tell it each photo that is chosen or
 * dropped and ask it what is chosen and whether more may be chosen.
 */
interface PhotoSelectListener {
    fun onPhotoSelected(uuid: String, thumbnail: String, image: String, isSelected: Boolean, name: String, sizeInBytes: Long)

    fun isUuidSelected(uuid: String): Boolean

    fun isAllSelected(): Boolean

    fun hasSelection(): Boolean

    fun refreshSelection()

    fun onSelectionChanged(hasSelection: Boolean)

    fun canSelectMore(): Boolean

    /**
     * Told by each page whether it shows its tab's first screen (no child screen opened on top);
     * a host that doesn't lock its tabs ignores it.
     */
    fun setRootScreen(isRoot: Boolean) = Unit
}
