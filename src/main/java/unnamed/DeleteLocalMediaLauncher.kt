/*
 * Shows a list of system delete-confirmation intent senders one after another and tells the
 * listener, after each answer, which local file ids have been accepted so far. The launcher is
 * registered in onCreate, so this observer must be added before launch is called. For each
 * request, launch suspends in launchIntentSender. onActivityResult first updates deletedIds and
 * notifies the listener, then runs pendingResultCallback to resume or cancel that coroutine.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity
import kotlin.coroutines.resume

class DeleteLocalMediaLauncher(private val registry: ActivityResultRegistry) :
    DefaultLifecycleObserver, ActivityResultCallback<ActivityResult> {

    private lateinit var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>
    private val deletedIds = mutableListOf<Long>()
    /**
     * Ids of the request awaiting its answer; while null, results are not reported to the
     * listener.
     */
    private var pendingIds: List<Long>? = null
    private var pendingResultCallback: ActivityResultCallback<Int>? = null
    private lateinit var resultListener: DeleteResultListener
    private var job: Job? = null

    // Set when the current batch ends: after the last request or when a request is refused
    private var cancelled = false

    /**
     * Suspends until this sender's result arrives. The Lazy is read only here, so each
     * IntentSender is built just before its own request.
     */
    private suspend fun launchIntentSender(
        lazySender: Lazy<IntentSender>,
        ids: List<Long>, isLast: Boolean
    ): Int =
        suspendCancellableCoroutine { cont ->
            val request = IntentSenderRequest.Builder(lazySender.value).build()
            pendingIds = ids
            cancelled = isLast
            pendingResultCallback = ActivityResultCallback {
                // Ignores a result that arrives after the coroutine was cancelled, for example by
                // onDestroy.
                if (!cont.isActive) return@ActivityResultCallback

                if (it == RESULT_OK) {
                    cont.resume(it)
                } else {
                    // Cancelling ends the loop in launch, so the remaining senders are never
                    // shown.
                    cont.cancel()
                    deletedIds.clear()
                }
            }
            intentSenderLauncher.launch(request)
        }

    fun launch(
        viewLifecycleOwner: LifecycleOwner,
        intentSenderRequests: List<Pair<Lazy<IntentSender>, List<LocalFileDeleteRequestEntity>>>,
        resultListener: DeleteResultListener
    ) {
        this.resultListener = resultListener
        job = viewLifecycleOwner.lifecycleScope.launch {
            // Requests run one at a time: each suspends until its result arrives, so the next
            // sender is launched only after the previous one is accepted.
            intentSenderRequests.forEachIndexed { index, request ->
                launchIntentSender(
                    request.first,
                    request.second.map { it.localFileIdValue },
                    isLast = index == intentSenderRequests.size - 1
                )
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val isOk = result.resultCode == RESULT_OK
        if (pendingIds != null) {
            if (isOk) {
                deletedIds += pendingIds!!
            } else {
                cancelled = true
            }
            // Example with ids [1,2], [3], [4]: accepting the first reports (true, [1,2], false),
            // while refusing the second reports (false, [1,2], true), clears the list and ends the
            // batch. If every request is accepted, the last one reports (true, [1,2,3,4], true),
            // because isLast set cancelled.
            resultListener.onDeleteResult(
                success = isOk,
                ids = deletedIds,
                isCancelled = cancelled
            )
            if (cancelled) {
                deletedIds.clear()
                cancelled = false
            }
            pendingIds = null
        }

        // Runs after the bookkeeping above, so the next request's pendingIds, set once the
        // coroutine resumes, is not wiped by the reset.
        val callback = pendingResultCallback
        if (callback != null) {
            pendingResultCallback = null
            callback.onActivityResult(result.resultCode)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The hashCode suffix keeps keys apart when several instances share one registry.
        // Registering with an owner is only allowed before it reaches STARTED, which onCreate
        // satisfies.
        intentSenderLauncher = registry.register(
            RESULT_KEY_DELETE_MEDIA + this.hashCode(), owner,
            ActivityResultContracts.StartIntentSenderForResult(),
            this
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        job?.cancel()
        job = null
    }

    private companion object {
        private const val RESULT_KEY_DELETE_MEDIA = "RESULT_KEY_DELETE_MEDIA"
    }

    fun interface DeleteResultListener {
        fun onDeleteResult(success: Boolean, ids: List<Long>?, isCancelled: Boolean)
    }
}
