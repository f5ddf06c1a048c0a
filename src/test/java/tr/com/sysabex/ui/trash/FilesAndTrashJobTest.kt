/*
 * Drives the app's files and trash screens under Robolectric as a signed-in user, and checks each
 * outcome twice: in the views on screen and in the listing fetched from the FileSystemModel that
 * Koin provides. Each test first sets up files, either by upload or by direct model calls. It then
 * opens the main screen and works the row menus, dialogs and folder picker through AppDriver and
 * FilesScreen. Finally it waits until the server listing and the list view agree. A screen started
 * for a result is finished, and returnResult feeds its result back before the main screen is
 * checked.
 */
package tr.com.sysabex.ui.trash

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.action.FileActionActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.home.files.AllFilesFragment
import tr.com.sysabex.ui.main.home.files.AllFilesTabFragment
import tr.com.sysabex.ui.main.info.FileInfoActivity

/**
 * Files and folders on the main screen's files tab: a new folder (a blank name refused), rename,
 * move and copy into the folder from a row's actions; trash, the trash listing, restore and delete
 * forever, and emptying the trash. Each checked on the screen and in the server's own listing.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
class FilesAndTrashJobTest : SignedInJobTest() {

    /**
     * Looked up from Koin on every read, not stored, so each call gets the instance registered at
     * that moment.
     */
    private val files get() = KoinJavaComponent.get(FileSystemModel::class.java)

    /**
     * Blocks until the first page of up to 100 entries arrives, sorted by name ascending. A null
     * parent means the top level, and trashed switches to the trash listing. For example, after
     * the two uploads below, names(null) is ["notes.txt", "plan.txt"]. The !! fails the test if
     * the response has no list.
     */
    private fun names(parent: String?, trashed: Boolean = false): List<String?> =
        files.getListFiles(parent, "name", "ASC", 0, 100, trashed).blockingGet().fileList!!.map { it.name }

    /**
     * Always the top-level list: a folder opened from it is shown by a different AllFilesFragment,
     * which this does not return.
     */
    private fun allFiles(main: MainActivity): RecyclerView =
        AppDriver.fragment(main, AllFilesTabFragment::class.java).binding.rvFiles

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    private fun returnResult(main: MainActivity, finished: Activity) {
        // The result code and data are read only after the screen is finishing, so they are
        // already set.
        AppDriver.waitUntil("${finished.javaClass.simpleName} to close") { finished.isFinishing }
        shadowOf(main).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        // Runs the work queued by the main screen's result handler, such as reloading the list.
        AppDriver.idle()
    }

    @Test
    fun newFolderRenameMoveAndCopy() {
        // The uploaded file's id is kept to prove later that the move kept this same file.
        val notes = upload("notes.txt", "text/plain", "shopping list".toByteArray())
        upload("plan.txt", "text/plain", "steps".toByteArray())
        val main = mainScreen()
        FilesScreen.open(main, 0)
        FilesScreen.row(allFiles(main), "plan.txt")

        // The plus button's new folder button opens the new folder screen for the folder on show.
        FilesScreen.plusButton(main, R.id.ll_new_folder, null)
        // next gives the screen that was started last, here the new folder screen.
        val newFolder = AppDriver.next()
        // A name of only spaces is refused with the empty-name dialog, and the server still lists
        // only the two uploads.
        AppDriver.type(newFolder, "   ", R.id.new_folder_name_edit)
        AppDriver.click(newFolder, R.id.tv_create_folder)
        assertTrue(AppDriver.dialogShows(main.getString(R.string.text_empty)))
        // Closing the dialog leaves the new folder screen open for a second try.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        assertEquals(listOf("notes.txt", "plan.txt"), names(null))
        AppDriver.type(newFolder, "Reports", R.id.new_folder_name_edit)
        AppDriver.click(newFolder, R.id.tv_create_folder)
        returnResult(main, newFolder)
        // The app opens the new, empty folder; back on the files list it is listed.
        assertEquals(listOf("notes.txt", "plan.txt", "Reports"), names(null))
        // The folder's id lets later listings be made inside it; single fails if two entries are
        // named Reports.
        val folder = files.getListFiles(null, "name", "ASC", 0, 100).blockingGet().fileList!!.single { it.name == "Reports" }.uuid!!
        // Leaves the new folder the app opened and returns to the top-level list.
        main.onBackPressed()
        FilesScreen.row(allFiles(main), "Reports")

        FilesScreen.action(FilesScreen.row(allFiles(main), "notes.txt"), R.id.menu_action_rename)
        val info = AppDriver.next() as FileInfoActivity
        // The name field shows "notes", without the extension. Typing "groceries" keeps .txt,
        // which gives groceries.txt.
        AppDriver.waitUntil("the file's name") { AppDriver.shows(info, "notes") }
        AppDriver.type(info, "groceries", R.id.et_name)
        AppDriver.click(info, R.id.iv_setting)
        AppDriver.waitUntil("the rename") { names(null).contains("groceries.txt") }
        // Finished directly, with no result returned; the list only needs to pick up the new name.
        info.finish()
        FilesScreen.row(allFiles(main), "groceries.txt")

        // Move: the folder picker opens, the folder is opened and chosen.
        FilesScreen.action(FilesScreen.row(allFiles(main), "groceries.txt"), R.id.menu_action_move)
        var picker = AppDriver.next() as FileActionActivity
        AppDriver.click(FilesScreen.row(AppDriver.view(picker, R.id.rv_files) as RecyclerView, "Reports"))
        val pickerList = AppDriver.view(picker, R.id.rv_files) as RecyclerView
        // If the folder does not open, the failure is rethrown with the names the picker does
        // show.
        try {
            AppDriver.waitUntil("the folder opened") { FilesScreen.names(pickerList).isEmpty() }
        } catch (e: AssertionError) {
            throw AssertionError("the picker shows ${FilesScreen.names(pickerList)}", e)
        }
        // The select button in the picker's toolbar picks the folder on show as the target.
        AppDriver.click(picker, R.id.include_toolbar, R.id.tv_select)
        returnResult(main, picker)
        assertEquals(listOf("plan.txt", "Reports"), names(null))
        assertEquals(listOf("groceries.txt"), names(folder))
        // The one entry in Reports has the uploaded file's id, so the move changed where the file
        // lives and made no new file.
        assertEquals(notes, files.getListFiles(folder, "name", "ASC", 0, 100).blockingGet().fileList!!.single().uuid)

        // Copy keeps the original.
        FilesScreen.action(FilesScreen.row(allFiles(main), "plan.txt"), R.id.menu_action_copy)
        picker = AppDriver.next() as FileActionActivity
        AppDriver.click(FilesScreen.row(AppDriver.view(picker, R.id.rv_files) as RecyclerView, "Reports"))
        // This time the opened folder is recognised by groceries.txt, which is already inside it.
        AppDriver.waitUntil("the folder opened") { FilesScreen.names(AppDriver.view(picker, R.id.rv_files) as RecyclerView).contains("groceries.txt") }
        AppDriver.click(picker, R.id.include_toolbar, R.id.tv_select)
        returnResult(main, picker)
        assertEquals(listOf("plan.txt", "Reports"), names(null))
        assertEquals(listOf("groceries.txt", "plan.txt"), names(folder))
        // After all these steps, every control on the main screen must still be reachable.
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }

    /** Inside a folder the sort bar heads its files; once its last file is trashed the folder shows empty and the bar goes. */
    @Test
    fun sortBarGoesWhenAFolderIsEmptied() {
        // The folder and the file are made through the model before the screen opens, so the first
        // load already lists them.
        val folder = files.createFolder(null, "Reports").blockingGet().uuid!!
        upload("memo.txt", "text/plain", "memo".toByteArray(), folder)
        val main = mainScreen()
        FilesScreen.open(main, 0)
        AppDriver.click(FilesScreen.row(allFiles(main), "Reports"))
        // Opening a folder puts a different AllFilesFragment on show; the wait ends once the one
        // found is no longer the tab itself.
        AppDriver.waitUntil("the folder opened") { AppDriver.fragment(main, AllFilesFragment::class.java) !is AllFilesTabFragment }
        // The binding is kept so that the same views can be checked again after the trash step.
        val inside = AppDriver.fragment(main, AllFilesFragment::class.java).binding
        val memo = FilesScreen.row(inside.rvFiles, "memo.txt")
        assertTrue(inside.includeSortView.root.isShown)

        FilesScreen.action(memo, R.id.menu_action_trash)
        FilesScreen.confirm()
        // The trashed file leaves the folder's own listing.
        AppDriver.waitUntil("memo.txt in the trash") { names(folder).isEmpty() }
        AppDriver.waitUntil("the folder shown empty") { inside.folderEmptyAllFiles.isShown }
        assertFalse(inside.includeSortView.root.isShown)
    }

    @Test
    fun trashRestoreAndDeleteForever() {
        for (name in listOf("a.txt", "b.txt", "c.txt", "kept.txt")) upload(name, "text/plain", name.toByteArray())
        val main = mainScreen()
        FilesScreen.open(main, 0)
        for (name in listOf("a.txt", "b.txt", "c.txt")) {
            FilesScreen.action(FilesScreen.row(allFiles(main), name), R.id.menu_action_trash)
            FilesScreen.confirm()
            // Each trash is awaited on the server before the next one starts.
            AppDriver.waitUntil("$name in the trash") { names(null, trashed = true).contains(name) }
        }
        assertEquals(listOf("kept.txt"), names(null))

        FilesScreen.tab(main, 5)
        // The trash tab's list is a RecyclerView inside TrashBinFragment.
        val trash = AppDriver.fragment(main, TrashBinFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_files)!!
        FilesScreen.row(trash, "c.txt")
        // Sorted, because the order of the trash list is not what is tested.
        assertEquals(listOf("a.txt", "b.txt", "c.txt"), FilesScreen.names(trash).sorted())

        FilesScreen.action(FilesScreen.row(trash, "a.txt"), R.id.menu_action_restore_files)
        FilesScreen.confirm()
        AppDriver.waitUntil("a.txt restored") { names(null).contains("a.txt") }
        AppDriver.waitUntil("a.txt off the trash list") { !FilesScreen.names(trash).contains("a.txt") }

        FilesScreen.action(FilesScreen.row(trash, "b.txt"), R.id.menu_action_delete_files)
        FilesScreen.confirm()
        // Deleting forever removes b.txt from the trash, leaving only c.txt there, while the top
        // level keeps a.txt and kept.txt.
        AppDriver.waitUntil("b.txt deleted") { names(null, trashed = true) == listOf("c.txt") }
        assertEquals(listOf("a.txt", "kept.txt"), names(null))
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }

    /** Empty trash: the files tab's more button on the trash tab, its menu's entry, confirmed. */
    @Test
    fun emptyTheTrash() {
        // The ids of the two uploads are trashed together in one model call, so the screen opens
        // with them already in the trash.
        val trashed = listOf("a.txt", "b.txt").map { upload(it, "text/plain", it.toByteArray()) }
        upload("kept.txt", "text/plain", "kept".toByteArray())
        files.trashFileOrFolder(trashed).blockingAwait()
        val main = mainScreen()
        // open returns the container fragment, whose more button holds the empty-trash menu.
        val container = FilesScreen.open(main, 5)
        val trash = AppDriver.fragment(main, TrashBinFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_files)!!
        FilesScreen.row(trash, "b.txt")

        AppDriver.click(container.requireView().findViewById<View>(R.id.iv_more)!!)
        FilesScreen.choose(R.id.menu_action_empty_trash_bin)
        FilesScreen.confirm()
        AppDriver.waitUntil("the trash emptied") { names(null, trashed = true).isEmpty() }
        // The server is emptied first; the list on screen follows.
        AppDriver.waitUntil("the trash list emptied") { FilesScreen.names(trash).isEmpty() }
        // Emptying the trash leaves the files that are not in the trash alone.
        assertEquals(listOf("kept.txt"), names(null))
    }
}
