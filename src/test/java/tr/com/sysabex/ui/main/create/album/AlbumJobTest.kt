package tr.com.sysabex.ui.main.create.album

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.album.AllAlbumsTopMvpView
import tr.com.sysabex.ui.album.AllAlbumsTopPresenter

/**
 * Albums: a new album from the create screen (a blank name takes the default), then the albums
 * list shows both, as the server keeps them.
 */
class AlbumJobTest : SignedInJobTest() {

    @Test
    fun createdAlbumsAreListed() {
        val create = NewAlbumPresenter()
        create.attachView(recordingView(NewAlbumMvpView::class.java))
        create.createAlbum("Summer", "New album")
        create.createAlbum("  ", "New album")
        assertEquals(calls.toString(), 2, calls.count { it == "onCreateComplete" })

        val list = AllAlbumsTopPresenter()
        list.attachView(recordingView(AllAlbumsTopMvpView::class.java))
        // Any type id other than the recognition ones lists the photo albums.
        list.getListAlbumsByStatus(0, 20, listOf(0), 0, 0)
        val shown = lastArguments("updateAdapter")
        assertNotNull(calls.toString(), shown)
        val names = (shown!![0] as List<*>).map { (it as BaseFileItemVo).let { vo -> vo.title ?: vo.name } }
        assertEquals(listOf("New album", "Summer"), names.sortedBy { it })
    }
}
