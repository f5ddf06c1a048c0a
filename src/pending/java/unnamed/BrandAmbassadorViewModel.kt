/*
 * Drives a referral screen: it loads campaign text, fetches referral links and turns them into
 * shareable short links, and pages through the list of sold accounts. Every result is merged into
 * the shared ambassadorData snapshot by copying it, then published as a state on one LiveData,
 * from which a second data LiveData is derived. getPaycellLink loads everything at once and can
 * end in ConsentRequired. paycellConsent then obtains consent and runs getPaycellLink again.
 * loadMoreContacts relies on hasMore and currentPage, which an earlier getPaycellLink call has
 * set.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.huawei.agconnect.applinking.AppLinking
import java.net.URLEncoder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.resume
import retrofit2.HttpException
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BrandAmbassadorData
import tr.com.sysabex.data.ui.BrandAmbassadorState
import tr.com.sysabex.data.ui.CampaignUIState
import tr.com.sysabex.data.ui.SharingContactInfoVo

/**
 * Holds the screen state across calls, so pagination and merged data survive as long as this view
 * model does.
 */
class BrandAmbassadorViewModel(private val paycellModel: PaycellRepository) : BaseViewModel() {

    companion object {
        private const val appLinkPrefix = "https://share.example"
        private const val playStoreUrl = "https://play.google.com/store/apps/details?id="
        private const val packageName = "com.example.cloud"
        private const val shareImageUrl = "https://media.example/download/share.png"
        private const val consentRequiredCode = "CONSENT_REQUIRED"
        /**
         * Number of sold-list entries asked for in each getSoldList call.
         */
        private const val pageSize = 100
    }

    /**
     * Page index used by getSoldList. getPaycellLink resets it to 0, and loadMoreContacts advances
     * it by one for each extra page.
     */
    private var currentPage = 0
    private val _stateLiveData = MutableLiveData<BrandAmbassadorState>(BrandAmbassadorState.Idle)
    /**
     * Accumulated screen data; each update replaces it with a modified copy before it is
     * published.
     */
    private var ambassadorData = BrandAmbassadorData()
    /**
     * Derived from the state, so observers of the data see null while the state is Idle, Loading
     * or Error.
     */
    private val _dataLiveData = _stateLiveData.map { state -> mapStateToData(state) }

    fun getStateLiveData(): LiveData<BrandAmbassadorState> = _stateLiveData
    fun getDataLiveData(): LiveData<BrandAmbassadorData?> = _dataLiveData


    private fun mapStateToData(state: BrandAmbassadorState): BrandAmbassadorData? {
        // ConsentRequired carries no payload, so the last stored snapshot is shown and the screen
        // keeps its content behind the consent prompt.
        return when (state) {
            is BrandAmbassadorState.Success -> state.payload
            is BrandAmbassadorState.ConsentRequired -> ambassadorData
            else -> null
        }
    }

    private fun setState(state: BrandAmbassadorState) {
        _stateLiveData.value = state
    }

    // A 412 response whose error body carries the consent code means the user has to consent first
    private fun isConsentRequired(e: Throwable): Boolean {
        return when (e) {
            is HttpException -> {
                if (e.code() == 412) {
                    // The error body is read as a string here; a missing response or body gives
                    // null.
                    val content = e.response()?.errorBody()?.string()
                    // Malformed or null JSON becomes a null entity rather than an exception, and
                    // the method then returns false.
                    val error = kotlin.runCatching {
                        Gson().fromJson(content, PreconditionErrorEntity::class.java)
                    }.getOrNull()
                    return error?.statusValue == consentRequiredCode
                } else false
            }

            else -> false
        }
    }

    // Resolves to the short link, or to the long link when shortening fails
    private suspend fun buildShortLink(deepLink: String, title: String, desc: String): String {
        return suspendCancellableCoroutine { continuation ->
            val androidAppPlayStoreUrl =
                "${playStoreUrl}tr.com.example.cloud&referrer=${URLEncoder.encode(deepLink, "UTF-8")}"
            val shortAppLinking = AppLinking.Builder()
                .setUriPrefix(appLinkPrefix)
                .setDeepLink(Uri.parse(deepLink))
                .setHarmonyOSLinkInfo(AppLinking.HarmonyOSLinkInfo.newBuilder().setHarmonyOSDeepLink(deepLink).build())
                .setAndroidLinkInfo(
                    AppLinking.AndroidLinkInfo.newBuilder()
                        .setOpenType(AppLinking.AndroidLinkInfo.AndroidOpenType.CustomUrl)
                        .setFallbackUrl(androidAppPlayStoreUrl)
                        .setAndroidDeepLink(deepLink).build()
                )
                .setIOSLinkInfo(
                    AppLinking.IOSLinkInfo.newBuilder()
                        .setIOSDeepLink(deepLink)
                        .setBundleId(packageName).build()
                )
                .setSocialCardInfo(
                    AppLinking.SocialCardInfo.newBuilder()
                        .setImageUrl(shareImageUrl)
                        .setDescription(desc)
                        .setTitle(title).build()
                )
            // The guard skips resuming once the waiting coroutine has been cancelled.
            shortAppLinking.buildShortAppLinking().addOnSuccessListener { linking ->
                if (continuation.isActive) continuation.resume(linking.shortUrl.toString())
            }.addOnFailureListener {
                // On failure a long link is built locally from the same builder, so the caller
                // gets a URL string and no exception.
                if (continuation.isActive) continuation.resume(shortAppLinking.buildAppLinking().uri.toString())
            }
        }
    }

