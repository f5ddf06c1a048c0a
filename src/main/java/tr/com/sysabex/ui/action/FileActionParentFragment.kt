/*
 * Hosts a file action screen as a child fragment. newInstance packs the folder id and name, file
 * ids, start folder and action code into arguments; onViewCreated reads them back on first
 * creation to choose the child. Action code 5 shows an AllFilesFragment; any other code shows a
 * FileActionFragment for the given files. Children are placed into fl_content by setFragment,
 * which is also this class's SetFragmentListener implementation.
 */
package tr.com.sysabex.ui.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.home.files.AllFilesFragment

class FileActionParentFragment : Fragment(), SetFragmentListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_root, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Only on first creation: after a restore the child manager already holds the previous
        // child and its state, which a new replace would discard.
        if (savedInstanceState == null) {

            // Arguments must have been set, as newInstance does; otherwise this throws.
            val arguments = this.arguments!!

            val filesIds = arguments.getStringArrayList(ARG_ACTION_FILE_IDS)

            val action = arguments.getInt(ARG_ACTION)

            // Missing string keys come back as null.
            val parentStartFolderId = arguments.getString(ARG_PARENT_START_FOLDER, null)

            val folderId = arguments.getString(ARG_FOLDER_ID, null)

            val folderName = arguments.getString(ARG_FOLDER_NAME, null)

            // The file id list is only required on the FileActionFragment branch; with action 5 a
            // null list is accepted.
            val fragment = if (action == 5)
                AllFilesFragment.getInstance(folderId, folderName, parentStartFolderId, action) else
                FileActionFragment.getInstance(folderId, folderName, parentStartFolderId, filesIds!!, action)

            // Not put on the back stack, so a back press does not leave the container empty.
            setFragment(fragment, false)
        }
    }

    companion object {

        private const val ARG_ACTION = "ARG_ACTION"

        private const val ARG_ACTION_FILE_IDS = "ARG_ACTION_FILE_IDS"

        private const val ARG_PARENT_START_FOLDER = "ARG_PARENT_START_FOLDER"

        private const val ARG_FOLDER_ID = "ARG_FOLDER_ID"

        private const val ARG_FOLDER_NAME = "ARG_FOLDER_NAME"

        /**
         * [action] Dosyalarda uygulanacak işlem.
         *
         * [fileIds] İşlen'e tabi tutulan dosyaların id listesi.
         *
         * [folderName] İşlem yapılan dosyaların alt dizini.
         *
         * [parentStartFolder] İşlem sonrası sayfanın açılacağı dizin.
         *
         * [folderId] Dosya listesinin çekileceği dizin.
         */
        fun newInstance(folderId: String? = null, folderName: String? = null, fileIds: ArrayList<String>,
                        parentStartFolder: String?, action: Int): Fragment {

            val fragment = FileActionParentFragment()

            // The capacity hint matches the five keys written below.
            val arg = Bundle(5)
            arg.putStringArrayList(ARG_ACTION_FILE_IDS, fileIds)
            arg.putString(ARG_PARENT_START_FOLDER, parentStartFolder)
            arg.putString(ARG_FOLDER_ID, folderId)
            arg.putString(ARG_FOLDER_NAME, folderName)
            arg.putInt(ARG_ACTION, action)

            fragment.arguments = arg
            return fragment
        }
    }

    override fun setFragment(fragment: Fragment, addToBackStack: Boolean) {

        val fragmentTransaction = this.childFragmentManager.beginTransaction()

        fragmentTransaction.replace(R.id.fl_content, fragment)

        // When requested, a back press undoes this replace and restores the previous child; the
        // entry is named after the child's class.
        if (addToBackStack)
            fragmentTransaction.addToBackStack(fragment.javaClass.name)

        fragmentTransaction.commit()
    }
}
