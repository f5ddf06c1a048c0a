/*
 * Shows the items the user imported as a read-only list, with a footer row and two ways to leave
 * the screen. getInstance wraps the list with Parceler into the fragment arguments. onViewCreated
 * unwraps it, appends a FooterVo and gives that same list to both the adapter and the item
 * decoration. "Done" closes the host activity. "See playlists" opens the imported playlists screen
 * and then closes the host activity.
 */
package tr.com.sysabex.ui.spotify.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.spotify.SpotifyImportedPlaylistsActivity
import tr.com.sysabex.ui.spotify.playlists.SelectionItemClickListener
import tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsAdapter
import tr.com.sysabex.ui.view.ItemDecoratorSpotifyPlaylist

class SpotifyImportSuccessFragment : BaseFragment<SpotifyImportSuccessViewModel>(),
    SelectionItemClickListener<SpotifyPlaylistItemVo> {

    companion object {
        private const val ARG_ITEMS = "ARG_ITEMS"
        /**
         * Build the fragment only through this method: onViewCreated reads ARG_ITEMS with
         * arguments!!, so a fragment without arguments throws there.
         */
        fun getInstance(items: List<BaseSelectableItemVo>): SpotifyImportSuccessFragment {
            val args = Bundle()
            args.putParcelable(ARG_ITEMS, Parcels.wrap(items))
            val fragment = SpotifyImportSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: SpotifyImportSuccessFragmentBinding
    override val viewModel: SpotifyImportSuccessViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so the layout is inflated only on the first call. Later
        // calls return the same root view.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spotify_import_success, container, false)
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val songs = Parcels.unwrap<List<BaseSelectableItemVo>>(arguments!!.getParcelable(ARG_ITEMS))
            .toMutableList()
        val adapter = SpotifyPlaylistsAdapter(this, false)

        // The footer is appended last, so it becomes the final row.
        songs.add(FooterVo())
        adapter.setItems(songs)
        val rvContainerMusic = binding.rvContainerMusic
        // The decorator gets the same list the adapter holds, footer included, so its positions
        // match the adapter's rows.
        rvContainerMusic.addItemDecoration(
            ItemDecoratorSpotifyPlaylist(
                songs,
                resources.getDimension(R.dimen.spotify_success_item_start_padding).toInt()
            )
        )
        rvContainerMusic.layoutManager = LinearLayoutManager(context)
        rvContainerMusic.adapter = adapter

        binding.tvDone.setOnClickListener { requireActivity().finish() }

        binding.btnSeePlaylists.setOnClickListener {
            startActivity(SpotifyImportedPlaylistsActivity.newIntent(requireContext()))
            // The activity is finished after starting the playlists screen, so this result screen
            // does not remain behind it.
            requireActivity().finish()
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Spotify Import Result")
    }

    /**
     * Selection changes are ignored on this screen.
     */
    override fun onItemSelectionChangedClick(item: SpotifyPlaylistItemVo) = Unit
    override fun onItemClick(item: SpotifyPlaylistItemVo) = true

}
