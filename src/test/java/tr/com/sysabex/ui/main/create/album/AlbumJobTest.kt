package tr.com.sysabex.ui.main.create.album

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.AlbumInfoVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.ui.main.album.AlbumMvpView
import tr.com.sysabex.ui.main.album.AlbumPresenter
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumMvpView
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumPresenter
import tr.com.sysabex.ui.main.info.album.AlbumInfoPresenter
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

    /** Runs the action and waits (at most 30 s, idling the main looper) for the view method; its arguments. */
    private fun waitFor(method: String, action: () -> Unit): Array<Any?> {
        val before = calls.size
        action()
        val end = System.currentTimeMillis() + 60_000
        while (calls.drop(before).none { it == method || it.startsWith("$method[") }) {
            check(System.currentTimeMillis() < end) { "no $method: $calls" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return lastArguments(method)!!
    }

    @Test
    fun photoIsAddedShownRemovedAndTheInfoRead() {
        val photo = upload("beach.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        NewAlbumPresenter().apply { attachView(recordingView(NewAlbumMvpView::class.java)) }.createAlbum("Holiday", "New album")

        // The albums screen lists the album and adds the chosen photo to it.
        val albums = AlbumPresenter()
        albums.attachView(recordingView(AlbumMvpView::class.java))
        val sort = R.id.menu_sort_type_name_a_z
        val listed = waitFor("updateAdapter") { albums.getAlbums(0, 20, sort) }[0] as List<*>
        val album = listed.single() as MyStreamItemVo
        waitFor("onSuccessfullyAdded") { albums.addPhotosToAlbum(album.uuid!!, mutableListOf(photo)) }

        // The album screen opens it and shows the photo, then removes it and shows it empty.
        val photos = PhotoAlbumPresenter()
        photos.attachView(recordingView(PhotoAlbumMvpView::class.java))
        fun shown() = (waitFor("updateAdapter") { photos.getPhoto(album.uuid!!, 0, 20, sort, true, 0) }[0] as List<*>)
            .map { (it as MediaItemVo).uuid }
        assertEquals(listOf(photo), shown())
        assertEquals(listOf(photo), waitFor("onPhotosRemovedFromAlbum") { photos.removeFromAlbum(album.uuid!!, mutableListOf(photo)) }[0])
        assertEquals(emptyList<String>(), shown())

        // The info screen reads the album's name.
        val info = AlbumInfoPresenter()
        // The view contract and the call are package-private to the info screen.
        @Suppress("UNCHECKED_CAST")
        (info as MvpPresenter<MvpView>).attachView(recordingView(Class.forName("tr.com.sysabex.ui.main.info.album.AlbumInfoMvpView")) as MvpView)
        val getInfo = AlbumInfoPresenter::class.java.getDeclaredMethod("getAlbumInfo", String::class.java)
        getInfo.isAccessible = true
        val vo = waitFor("showInfo") { getInfo.invoke(info, album.uuid) }[0] as AlbumInfoVo
        assertEquals(album.uuid, vo.uuid)
        assertEquals("Holiday", vo.name.get())
    }
}
