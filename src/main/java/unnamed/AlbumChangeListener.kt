package unnamed

/** The main screen keeps the album that an album screen shows (its id and whether it is read-only). */
interface AlbumChangeListener {
    /**
     * Both values describe the same album and are given together in one call.
     */
    fun setCurrentAlbum(albumId: String, readonly: Boolean)
}
