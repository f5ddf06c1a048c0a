package tr.com.sysabex.ui.main.create.album

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.ActionBarContextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoActivity
import tr.com.sysabex.ui.Screens
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.album.AlbumFragment
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.info.album.AlbumInfoActivity
import tr.com.sysabex.ui.main.stream.MyStreamFragment
import tr.com.sysabex.util.constants.SortType

/**
 * Albums, from the albums list of the photos tab: an album named on the new album screen is created
 * on the server and listed (a blank name takes the default); a photo of an album is added to
 * another from the album's options bar, and one of the account's photos from the plus button's
 * "add existing"; an album opens from the list with its photos, a photo is removed from it with the
 * selection's menu, and the toolbar's menu shows the album's info.
 */
class AlbumJobTest : SignedInJobTest() {

    private val sort = R.id.menu_sort_type_name_a_z
    private val albumModel get() = KoinJavaComponent.get(AlbumModel::class.java)

    /**
     * Sorting is fixed to name A–Z, and only the first page of 20 albums is read.
     */
    private fun serverAlbums() = Screens.value(albumModel
        .getListAlbum(0, 20, SortType.getSortByIdAlbum(sort), SortType.getOrderById(sort)))

    private fun serverPhotos(album: String) = Screens.value(albumModel
        .getListPhoto(album, 0, 20, SortType.getSortByIdAlbum(sort), SortType.getOrderById(sort))).fileList.orEmpty().map { it.uuid }

    /** An album made on the server beforehand (on another device), holding these photos; its uuid. */
    private fun serverAlbum(name: String, vararg photos: String): String {
        Screens.value(albumModel.createAlbum(name))
        // single() fails unless exactly one album has this name, so the albums of a test need
        // distinct names.
        val uuid = serverAlbums().single { it.label == name }.uuid!!
        // blockingAwait() holds the test until the server has added the photos, before any screen
        // opens.
        if (photos.isNotEmpty()) albumModel.addPhotos(uuid, photos.toList()).blockingAwait()
        return uuid
    }

    /** The main screen's photos tab, then the albums entry of its carousel: the albums list. */
    private fun albums(main: MainActivity): AlbumFragment {
        Screens.tab(main, 1)
        val stream = AppDriver.fragment(main, MyStreamFragment::class.java)
        val carousel = stream.requireView().findViewById<RecyclerView>(R.id.rv_album)!!
        val title = main.getString(R.string.my_stream_album_title)
        // This is the index of the carousel item with type id 8, or -1 while the adapter or its
        // items are missing.
        fun entry() = (carousel.adapter as BaseSelectableAdapter?)?.items?.indexOfFirst { (it as MyStreamItemVo).type.typeId == 8 } ?: -1
        Screens.await("the albums entry", main.window.decorView) { entry() >= 0 }
        // scrollToPosition only lays the row out later, hence the next wait for the row to be in
        // sight.
        carousel.scrollToPosition(entry()) // a swipe along the carousel
        Screens.await("the albums entry in sight", main.window.decorView) { Screens.row(carousel, title) != null }
        AppDriver.click(Screens.row(carousel, title)!!)
        return Screens.fragment(main, AlbumFragment::class.java)
    }

