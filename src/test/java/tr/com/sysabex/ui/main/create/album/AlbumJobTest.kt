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
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.info.album.AlbumInfoActivity
import tr.com.sysabex.ui.main.stream.MyStreamFragment
import tr.com.sysabex.util.constants.SortType

/**
 * Albums, from the albums list of the photos tab: an album named on the new album screen is created
 * on the server and listed (a blank name takes the default); an album opened from the list shows its
 * photo, removes it on the selection's "remove from album", and its menu's details show its name.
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

    @Test
    fun openedAlbumShowsItsPhotoRemovesItAndShowsItsDetails() {
        val photo = upload("beach.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        KoinJavaComponent.get(AlbumModel::class.java).createAlbum("Holiday").blockingGet()
        val album = serverAlbums().single()
        // The album picker's add (the albums list in its add mode, as the file actions open it).
        val picker = AlbumPresenter()
        picker.attachView(recordingView(AlbumMvpView::class.java))
        picker.addPhotosToAlbum(album.uuid, mutableListOf(photo))
        assertNotNull(calls.toString(), lastCall("onSuccessfullyAdded"))

        val main = mainScreen()
        val rows = albums(main).requireView().findViewById<RecyclerView>(R.id.rv_album)!!
        Screens.await("the album in the list", main.window.decorView) { Screens.row(rows, "Holiday") != null }
        AppDriver.click(Screens.row(rows, "Holiday")!!)
        val opened = Screens.fragment(main, PhotoAlbumFragment::class.java)
        val grid = opened.requireView().findViewById<RecyclerView>(R.id.rv_album)!!
        fun shown() = opened.listAll.filter { it.isDataItem }.map { it.uuid }
        Screens.await("the album's photo", main.window.decorView) { shown().isNotEmpty() && grid.childCount > 0 }
        assertEquals(listOf(photo), shown())

        val cell = (0 until grid.childCount).map { grid.getChildAt(it) }.first { opened.listAll[grid.getChildAdapterPosition(it)].isDataItem }
        Screens.longPress(grid, cell)
        AppDriver.click(main, R.id.menu_action_remove_from_album)
        Screens.confirm()
        Screens.await("the album emptied", main.window.decorView) { shown().isEmpty() }
        assertEquals(emptyList<String>(), Screens.value(KoinJavaComponent.get(AlbumModel::class.java).getListPhoto(album.uuid, 0, 20,
            SortType.getSortById(sort), SortType.getOrderById(sort))).fileList!!.map { it.uuid })

        AppDriver.click(opened.requireView().findViewById(R.id.iv_more))
        Screens.choose(R.id.menu_action_album_details)
        val details = AppDriver.next() as AlbumInfoActivity
        Screens.await("the album's name", details.window.decorView) { Screens.withText(details.window.decorView, "Holiday") != null }
    }
}
