/*
 * Fills three LiveData values, the toolbar title, page header and body text, for one of three info
 * pages chosen by an integer type. The commercial messages page reads all three from string
 * resources at once. The terms and privacy pages set title and header synchronously, then fetch
 * the body through authenticationModel in viewModelScope with the preload dialog shown meanwhile.
 * The fragment checks toolbarTitle for null to decide whether to request again, so each branch
 * sets it before any async work.
 */
package tr.com.sysabex.ui.common.etkinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.annotations.EtkInfoTypeDef
import java.util.Locale

class EtkInfoViewModel(
    private val authenticationModel: AuthenticationModel,
    private val resourcesResolver: ResourcesResolver
) : BaseViewModel() {

    val toolbarTitle = MutableLiveData<String>()
    val pageHeader = MutableLiveData<String>()
    /**
     * Starts empty so the bound text has a value before a fetch finishes; a failed fetch leaves it
     * unchanged.
     */
    val pageText = MutableLiveData<String>("")

    /**
     * Any other value, such as 3, throws and so fails the fragment's onCreate.
     */
    fun requestContent(@EtkInfoTypeDef infoType: Int) {

        // 0: commercial messages, 1: terms of use, 2: privacy policy
        when (infoType) {

            0 -> loadCommercialMessagesContent()

            1 -> loadTermsContent()

            2 -> loadPrivacyPolicyContent()

            else -> throw IllegalStateException("Not registered type: $infoType")
        }

    }

    private fun loadCommercialMessagesContent() {

        toolbarTitle.value = resourcesResolver.getString(R.string.etk_commercial_messages_page_title)

        pageHeader.value = resourcesResolver.getString(R.string.etk_commercial_messages_title)

        pageText.value = resourcesResolver.getString(R.string.etk_commercial_messages_text)
    }

    private fun loadTermsContent() {

        toolbarTitle.value = resourcesResolver.getString(R.string.terms_of_use)

        pageHeader.value = resourcesResolver.getString(R.string.terms_of_use)

        viewModelScope.launch {

            showPreloadDialog(true)

            // runCatching turns a thrown error into a failure result, so the dialog is still
            // hidden afterwards.
            runCatching { loadTerms() }
                .fold({ pageText.value = it }, { showError(it) })

            showPreloadDialog(false)
        }

    }

    private fun loadPrivacyPolicyContent() {

        toolbarTitle.value = resourcesResolver.getString(R.string.privacy_policy)

        pageHeader.value = resourcesResolver.getString(R.string.privacy_policy)

        viewModelScope.launch {

            showPreloadDialog(true)

            runCatching { loadPrivacyPolicy() }
                .fold({ pageText.value = it }, { showError(it) })

            showPreloadDialog(false)
        }
    }

    /**
     * The device's default language code, such as "tr", picks the content language.
     */
    private suspend fun loadTerms(): String =
        Locale.getDefault().language.let {
            authenticationModel.loadTerms(
                it
            ).content.toString()
        }

    private suspend fun loadPrivacyPolicy(): String =
        Locale.getDefault().language.let {
            authenticationModel.loadPrivacyPolicy(
                it
            ).content.toString()
        }
}