    /** Taps the album named so in an albums list (the list, or the picker of the album to add to). */
    private fun tapAlbum(main: MainActivity, list: AlbumFragment, name: String) {
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_album)!!
        // its cover (or placeholder) drawn
        Screens.await("the album $name", main.window.decorView) {
            Screens.row(rows, name)?.findViewById<ImageView>(R.id.iv_thumbnail)?.drawable != null
        }
        AppDriver.click(Screens.tappable(Screens.row(rows, name)!!))
    }

    /** Opens the album from the albums list; the album screen once its photos show. */
    private fun open(main: MainActivity, name: String, photos: Int): PhotoAlbumFragment {
        tapAlbum(main, albums(main), name)
        val album = Screens.fragment(main, PhotoAlbumFragment::class.java)
        Screens.await("the album's photos", main.window.decorView) { cells(album).size == photos }
        return album
    }

    /** The photos the album screen shows (their thumbnails drawn). */
    private fun cells(album: PhotoAlbumFragment): List<View> {
        val grid = album.requireView().findViewById<RecyclerView>(R.id.rv_album)!!
        // Only the rows laid out are children, and a cell counts once it is shown with its
        // thumbnail drawn, so awaited counts wait for loading.
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .filter { it.isShown && it.findViewById<ImageView>(R.id.iv_thumbnail)?.drawable != null }
    }

    /** A long press on the album's only photo: the selection starts with it. */
    private fun select(main: MainActivity, album: PhotoAlbumFragment) {
        // single() fails unless the album shows exactly one photo.
        val cell = cells(album).single()
        AppDriver.reach(cell)
        Screens.longPress(album.requireView().findViewById(R.id.rv_album)!!, cell)
        // The action bar's title confirms that selection mode began with one item.
        assertEquals(main.getString(R.string.selected_count, 1),
            main.findViewById<ActionBarContextView>(androidx.appcompat.R.id.action_mode_bar)!!.title)
    }

    private fun create(main: MainActivity, name: String) {
        albums(main)
        AppDriver.click(main, R.id.tv_add_album)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen opens once the sheet has closed
        val create = AppDriver.next() as NewAlbumActivity
        AppDriver.type(Screens.field(create), name)
        AppDriver.click(create, R.id.tv_create)
        // The new album screen finishing marks the end of creation.
        waitUntil("the album created") { create.isFinishing }
    }

    @Test
    fun createdAlbumIsListed() {
        val main = mainScreen()
        create(main, "Summer")
        Screens.await("the album in the list", main.window.decorView) { AppDriver.shows(main, "Summer") }
        assertEquals(listOf("Summer"), serverAlbums().map { it.label })
        // No control of the screen may be out of a person's reach.
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))

        // back on the photos tab, the tab bar the albums page hid is there again
        main.onBackPressed()
        AppDriver.idle()
        Screens.tab(main, 0)
        assertEquals(0, main.findViewById<TabLayout>(R.id.tl_main_tab)!!.selectedTabPosition)
    }

    @Test
    fun blankNameTakesTheDefault() {
        val main = mainScreen()
        create(main, "  ")
        val default = main.getString(R.string.new_album)
        Screens.await("the album in the list", main.window.decorView) { AppDriver.shows(main, default) }
        assertEquals(listOf(default), serverAlbums().map { it.label })
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }

    /**
     * In this version a photo goes into an existing album only from the options bar of an album's
     * or a person's or place's photos: "add to album" opens the albums list as a picker (the albums
     * list's add button and the new album screen make an empty album; the photos tab's selection
     * has no such option). Here the photo is in an album made beforehand on the server.
     */
    @Test
    fun photoOfAnAlbumIsAddedToAnother() {
        val photo = upload("beach.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        serverAlbum("Summer", photo)
        val holiday = serverAlbum("Holiday")
        val main = mainScreen()

        val summer = open(main, "Summer", 1)
        select(main, summer)
        val options = main.findViewById<RecyclerView>(R.id.rv_option)!!
        Screens.await("the options bar", main.window.decorView) { Screens.row(options, main.getString(R.string.add_to_album)) != null }
        AppDriver.click(Screens.row(options, main.getString(R.string.add_to_album))!!)
        val picker = Screens.fragment(main, AlbumFragment::class.java)
        tapAlbum(main, picker, "Holiday")

        // The server is checked first, then the screen, which returns to the album once the picker
        // closes.
        waitUntil("the photo in the album") { serverPhotos(holiday) == listOf(photo) }
        // isResumed means the picker fragment is gone and the album is on top again.
        Screens.await("back on the album", main.window.decorView) { summer.isResumed && cells(summer).size == 1 }
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
    fun photoPickedWithThePlusButtonIsAdded() {
        // a real picture: the screens draw it (native graphics)
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val photo = upload("beach.jpg", "image/jpeg", jpeg.toByteArray())
        val holiday = serverAlbum("Holiday")
        val main = mainScreen()

        val album = open(main, "Holiday", 0)
        FilesScreen.plusButton(main, R.id.ll_upload_from_lifebox, "album-plus")
        val pick = AppDriver.next() as SelectPhotoVideoActivity
        val photos = AppDriver.view(pick, R.id.rv_photos) as RecyclerView
        // One child: the only photo the account holds.
        Screens.await("the account's photos", pick.window.decorView) { photos.childCount == 1 }
        AppDriver.click(Screens.tappableShown(photos.getChildAt(0)))
        AppDriver.click(pick, R.id.iv_select)

        waitUntil("the photo in the album") { serverPhotos(holiday) == listOf(photo) }
        waitUntil("the picker closed") { pick.isFinishing }
        // Robolectric doesn't pass the picker's result back, so it is delivered here as RESULT_OK
        // with no data.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, null)
        Screens.await("the photo on the album", main.window.decorView) { cells(album).size == 1 }
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }

    @Test
    fun photoIsShownRemovedAndTheInfoRead() {
        val photo = upload("beach.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        val holiday = serverAlbum("Holiday", photo)
        val main = mainScreen()

        val album = open(main, "Holiday", 1)
        select(main, album)
        AppDriver.click(Screens.find(main.findViewById(androidx.appcompat.R.id.action_mode_bar)!!,
            androidx.appcompat.widget.ActionMenuView::class.java)!!.let { it.getChildAt(it.childCount - 1) }) // the selection's "more"
        FilesScreen.choose(R.id.menu_action_remove_from_album)
        Screens.confirm()
        // The removal is confirmed on the server before the screen is expected to show the album
        // empty.
        waitUntil("the photo out of the album") { serverPhotos(holiday).isEmpty() }
        Screens.await("the album shown empty", main.window.decorView) { cells(album).isEmpty() }

        // The album's own more button opens the menu holding its details.
        AppDriver.click(album.requireView().findViewById<View>(R.id.iv_more)!!)
        FilesScreen.choose(R.id.menu_action_album_details)
        val info = AppDriver.next() as AlbumInfoActivity
        Screens.await("the album's name", info.window.decorView) { AppDriver.shows(info, "Holiday") }
    }
}
