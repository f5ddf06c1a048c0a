package tr.com.sysabex.ui.main.create.album

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.info.album.AlbumInfoPresenter
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumPresenter
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumMvpView
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.AlbumInfoVo
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.Screens
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.album.AllAlbumsTopMvpView
import tr.com.sysabex.ui.album.AllAlbumsTopPresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.album.AlbumFragment
import tr.com.sysabex.ui.main.album.AlbumMvpView
import tr.com.sysabex.ui.main.album.AlbumPresenter
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.stream.MyStreamFragment
import tr.com.sysabex.util.constants.SortType

/**
 * Albums, from the albums list of the photos tab: an album named on the new album screen is created
 * on the server and listed (a blank name takes the default). Adding a photo, opening, removing it
 * and the album's info are still driven through their presenters.
 */
class AlbumJobTest : SignedInJobTest() {

    private val sort = R.id.menu_sort_type_name_a_z

    private fun serverAlbums() = Screens.value(KoinJavaComponent.get(AlbumModel::class.java)
        .getListAlbum(0, 20, SortType.getSortByIdAlbum(sort), SortType.getOrderById(sort)))

    /** The main screen's photos tab, then the albums entry of its carousel: the albums list. */
    private fun albums(main: MainActivity): AlbumFragment {
        Screens.tab(main, 1)
        val stream = AppDriver.fragment(main, MyStreamFragment::class.java)
        val carousel = stream.requireView().findViewById<RecyclerView>(R.id.rv_album)!!
        val title = main.getString(R.string.my_stream_album_title)
        fun entry() = (carousel.adapter as BaseSelectableAdapter?)?.items?.indexOfFirst { (it as MyStreamItemVo).type.typeId == 8 } ?: -1
        Screens.await("the albums entry", main.window.decorView) { entry() >= 0 }
        carousel.scrollToPosition(entry()) // a swipe along the carousel
        Screens.await("the albums entry in sight", main.window.decorView) { Screens.row(carousel, title) != null }
        AppDriver.click(Screens.row(carousel, title)!!)
        return Screens.fragment(main, AlbumFragment::class.java)
    }

    @Test
    fun createdAlbumIsListed() {
        val main = mainScreen()
        albums(main)
        AppDriver.click(main, R.id.tv_add_album)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen opens once the sheet has closed
        val create = AppDriver.next() as NewAlbumActivity
        AppDriver.type(Screens.field(create), "Summer")
        AppDriver.click(create, R.id.tv_create)
        waitUntil("the album created") { create.isFinishing }

        Screens.await("the album in the list", main.window.decorView) { AppDriver.shows(main, "Summer") }
        assertEquals(listOf("Summer"), serverAlbums().map { it.label })
    }

    @Test
    fun blankNameTakesTheDefault() {
        val create = NewAlbumPresenter()
        create.attachView(recordingView(NewAlbumMvpView::class.java))
        create.createAlbum("  ", "New album")
        assertNotNull(calls.toString(), lastCall("onCreateComplete"))

        val list = AllAlbumsTopPresenter()
        list.attachView(recordingView(AllAlbumsTopMvpView::class.java))
        // Any type id other than the recognition ones lists the photo albums.
        list.getListAlbumsByStatus(0, 20, listOf(0), 0, 0)
        val shown = lastArguments("updateAdapter")
        assertNotNull(calls.toString(), shown)
        assertEquals(listOf("New album"), (shown!![0] as List<*>).map { (it as BaseFileItemVo).let { vo -> vo.title ?: vo.name } })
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
