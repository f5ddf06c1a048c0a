/*
 * Two checks of favourites against the SignedInJobTest server. The first uploads a photo and a
 * text file, and opens the files container's favourites page through its tab strip. It follows the
 * empty page's add link to SelectPhotoVideoActivity, picks the one photo listed, and hands the
 * picker's result back to the main screen by hand. It then checks both the page and the server's
 * favourites. The second drives FavouritePresenter directly with a recording view, marking and
 * then unmarking one file, and reads back the view calls.
 */
package tr.com.sysabex.ui.main.home.favourite

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.FavouriteModel
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.Screens
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoActivity
import tr.com.sysabex.ui.main.files.ContainerFilesFragment
import tr.com.sysabex.util.constants.SortType

/**
 * Favourites: on the files tab's favourites page, "add" opens the photo picker; the photo picked
 * there is marked as favourite on the server and listed on the page. Unmarked, it leaves the list.
 */
class FavouriteJobTest : SignedInJobTest() {

    @Test
    fun pickedPhotoIsListedAsFavourite() {
        // Only sea.jpg is an image, so the picker should list exactly one photo; plain.txt checks
        // that other files are left out.
        upload("sea.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("plain.txt", "text/plain", "x".toByteArray())

        val main = mainScreen()
        Screens.tab(main, 4)
        val files = AppDriver.fragment(main, ContainerFilesFragment::class.java)
        // getTabAt is zero-based, so index 4 is the container's fifth tab.
        AppDriver.click(files.requireView().findViewById<TabLayout>(R.id.tl_container_files_tab)!!.getTabAt(4)!!.view)
        val page = Screens.fragment(main, FavouriteFragment::class.java)
        // the empty page offers to add favourites
        Screens.await("the empty page", main.window.decorView) { page.requireView().findViewById<View>(R.id.tv_add_files)!!.isShown }
        AppDriver.click(page.requireView().findViewById<View>(R.id.tv_add_files)!!)

        val pick = AppDriver.next() as SelectPhotoVideoActivity
        val photos = AppDriver.view(pick, R.id.rv_photos) as RecyclerView
        // A child count of 1 means the text file was not offered in the photo picker.
        Screens.await("the account's photos", pick.window.decorView) { photos.childCount == 1 }
        AppDriver.click(Screens.tappableShown(photos.getChildAt(0)))
        AppDriver.click(pick, R.id.iv_select)
        waitUntil("the photo added") { pick.isFinishing }
        // The shadow main activity does not get the picker's result by itself, so once the picker
        // is finishing, RESULT_OK is delivered with the intent the picker was started with.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, null)

        Screens.await("the favourite on the page", main.window.decorView) { Screens.withText(page.requireView(), "sea.jpg") != null }
        // SortType turns the menu id into the sort field and order; page 0 of size 20 covers the
        // one favourite expected.
        val sort = R.id.menu_sort_type_name_a_z
        assertEquals(listOf("sea.jpg"), Screens.value(KoinJavaComponent.get(FavouriteModel::class.java)
            .getFavourites(true, SortType.getSortById(sort), SortType.getOrderById(sort), 0, 20, false)).map { it.name })
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }

    @Test
    fun unmarkedFileLeavesTheFavourites() {
        val photo = upload("sea.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        // The item is built from the uploaded uuid, so the presenter acts on the server's file
        // without loading any listing first.
        val item = FileItemVo().apply { uuid = photo; name = "sea.jpg"; contentType = "image/jpeg" }
        val presenter = FavouritePresenter()
        presenter.attachView(recordingView(FavouriteMvpView::class.java))
        presenter.setFilesAsFavorites(listOf(item), true)
        presenter.setFilesAsFavorites(listOf(item), false)
        // The latest onFavouritesActionFinished call must carry the uuid list and false, the
        // unmark; the earlier call with true is not the one checked.
        assertEquals(calls.toString(), "onFavouritesActionFinished[[$photo], false]", lastCall("onFavouritesActionFinished"))

        presenter.getFavourites(SortType.MENU_SORT_TYPE_NAME_A_Z, 0, 20)
        // After unmarking, the reloaded favourites page must reach updateAdapter as an empty list.
        assertNotNull(calls.toString(), lastArguments("updateAdapter"))
        assertEquals(emptyList<String>(), (lastArguments("updateAdapter")!![0] as List<*>).map { (it as FileItemVo).name })
    }
}
