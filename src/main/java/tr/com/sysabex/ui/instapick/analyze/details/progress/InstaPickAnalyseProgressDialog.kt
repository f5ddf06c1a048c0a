/*
 * Shows a progress dialog for the items passed in through a Parceler-wrapped argument, and back
 * press or outside touch cannot cancel it. The first view creation fills a ProgressInstaPickVo
 * bound to the layout. While the dialog is resumed, a timer swaps its thumbnail and title every
 * two seconds, and pausing disposes that timer. The close button informs the host activity, when
 * it implements ProgressDialogListener, and then dismisses the dialog.
 */
package tr.com.sysabex.ui.instapick.analyze.details.progress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.parceler.Parcels

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.SelectInstaPickVo
import tr.com.sysabex.data.ui.ProgressInstaPickVo
import tr.com.sysabex.ui.instapick.analyze.ProgressDialogListener
import tr.com.sysabex.util.rx.RxUtils

class InstaPickAnalyseProgressDialog : BaseMvpDialogFragment() {
	companion object {
		private const val ARG_PROGRESS_ITEMS = "ARG_PROGRESS_ITEMS"
		private const val INTERVAL_CHANGE_AVATAR = 2000L

		fun getInstance(items: List<SelectInstaPickVo>): InstaPickAnalyseProgressDialog {
			return InstaPickAnalyseProgressDialog().also {
				val bundle = Bundle()
				bundle.putParcelable(ARG_PROGRESS_ITEMS, Parcels.wrap(items))
				it.arguments = bundle

				@Suppress("DEPRECATION")
				it.isCancelable = false
			}
		}
	}

	lateinit var binding: InstaPickAnalyseProgressDialogBinding

	private var listener: ProgressDialogListener? = null
	private var avatarDisposable: Disposable? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is ProgressDialogListener) {
			listener = context
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The binding survives view recreation, so the root and its bound vo are reused.
		if (!::binding.isInitialized) {
			binding = DataBindingUtil.inflate(inflater, R.layout.dialog_progress_instapick, container, false)
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Skips refilling on later view creations, which would add the items again and subscribe a
		// second click handler.
		if (binding.progressVo != null) return

		val vo = ProgressInstaPickVo()
		vo.title = getString(R.string.instapick_make_sure_pick)
		vo.titles = resources.getStringArray(R.array.instapick_progress_title)
		vo.items.addAll(Parcels.unwrap<List<SelectInstaPickVo>>(arguments!!.getParcelable(ARG_PROGRESS_ITEMS)))
		binding.progressVo = vo

		RxView.clicks(binding.ivClose).subscribe {
			listener?.onProgressDialogCancelClick()
			dismiss()
		}
	}

	override fun onResume() {
		super.onResume()
		changeAvatar()
	}

	override fun onPause() {
		RxUtils.dispose(avatarDisposable)
		super.onPause()
	}

	private fun changeAvatar() {
		// Relies on onViewCreated having set progressVo, and first() throws when items or titles
		// are empty.
		val progressVo = binding.progressVo!!
		val items = progressVo.items
		progressVo.avatar = items.first().thumbnail

		val titles = progressVo.titles
		progressVo.title = titles.first()

		// Cycle through the items' thumbnails and the titles while more than one item is shown
		if (items.size > 1) {
			Observable.interval(INTERVAL_CHANGE_AVATAR, TimeUnit.MILLISECONDS)
					.doOnSubscribe { avatarDisposable = it }
					.doOnNext {
						// Ticks start at 0 and index 0 is already shown, hence the +1. With 3
						// items and 2 titles, ticks 0, 1 and 2 give items 1, 2, 0 and titles 1, 0,
						// 1.
						val i = it.toInt() + 1
						progressVo.avatar = items[i % items.size].thumbnail
						progressVo.title = titles[i % titles.size]
					}
					.subscribe()
		}
	}
}
