/*
 * Creates a bare RecyclerView as the whole view, then loads one page of the folder once the view
 * exists and sets it as a list adapter. The request is disposed when the view is destroyed, so its
 * result never reaches a destroyed view. newInstance packs every value into the arguments bundle;
 * of those, only the temporary listing address decides what is requested here.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import tr.com.sysabex.api.interfaces.AccountApi
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.main.AuthSession
import tr.com.sysabex.ui.main.common.FilesLinearAdapter
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener

/**
 * A folder of a public share (opened from the share-link screen): lists the folder's files through
 * its temporary listing address with the share's public token; a click is handled by the host
 * screen as a click on its own list.
 */
class FolderContentFragment : Fragment(), SelectableItemActionsClickListener<FileItemVo> {

    /**
     * Koin resolves these lazily, so each is looked up on first use in onViewCreated, not at
     * construction.
     */
    private val accountApi: AccountApi by inject()
    private val subscribeOn: Scheduler by inject(named("io"))
    private val observeOn: Scheduler by inject(named("observe"))
    private val disposables = CompositeDisposable()
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // newInstance defaults tempListingUrl to null, and a null address falls back to the
        // general public share listing address.
        val listingUrl = args.getString(ARG_TEMP_LISTING_URL) ?: ApiEndpoints.instance.getPublicShareListUrl()
        // With no session or no public token, the request still goes out, with an empty token
        // string.
        val token = AuthSession.getInstance()?.getPublicToken() ?: ""
        // Asks for page 0 of up to PAGE_SIZE (100) entries, oldest modified first; no later page
        // is requested, so a folder of 150 entries shows 100. The mapping runs on the io scheduler
        // and the adapter is set on the observe scheduler. On error the failure is only logged and
        // the list stays without an adapter.
        disposables.add(
            accountApi.getShareList(listingUrl, token, "lastModifiedDate", "ASC", 0, PAGE_SIZE)
                .map { list -> list.map { TypeMapper.convert(it, FileItemVo::class.java) } }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ items ->
                    recyclerView.adapter = FilesLinearAdapter(items, requireContext(), this)
                }, { ErrorLogger.error(it) })
        )
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the composite usable if the view is created again
        // for the same fragment.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * The activity type is checked but its type argument is erased, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(item: FileItemVo): Boolean {
        (activity as? ItemSelectionListener<FileItemVo>)?.onItemSelected(item)
        return true
    }

    override fun onItemActionsClick(item: FileItemVo, menuItem: MenuItem) {}

    companion object {
        private const val PAGE_SIZE = 100
        private const val ARG_UUID = "ARG_UUID"
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_DOWNLOAD_URL = "ARG_DOWNLOAD_URL"
        private const val ARG_OWNER = "ARG_OWNER"
        private const val ARG_IS_MODIFIED = "ARG_IS_MODIFIED"
        private const val ARG_FROM_DEEP_LINK = "ARG_FROM_DEEP_LINK"
        private const val ARG_ROOT_UUID = "ARG_ROOT_UUID"
        private const val ARG_TEMP_LISTING_URL = "ARG_TEMP_LISTING_URL"

        fun newInstance(
            uuid: String?,
            name: String?,
            downloadUrl: String?,
            ownerUsername: String?,
            isModified: Boolean,
            fromDeepLink: Boolean,
            rootUuid: String?,
            tempListingUrl: String? = null
        ): Fragment = FolderContentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_UUID, uuid)
                putString(ARG_NAME, name)
                putString(ARG_DOWNLOAD_URL, downloadUrl)
                putString(ARG_OWNER, ownerUsername)
                putBoolean(ARG_IS_MODIFIED, isModified)
                putBoolean(ARG_FROM_DEEP_LINK, fromDeepLink)
                putString(ARG_ROOT_UUID, rootUuid)
                putString(ARG_TEMP_LISTING_URL, tempListingUrl)
            }
        }
    }
}
