/*
 * Fills three LiveData fields (title, subtitle, content) for an information screen chosen by
 * position. Position 0 sets all three at once from string resources. Positions 1 and 2 set title
 * and subtitle from resources, then fetch the terms or privacy policy text from AuthRepository in
 * viewModelScope, using the default locale's language. Each fetch shows the preload dialog, sends
 * any exception to showError and hides the dialog again, so content changes only on success.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseViewModel

class EtkInfoViewModel(
    private val authenticationModel: AuthRepository,
    private val resourcesResolver: ResourceResolver,
) : BaseViewModel() {
    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    /**
     * Starts empty; a failed fetch leaves whatever content was last set.
     */
    val content = MutableLiveData("")

    private fun setDefaultTexts() {
        title.value = resourcesResolver.getString(R.string.menu_elmtfo)
        subtitle.value = resourcesResolver.getString(R.string.menu_information_subtext)
        content.value = resourcesResolver.getString(R.string.menu_information_text)
    }

    private suspend fun loadPrivacyPolicy(): String {
        // Language code only, for example "tr" for a Turkish default locale, with no country part.
        val locale = Locale.getDefault().language
        val response = authenticationModel.loadPrivacyPolicy(locale)
        // A null response throws here; because this runs inside runCatching, the exception goes to
        // showError rather than escaping the coroutine.
        return response!!.content.toString()
    }

    private fun loadPrivacyPolicyContent() {
        title.value = resourcesResolver.getString(R.string.term_leave)
        subtitle.value = resourcesResolver.getString(R.string.term_leave)
        viewModelScope.launch {
            showPreloadDialog(true)
            // runCatching turns a failed request into handleError, so showPreloadDialog(false) below runs
            // after both success and failure.
            runCatching { loadPrivacyPolicy() }
                .onSuccess { content.value = it }
                .onFailure { showError(it) }
            showPreloadDialog(false)
        }
    }

    private suspend fun loadTerms(): String {
        val locale = Locale.getDefault().language
        val response = authenticationModel.loadTerms(locale)
        return response!!.content.toString()
    }

    private fun loadTermsContent() {
        title.value = resourcesResolver.getString(R.string.terms_of_service)
        subtitle.value = resourcesResolver.getString(R.string.terms_of_service)
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching { loadTerms() }
                .onSuccess { content.value = it }
                .onFailure { showError(it) }
            showPreloadDialog(false)
        }
    }

    // 0 = info texts, 1 = terms, 2 = privacy policy
    fun loadContent(fromPosition: Int) {
        // Any position other than 0, 1 or 2 throws IllegalStateException from error(), outside any
        // runCatching.
        when (fromPosition) {
            0 -> setDefaultTexts()
            1 -> loadTermsContent()
            2 -> loadPrivacyPolicyContent()
            else -> error("Not registered type: $fromPosition")
        }
    }
}
