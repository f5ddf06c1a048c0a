package tr.com.sysabex.ui.main.home.favourite

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.util.constants.SortType

/**
 * Favourites: a file marked as favourite through the file actions shows in the favourites screen;
 * unmarked, it leaves it.
 */
class FavouriteJobTest : SignedInJobTest() {

    private fun shownNames(): List<String?> =
        (lastArguments("updateAdapter")!![0] as List<*>).map { (it as FileItemVo).name }

    @Test
    fun markedFileIsListedAsFavourite() {
        val photo = upload("sea.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("plain.txt", "text/plain", "x".toByteArray())
        val item = FileItemVo().apply { uuid = photo; name = "sea.jpg"; contentType = "image/jpeg" }

        val presenter = FavouritePresenter()
        presenter.attachView(recordingView(FavouriteMvpView::class.java))
        presenter.setFilesAsFavorites(listOf(item), true)
        assertEquals(calls.toString(), "onFavouritesActionFinished[[$photo], true]", lastCall("onFavouritesActionFinished"))

        presenter.getFavourites(SortType.MENU_SORT_TYPE_NAME_A_Z, 0, 20)
        assertNotNull(calls.toString(), lastArguments("updateAdapter"))
        assertEquals(listOf("sea.jpg"), shownNames())

        presenter.setFilesAsFavorites(listOf(item), false)
        presenter.getFavourites(SortType.MENU_SORT_TYPE_NAME_A_Z, 0, 20)
        assertEquals(emptyList<String>(), shownNames())
    }
}
