/*
 * Shows the progress screen of a running Spotify import and reacts to the view model's
 * spotifyFinishedEvent. On "FINISHED" it replaces the content with the success screen and passes
 * it the same items this fragment was created with; any other value closes the activity. The close
 * icon opens a cancel dialog unless the import has finished, and choosing cancel there tells the
 * view model to stop the import. Create it through getInstance, because the finish handler unwraps
 * ARG_ITEMS from arguments with a non-null assertion.
 */
package tr.com.sysabex.ui.spotify.importing

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.clicks
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.exceptions.SpotifyImportException
import tr.com.sysabex.ui.spotify.dialog.SpotifyImportingCancelDialogFragmentBinding
import tr.com.sysabex.ui.spotify.success.SpotifyImportSuccessFragment
import tr.com.sysabex.util.extensions.showErrorDialog
import unnamed.LambdaObserver

class SpotifyImportingFragment : BaseFragment<SpotifyImportingViewModel>() {

  override val viewModel: SpotifyImportingViewModel by viewModel()

  private lateinit var binding: SpotifyImportingFragmentBinding

  private var actionMode: ActionMode? = null

  private var cancelDialog: Dialog? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The binding survives view recreation, so the layout is inflated only once and the same root
    // is returned again later.
    if (!::binding.isInitialized) {
      binding = DataBindingUtil.inflate<SpotifyImportingFragmentBinding>(inflater, R.layout.fragment_spotify_importing, container, false)
        .apply {
          viewModel = this@SpotifyImportingFragment.viewModel
          lifecycleOwner = viewLifecycleOwner
        }
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    actionMode?.finish()

    binding.btnImportBackground.setOnClickListener {
      requireActivity().finish()
    }

    viewModel.spotifyFinishedEvent.observe(this, LambdaObserver {
      if (it == "FINISHED") {
        // Closes a cancel dialog that is still open, so it does not stay on top of the success
        // screen.
        cancelDialog?.dismiss()
        parentFragmentManager
          .beginTransaction()
          .replace(
            android.R.id.content,
            SpotifyImportSuccessFragment.getInstance(Parcels.unwrap(arguments!!.getParcelable(ARG_ITEMS)))
          )
          .commit()
      } else {
        requireActivity().finish()
      }
    })

    binding.ivToolbarClose.clicks().subscribe {
      // peekContent reads the last event without consuming it, so the close icon does nothing once
      // the import has finished.
      if (viewModel.spotifyFinishedEvent.value?.peekContent() != "FINISHED") {
        showCancelDialog()
      }
    }
  }

  private fun showCancelDialog() {
    // Each call builds a new dialog, and the field always points to the newest one so the finish
    // handler can dismiss it.
    cancelDialog = Dialog(requireContext(), R.style.DialogStyle)

    val binding = DataBindingUtil.inflate<SpotifyImportingCancelDialogFragmentBinding>(
      LayoutInflater.from(context), R.layout.dialog_cancel_spotify_importing, null, false
    )
    cancelDialog!!.setContentView(binding.root)

    binding.tvCancel.clicks().subscribe {
      viewModel.stopImport()
      cancelDialog!!.dismiss()
    }

    binding.tvContinue.clicks().subscribe {
      cancelDialog!!.dismiss()
    }

    cancelDialog!!.show()
  }

  override fun onStart() {
    super.onStart()

    analytics.firebaseAnalytics.logScreen("Spotify Import Progress")
  }

  override fun showError(throwable: Throwable) {
    // Only a SpotifyImportException with the message "FAILED" gets the import-specific message,
    // and the activity closes once the user taps the dialog. Any other error goes to the base
    // handling and the activity closes at once.
    if (throwable is SpotifyImportException && throwable.message == "FAILED") {
      showErrorDialog(messageRes = R.string.spotify_error_during_importing, onClickListener = DialogInterface.OnClickListener { _, _ ->
        requireActivity().finish()
      })
    } else {
      super.showError(throwable)
      requireActivity().finish()
    }
  }

  companion object {
    private const val ARG_ITEMS = "ARG_ITEMS"

    fun getInstance(items: List<BaseSelectableItemVo>): SpotifyImportingFragment {
      val bundle = Bundle()
      // Parceler wraps the list so it can be stored as a Parcelable argument.
      bundle.putParcelable(ARG_ITEMS, Parcels.wrap(items))

      val fragment = SpotifyImportingFragment()
      fragment.arguments = bundle

      return fragment
    }
  }
}
