/*
 * Runs a queue of system delete-confirmation dialogs one after another and reports which files the
 * user approved. The launcher must be added as an observer of a lifecycle, because onCreate
 * registers the result launcher and launch depends on it. launch walks the requests in a
 * coroutine, and awaitDeletion suspends on each until onActivityResult receives that dialog's
 * outcome. onActivityResult reports the approved files to the listener, then resumes or cancels
 * the waiting coroutine through DeleteResultCallback. The file lists and flags are shared between
 * the suspended loop and the result callback, so only one request is in flight at a time.
 */
package unnamed

import android.app.Activity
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
import kotlinx.coroutines.CancellableContinuation
import tr.com.sysabex.data.ui.BaseFileItemVo
import kotlin.coroutines.resume

class OutOfSyncDeleteRequestsLauncher(
    private val registry: ActivityResultRegistry,
    private val resultListener: ResultListener,
) : DefaultLifecycleObserver, ActivityResultCallback<ActivityResult> {

    /**
     * Cancelled in onDestroy so a queue still waiting on a dialog does not outlive the observed
     * lifecycle.
     */
    private var launchJob: Job? = null
    private var pendingFiles: List<BaseFileItemVo>? = null
    private var partialFailure: Boolean = false
    /**
     * Assigned in onCreate; calling launch before the observer receives onCreate fails on this
     * uninitialised property.
     */
    private lateinit var deleteFilesFromStorageIntentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>
    private var resultCallback: ActivityResultCallback<Int>? = null
    /**
     * Grows across the approved requests of one run and is cleared once a result is reported with
     * the flag set.
     */
    private val confirmedFiles = mutableListOf<BaseFileItemVo>()

    fun launch(
        viewLifecycleOwner: LifecycleOwner,
        intentSenderRequests: List<Pair<Lazy<IntentSender>, List<BaseFileItemVo>>>,
    ) {
        launchJob = viewLifecycleOwner.lifecycleScope.launch {
            // Each IntentSender is a Lazy, so it is only created when its turn comes, after every
            // earlier dialog was approved.
            intentSenderRequests.forEachIndexed { index, (intentSender, files) ->
                val isLastRequest = index == intentSenderRequests.size - 1
                awaitDeletion(intentSender, files, isLastRequest)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        pendingFiles?.let { files ->
            if (result.resultCode == Activity.RESULT_OK) {
                confirmedFiles.addAll(files)
            } else {
                partialFailure = true
            }
            // The listener gets a copy of everything approved so far, not only this batch; for
            // example, an approved first batch of 2 and an approved last batch of 3 are reported
            // as 2 files, then as 5 files with the flag set.
            resultListener.onResult(confirmedFiles.toList(), partialFailure)
            if (partialFailure) {
                partialFailure = false
                confirmedFiles.clear()
            }
            pendingFiles = null
        }
        // Runs after the listener so that the suspended loop only continues once this result has
        // been reported.
        resultCallback!!.onActivityResult(result.resultCode)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The instance hash code is appended to the key so that several launchers on one registry
        // do not share a result slot; registering in onCreate satisfies the registry's rule that a
        // lifecycle owner registers before it is started.
        deleteFilesFromStorageIntentSenderLauncher = registry.register(
            "$resultKey${hashCode()}",
            owner,
            ActivityResultContracts.StartIntentSenderForResult(),
            this,
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        launchJob?.cancel()
        launchJob = null
    }

    private suspend fun awaitDeletion(
        intentSender: Lazy<IntentSender>,
        files: List<BaseFileItemVo>,
        isLastRequest: Boolean,
    ): Int = suspendCancellableCoroutine { continuation ->
        val request = IntentSenderRequest.Builder(intentSender.value).build()
        pendingFiles = files
        // The flag starts true for the last request, so its result is always reported with the
        // flag set and the accumulated state is reset afterwards.
        partialFailure = isLastRequest
        resultCallback = DeleteResultCallback(continuation, this)
        deleteFilesFromStorageIntentSenderLauncher.launch(request)
    }

    interface ResultListener {
        fun onResult(files: List<BaseFileItemVo>, isPartialFailure: Boolean)
    }

    private class DeleteResultCallback(
        private val continuation: CancellableContinuation<Int>,
        private val outer: OutOfSyncDeleteRequestsLauncher,
    ) : ActivityResultCallback<Int> {

        override fun onActivityResult(result: Int) {
            val resultOk = result == Activity.RESULT_OK
            if (resultOk) {
                continuation.resume(result)
            } else {
                // Cancelling makes the suspended awaitDeletion throw, which ends the loop in
                // launch, so the remaining requests are never shown.
                continuation.cancel()
                outer.confirmedFiles.clear()
            }
        }
    }

    private companion object {
        const val resultKey = "RESULT_KEY_DELETE_OUT_OF_SYNC_LOCAL_FILES"
    }
}