    fun getCampaignDetail() {
        viewModelScope.launch {
            // Loading comes first, so the data LiveData emits null until the request settles.
            setState(BrandAmbassadorState.Loading)
            runCatching {
                paycellModel.getCampaignDetail()
            }.onSuccess { item ->
                ambassadorData = ambassadorData.copy(
                    campaign = CampaignUIState(
                        item?.titleAlt?.takeIf { it.isNotEmpty() },
                        item?.contentAlt?.takeIf { it.isNotEmpty() },
                        item?.imageAlt?.takeIf { it.isNotEmpty() })
                )
                setState(BrandAmbassadorState.Success(ambassadorData))
            }.onFailure { e -> setState(BrandAmbassadorState.Error(e)) }
        }
    }

    fun getPaycellLink(socialTitle: String, socialDesc: String) {
        // Resets paging, because this call reloads the sold list from its first page.
        currentPage = 0
        viewModelScope.launch {
            setState(BrandAmbassadorState.Loading)
            // supervisorScope keeps one failed request from cancelling the others. Each await
            // below is wrapped, so a failure leaves its field empty instead of moving to an Error
            // state.
            supervisorScope {
                val linkDeferred = async {
                    Observable3.runWithRetry {
                        paycellModel.getPaycellLink()
                    }
                }
                val soldListDeferred = async { paycellModel.getSoldList(currentPage, pageSize) }
                val gainDeferred = async { paycellModel.getPaycellGain() }
                val detailDeferred = async { paycellModel.getCampaignDetail() }

                val linkResult = kotlin.runCatching { linkDeferred.await() }
                val soldListResult = kotlin.runCatching { soldListDeferred.await() }
                val gainResult = kotlin.runCatching { gainDeferred.await() }
                val detailResult = kotlin.runCatching { detailDeferred.await() }

                var isConsentNeeded = false
                val linkResponse = linkResult.getOrNull()
                // Only a failure of the link request is checked for the consent case.
                linkResult.onFailure { e -> isConsentNeeded = isConsentRequired(e) }
                // Each non-empty link is shortened in turn. A null or empty link leaves the short
                // link null, and linkCreated false.
                val shortLinkV1 =
                    linkResponse?.v1?.takeIf { it.isNotEmpty() }?.let { buildShortLink(it, socialTitle, socialDesc) }
                val shortLinkV2 =
                    linkResponse?.v2?.takeIf { it.isNotEmpty() }?.let { buildShortLink(it, socialTitle, socialDesc) }

                val result = soldListResult.getOrNull()
                val paycellGain = gainResult.getOrNull()
                val paycellCampaignDetail = detailResult.getOrNull()

                // A null account list becomes empty rather than failing.
                val list = result?.accountsAlt?.map { TypeMapper.convert(it, SharingContactInfoVo::class.java) }
                    ?.toList() ?: emptyList()

                ambassadorData = ambassadorData.copy(
                    package1 = ambassadorData.package1.copy(
                        linkCreated = shortLinkV1 != null, shareUrl = shortLinkV1
                    ),
                    package2 = ambassadorData.package2.copy(
                        linkCreated = shortLinkV2 != null, shareUrl = shortLinkV2
                    ),
                    campaign = CampaignUIState(
                        paycellCampaignDetail?.titleAlt?.takeIf { it.isNotEmpty() },
                        paycellCampaignDetail?.contentAlt?.takeIf { it.isNotEmpty() },
                        paycellCampaignDetail?.imageAlt?.takeIf { it.isNotEmpty() }),
                    totalAccount = result?.totalAccountAlt ?: 0,
                    hasMore = result?.hasMoreAlt ?: false,
                    gainResult = paycellGain?.result?.toInt() ?: 0,
                    registeredList = list
                )
                setState(BrandAmbassadorState.Success(payload = ambassadorData))
                // Success is published first, then ConsentRequired. For example, if the link call
                // returns 412 with the consent code and the other calls succeed, both packages
                // show linkCreated false, and the state settles on ConsentRequired.
                if (isConsentNeeded) setState(BrandAmbassadorState.ConsentRequired)
            }
        }
    }

    fun loadMoreContacts() {
        // No request is made once the last page reported that no more entries exist.
        if (!ambassadorData.hasMore) return
        viewModelScope.launch {
            // The page is advanced before the request. After the initial load at page 0 this asks
            // for page 1. On failure it goes back to 0, so the next call retries page 1.
            currentPage++
            runCatching { paycellModel.getSoldList(currentPage, pageSize) }.onSuccess { soldDTO ->
                val listMapped = soldDTO.accountsAlt?.map { TypeMapper.convert(it, SharingContactInfoVo::class.java) }
                    ?.toList() ?: emptyList()
                // A non-empty page is appended after earlier pages, and hasMore follows the
                // server's flag.
                if (listMapped.isNotEmpty()) {
                    val listFull = ambassadorData.registeredList.toMutableList()
                    listFull.addAll(listMapped)
                    ambassadorData = ambassadorData.copy(hasMore = soldDTO.hasMoreAlt, registeredList = listFull)
                    setState(BrandAmbassadorState.Success(ambassadorData))

                } else {
                    // An empty page ends paging, whatever the server's flag says.
                    ambassadorData = ambassadorData.copy(hasMore = false)
                    setState(BrandAmbassadorState.Success(ambassadorData))
                }
            }.onFailure { e -> currentPage--; reportError(e) }
        }
    }

    /**
     * The consent response itself is not used. On success the full load runs again with the same
     * share texts; that load sets Loading again and restarts paging.
     */
    fun paycellConsent(socialTitle: String, socialDesc: String) {
        viewModelScope.launch {
            setState(BrandAmbassadorState.Loading)
            runCatching {
                Observable3.runWithRetry {
                    paycellModel.getConsentLink()
                }
            }.onSuccess { getPaycellLink(socialTitle, socialDesc) }
                .onFailure { e ->
                    setState(BrandAmbassadorState.Error(e))
                }
        }
    }
}
