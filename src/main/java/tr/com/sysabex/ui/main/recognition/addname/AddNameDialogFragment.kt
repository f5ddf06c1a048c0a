/*
 * Full-screen dialog where the user types a name for a recognized face, sees matching labels, and
 * then either saves the typed text or merges the face with a chosen label. The RecognitionItemVo
 * passed to newInstance is unwrapped in onViewCreated and stored on the binding, and every later
 * request reads its id from there. Typing is debounced into presenter searches, and the results
 * come back through onItemsReceived into the adapter. Save and merge both show the preload dialog.
 * The presenter's onLabelSaved or onPeoplesMerged callback then hides it, hands a result intent to
 * the target fragment and closes the dialog.
 */
package tr.com.sysabex.ui.main.recognition.addname

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import org.parceler.Parcels

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.ui.AddNameItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.ui.main.recognition.personal.PersonalFragment
import tr.com.sysabex.util.android.activity.ActivityUtils

class AddNameDialogFragment : BaseMvpDialogFragment(), AddNameAdapter.AddNameItemClickListener,
    AddNameMvpView {

    @InjectPresenter
    lateinit var presenter: AddNamePresenter

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a later
     * onCreateView reuses the same binding and view tree.
     */
    private var binding: AddNameDialogFragmentBinding? = null
    private lateinit var adapter: AddNameAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SearchDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = binding ?: DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_add_name,
            container,
            false
        )

        // Window setup runs only when the dialog already exists. It pins the window to the top and
        // gives it a white background.
        if (isAdded && dialog != null && dialog!!.window != null) {
            requireDialog().window?.let {
                it.setGravity(Gravity.TOP)
                it.requestFeature(Window.FEATURE_NO_TITLE)
                it.setBackgroundDrawableResource(R.color.material_color_white)
            }
        }

        initAdapter()

        return binding!!.root
    }

    companion object {
        private const val ARG_PERSONAL_VO = "ARG_PERSONAL_VO"

        /**
         * The only way the argument bundle gets filled. onViewCreated force-unwraps this entry, so
         * building the fragment any other way crashes once the view is created.
         */
        fun newInstance(recognitionItemVo: RecognitionItemVo): AddNameDialogFragment {
            return AddNameDialogFragment().apply {
                arguments = Bundle(1).apply {
                    putParcelable(ARG_PERSONAL_VO, Parcels.wrap(recognitionItemVo))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemVo: RecognitionItemVo = Parcels.unwrap(arguments!!.getParcelable(ARG_PERSONAL_VO))

        // Clearing the field and then appending leaves the cursor after the prefilled name rather
        // than before it.
        if (itemVo.name != null) {
            binding!!.etSearch.setText("")
            binding!!.etSearch.append(itemVo.name)
        }

        binding!!.recognitionItemVo = itemVo

        RxView.clicks(binding!!.ivToolbarBack)
            .subscribe {
                ActivityUtils.closeKeyboard(activity)
                dismissAllowingStateLoss()
            }

        // RxBinding emits the current text on subscribe, so the prefilled name also triggers a
        // search. The debounce waits for 500 ms without changes: typing "Ali" quickly sends one
        // search for "Ali", not three.
        RxTextView.textChangeEvents(binding!!.etSearch)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.searchPersonLabels(it.text().toString(), binding!!.recognitionItemVo!!.id)
            }

        RxView.clicks(binding!!.ivSelect)
            .subscribe {
                saveName()
            }

        initAdapter()
    }

    /**
     * Sends the field's text exactly as typed, paired with the id of the face being named.
     */
    private fun saveName() {
        val label = binding!!.etSearch
            .text
            .toString()

        val peopleId = binding!!.recognitionItemVo!!.id

        // The loading dialog stays up until onLabelSaved arrives and finishDialog hides it.
        showPreloadDialog(true)
        presenter.setPersonLabel(peopleId, label)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window is stretched to full screen each time the dialog
        // becomes visible.
        if (dialog != null && dialog!!.window != null) {
            requireDialog().window?.let {
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onPeoplesMerged(currentId: Long, name: String) {
        finishDialog(PersonalFragment.getResultIntentWithId(currentId, name))
    }

    override fun onLabelSaved(label: String) {
        finishDialog(PersonalFragment.getResultIntentWithName(label))
    }

    /**
     * Delivers the result directly to the target fragment with request code 555 and RESULT_OK, so
     * a target fragment must be set before the dialog is shown. The state-loss-tolerant dismiss
     * lets this run even after state has been saved.
     */
    private fun finishDialog(intent: Intent) {
        showPreloadDialog(false)
        targetFragment!!.onActivityResult(555, Activity.RESULT_OK, intent)
        dismissAllowingStateLoss()
    }

    /**
     * The adapter's setter redraws the whole list.
     */
    override fun onItemsReceived(itemVos: MutableList<AddNameItemVo>) {
        adapter.items = itemVos
    }

    /**
     * Each call builds and attaches a fresh adapter, so any list already shown is dropped until
     * the next search result arrives.
     */
    private fun initAdapter() {
        adapter = AddNameAdapter(this)
        binding!!.rvSuggest.layoutManager = LinearLayoutManager(context)
        binding!!.rvSuggest.adapter = adapter
    }

    /**
     * Tapping a suggestion opens a confirmation whose layout binds both the tapped label and the
     * current face.
     */
    override fun onItemClick(itemVo: AddNameItemVo) {
        val dialogBinding: MergeFacesDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_merge_faces,
            null,
            false
        )

        dialogBinding.addNameItemVo = itemVo
        dialogBinding.recognitionItemVo = binding!!.recognitionItemVo

        AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { dialog, which ->
                showPreloadDialog(true)
                // The merge carries the tapped item and this face's id. onPeoplesMerged later
                // supplies the id and name for the result intent.
                presenter.mergeFaces(itemVo, binding!!.recognitionItemVo!!.id)

                dialog.dismiss()
            }
            .setNegativeButton(com.meltemex.cropysdk.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
