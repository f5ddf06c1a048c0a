package tr.com.sysabex.ui.trash

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.data.ui.FileInfoVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.create.folder.NewFolderMvpView
import tr.com.sysabex.ui.main.create.folder.NewFolderPresenter
import tr.com.sysabex.ui.main.info.FileInfoMvpView
import tr.com.sysabex.ui.main.info.FileInfoPresenter
import tr.com.sysabex.util.constants.SortType

/**
 * Files and folders: a new folder (a blank name refused), rename, move into the folder, delete to
 * the trash, the trash listing, and restore, each through the screen's presenter against the
 * stand-in server, checked in the server's own listing.
 */
class FilesAndTrashJobTest : SignedInJobTest() {

    private val files get() = KoinJavaComponent.get(FileSystemModel::class.java)

    private fun names(parent: String?, trashed: Boolean = false): List<String?> =
        files.getListFiles(parent, "name", "ASC", 0, 100, trashed).blockingGet().fileList!!.map { it.name }

    @Test
    fun createRenameMoveTrashAndRestore() {
        val fileUuid = upload("notes.txt", "text/plain", "shopping list".toByteArray())

        val newFolder = NewFolderPresenter()
        newFolder.attachView(recordingView(NewFolderMvpView::class.java))
        newFolder.createFolder(null, null, "   ")
        assertNotNull(calls.toString(), lastCall("showErrorEmptyFolder"))
        assertEquals(listOf("notes.txt"), names(null))

        newFolder.createFolder(null, null, "Reports")
        val created = lastCall("onFolderCreated")
        assertNotNull(calls.toString(), created)
        val folderUuid = created!!.removePrefix("onFolderCreated[").substringBefore(",")
        assertEquals(listOf("notes.txt", "Reports"), names(null))

        val info = FileInfoPresenter()
        info.attachView(recordingView(FileInfoMvpView::class.java))
        info.changeFileName(FileInfoVo().apply {
            uuid = fileUuid
            fileName = "groceries.txt"
        })
        assertEquals("fileRenamed[groceries.txt, false]", lastCall("fileRenamed"))

        val trash = TrashBinPresenter()
        trash.attachView(recordingView(TrashBinMvpView::class.java))
        trash.moveFiles(folderUuid, listOf(fileUuid))
        assertNotNull(calls.toString(), lastCall("moveActionFinished"))
        assertEquals(listOf("Reports"), names(null))
        assertEquals(listOf("groceries.txt"), names(folderUuid))

        val item = FileItemVo().apply { uuid = fileUuid; name = "groceries.txt"; contentType = "text/plain" }
        trash.trashFiles(listOf(item))
        assertEquals("trashActionFinished[[$fileUuid], true]", lastCall("trashActionFinished"))
        assertTrue(names(folderUuid).isEmpty())

        trash.getListTrashedFiles(0, 20, SortType.MENU_SORT_TYPE_NAME_A_Z)
        val listed = lastArguments("updateAdapter")
        assertNotNull(calls.toString(), listed)
        assertEquals(listOf("groceries.txt"), (listed!![0] as List<*>).map { (it as FileItemVo).name })

        trash.restoreFiles(listOf(item))
        assertEquals("onFilesRestored[[$fileUuid]]", lastCall("onFilesRestored"))
        assertEquals(listOf("groceries.txt"), names(folderUuid))
    }

    @Test
    fun deleteForeverAndEmptyTheTrash() {
        val items = listOf("a.txt", "b.txt").map { name ->
            FileItemVo().apply { uuid = upload(name, "text/plain", name.toByteArray()); this.name = name; contentType = "text/plain" }
        }
        val trash = TrashBinPresenter()
        trash.attachView(recordingView(TrashBinMvpView::class.java))
        trash.trashFiles(items)
        assertEquals(listOf("a.txt", "b.txt"), names(null, trashed = true))

        trash.deleteAlbumsAndFiles(emptyList(), listOf(items[0]))
        assertNotNull(calls.toString(), lastCall("refreshScreen"))
        assertEquals(listOf("b.txt"), names(null, trashed = true))

        trash.emptyTrashBin()
        assertNotNull(calls.toString(), lastCall("emptyTrashBinSuccess"))
        assertTrue(names(null, trashed = true).isEmpty())
        assertTrue(names(null).isEmpty())
    }

    @Test
    fun copyIntoAFolderKeepsTheOriginal() {
        val fileUuid = upload("plan.txt", "text/plain", "steps".toByteArray())
        val folder = NewFolderPresenter()
        folder.attachView(recordingView(NewFolderMvpView::class.java))
        folder.createFolder(null, null, "Backup")
        val folderUuid = lastCall("onFolderCreated")!!.removePrefix("onFolderCreated[").substringBefore(",")

        val trash = TrashBinPresenter()
        trash.attachView(recordingView(TrashBinMvpView::class.java))
        trash.copyFiles(folderUuid, listOf(fileUuid))
        assertNotNull(calls.toString(), lastCall("copyActionFinished"))
        assertEquals(listOf("Backup", "plan.txt"), names(null))
        assertEquals(listOf("plan.txt"), names(folderUuid))
    }
}
