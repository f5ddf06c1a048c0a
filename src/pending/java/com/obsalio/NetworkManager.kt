/*
 * Keeps a priority queue of outgoing API requests and sends them one at a time. Storable requests
 * are saved through the Room adapter and reloaded when the manager is built. A queued request
 * stays at the head while it is in flight and is removed only by onQueueRequestCompleted, after
 * which deliverResponse pulls the next one. The canSendRequest flow gates sending: the network
 * observer and the retry timer flip it, and a false-to-true change stops the timer and resumes the
 * queue. sendRequest bypasses the queue but shares ongoingRequestCount, so queued sends wait while
 * it runs.
 */
package com.obsalio

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class NetworkManager {

    companion object {
        /**
         * Upper bound for the multiplier when starting a new timer. Tripling from 1 gives delays
         * of 60, 180, 540, 1620 and 4860 seconds; once the multiplier reaches 243, no further
         * timer is started.
         */
        private const val DB_RETRY_TIMER_LIMIT_IN_MINUTES: Int = 81
        private const val DB_RETRY_TIMER_MULTIPLIER: Int = 3
        private const val ONE_MINUTE_IN_SECONDS = 60L
        private const val QUEUE_MAX_EVENT_LIMIT = 1000
    }

    private var scheduler: ScheduledExecutorService? = null
    private val context: Context = NMMainModule.context
    private val persistenceAdapter: RoomPersistenceAdapter = NMSDKModule.roomPersistenceAdapter
    private val nmApiInterface: NMApiInterface = NMNetworkModule.nmApiInterface
    private val stateManager: StateManager = NMSDKModule.stateManager
    private val logger: ObsalioLogger = NMSDKModule.logger

    private val requestsThatCanBeSendWithoutSessionId =
        listOf(
            RequestGeofenceEvent::class,
            RequestPushReceiveEvent::class,
            RequestPushDismissEvent::class,
            RequestAppConfig::class
        )

    /**
     * True while requests may go out. It is set false on loss of connectivity or on a failure with
     * no status or a 5xx status, and set back to true by the network observer or the retry timer.
     */
    val canSendRequest = MutableStateFlow(true)
    /**
     * Counts in-flight requests from both the queue and sendRequest; the queue starts a send only
     * when this is zero.
     */
    val ongoingRequestCount = AtomicInteger(0)
    /**
     * Ordering comes from RequestBase's own comparison.
     */
    private val queue = PriorityBlockingQueue<RequestBase>()
    /**
     * Current retry delay in minutes. It is tripled each time a timer starts and reset to 1
     * whenever a queued request completes.
     */
    private var schedulerTimeIntervalMultiplier = 1

    private val runnable =
        Runnable {
            // Repeats at a fixed delay until stopRequestRetryProcessScheduler shuts the executor
            // down; a run while the flag is already true changes nothing.
            canSendRequest.value = true
        }

    init {
        queueDatabaseRequestsIfAnyExists()
        CoroutineScope(Dispatchers.Default).launch {
            // Pairs each value with the one collected before it, so only a false-to-true
            // change of canSendRequest restarts the queue. Setting it to true while it is already
            // true does nothing here.
            var lastValue = canSendRequest.value
            canSendRequest.map { value -> Pair(lastValue, value).also { lastValue = value } }
                .catch {
                    // do nothing
                }.collect {
                    val isConnectedLast = it.first
                    val isConnectedNew = it.second

                    if (!isConnectedLast && isConnectedNew) {
                        stopRequestRetryProcessScheduler()
                        sendRequestFromQueue()
                    }
                }
        }

        CoroutineScope(Dispatchers.Default).launch {
            val manager = NMNetworkObserver(context)
            // A null emission is ignored; only a definite true or false moves the flag.
            manager.registerNetworkCallback().collect {
                if (it == true) {
                    canSendRequest.value = true
                } else if (it == false) {
                    canSendRequest.value = false
                }
            }
        }
    }

    fun enqueueRequest(request: RequestBase) {
        enqueueRequest(request, saveableRequestFromDatabase = false)
    }

    private fun enqueueRequest(
        request: RequestBase,
        saveableRequestFromDatabase: Boolean
    ) {

        // Only priority-0 requests are dropped when the queue is full, and any other priority is
        // still queued. The check runs before offer, so at size 1000 one more priority-0 request
        // gets in, making 1001.
        if (queue.size > QUEUE_MAX_EVENT_LIMIT && request.priority == 0) {
            logger.d("queue event limit was reached skip enqueue.")
            return
        }

        logger.d("enqueue request ${request::class.simpleName}")
        queue.offer(request)

        // Requests reloaded from the database are already stored, so they are not written again.
        if (request.isStorable && !saveableRequestFromDatabase) {
            saveRequestToDatabase(request)
        }

        // A queue of size one holds only the new request, so it starts sending itself; later
        // arrivals wait until deliverResponse calls sendRequestFromQueue.
        if (queue.size == 1) {
            sendRequestFromQueue()
        }
    }

    internal fun deliverResponse(
        request: RequestBase,
        response: ResponseBase?,
        error: ObsalioError?,
        responseCallback: ResponseCallback?
    ) {
        responseCallback?.let {
            // These two response types also reach the global callbacks even when the caller
            // supplied its own callback.
            if (response is ResponseUserIdentify || response is ResponseSessionInit) {
                NMSDKModule.obsalioCallbacks.onNetworkResponse(
                    request,
                    response,
                    error
                )
            }

            it.onResponse(response, error)
        } ?: run {
            NMSDKModule.obsalioCallbacks.onNetworkResponse(
                request,
                response,
                error
            )
        }

        // Continues the queue after every response or error, including ones from sendRequest.
        sendRequestFromQueue()
    }

    private fun doesRequestRequireSessionId(request: RequestBase): Boolean {
        // True unless the request is an instance of one of the exempt classes.
        return requestsThatCanBeSendWithoutSessionId.none { it.isInstance(request) }
    }

    internal fun onQueueRequestCompleted(request: RequestBase) {
        queue.remove(request)
        if (request.isStorable) {
            removeRequestFromDatabase(request)
        }
        schedulerTimeIntervalMultiplier = 1
    }

    private fun queueDatabaseRequestsIfAnyExists() {
        persistenceAdapter.fetchObjects {
            it?.forEach { requestObject ->
                if (requestObject is RequestUserUpdate) {
                    // Reloaded user updates get priority 999 and every other stored request gets
                    // 10, replacing the priority they were saved with.
                    requestObject.priority = 999
                    requestObject.isStorable = true
                    enqueueRequest(requestObject, saveableRequestFromDatabase = true)
                } else if (requestObject is RequestBase) {
                    requestObject.priority = 10
                    requestObject.isStorable = true
                    enqueueRequest(requestObject, saveableRequestFromDatabase = true)
                }
            }
        }
    }

    private fun removeRequestFromDatabase(request: RequestBase) {
        persistenceAdapter.removeObject(request)
    }

    internal fun scheduleRequestRetryProcess() {

        // Computed before the multiplier is tripled, so the first failure waits 60 seconds and the
        // next timer waits 180.
        val delayInSeconds = schedulerTimeIntervalMultiplier * ONE_MINUTE_IN_SECONDS

        // A running timer blocks a new one, so further failures before it fires do not stack
        // executors.
        if (schedulerTimeIntervalMultiplier <= DB_RETRY_TIMER_LIMIT_IN_MINUTES && scheduler == null) {
            schedulerTimeIntervalMultiplier *= DB_RETRY_TIMER_MULTIPLIER

            scheduler = Executors.newSingleThreadScheduledExecutor().apply {
                scheduleWithFixedDelay(runnable, delayInSeconds, delayInSeconds, TimeUnit.SECONDS)
            }

            logger.d("Schedule timer with %d seconds for retry requests.", delayInSeconds)
        }
    }

    internal fun sendRequestFromQueue() {
        stateManager.apiKey.let { apiKey ->
            if (!apiKey.isNullOrEmpty()) {
                // peek leaves the request in place; it is removed only after a success or a
                // non-retryable error.
                val request = queue.peek()

                request?.let { requestBase ->
                    val hasDeviceSessionId = !stateManager.identifiers.sessionId.isNullOrEmpty()
                    val deviceHasAValidSession =
                        hasDeviceSessionId || !doesRequestRequireSessionId(requestBase)

                    // Needs the network flag, a session id unless the type is exempt, and no
                    // request in flight; otherwise the request waits for the next call.
                    if (canSendRequest.value && deviceHasAValidSession && ongoingRequestCount.get() == 0) {
                        startRequest(requestBase, null)
                    }
                }
            }
        }
    }

    private fun startRequest(requestBase: RequestBase, responseCallback: ResponseCallback?) {
        ongoingRequestCount.incrementAndGet()

        try {
            requestBase.let { request ->
                requestBase.identifiers?.let {
                    if (it.sessionId.isNullOrEmpty())
                        // Existing identifiers only get a missing session id filled in, while
                        // absent identifiers are replaced by the shared state object.
                        it.sessionId = stateManager.identifiers.sessionId
                } ?: run {
                    requestBase.identifiers = stateManager.identifiers
                }

                nmApiInterface.sendRequest(
                    url = stateManager.baseUrl + requestBase.apiVersion + requestBase.path(),
                    headers = stateManager.getHeadersMap(),
                    request = requestBase
                ).enqueue(object : NMRetrofitCallback<ResponseBody>(requestBase) {
                    override fun handleResponseData(data: ResponseBase) {
                        ongoingRequestCount.decrementAndGet()
                        // The empty let yields Unit, not null, so the elvis branch runs only when
                        // there is no callback, that is, for queued requests.
                        responseCallback?.let { } ?: onQueueRequestCompleted(request = request)
                        deliverResponse(
                            request = request,
                            response = data,
                            error = null,
                            responseCallback = responseCallback
                        )
                    }

                    override fun handleError(
                        obsalioError: ObsalioError,
                        statusCode: Int?
                    ) {
                        ongoingRequestCount.decrementAndGet()
                        // Retry handling covers queued requests and session init, even when
                        // session init has a callback. Example: a 503 or a failure with no status
                        // pauses sending and starts the timer, leaving the request at the head; a
                        // 404 removes it from the queue and the database.
                        if (responseCallback == null || request is RequestSessionInit) {
                            if (statusCode == null || statusCode in 500..599) {
                                canSendRequest.value = false
                                scheduleRequestRetryProcess()
                            } else {
                                onQueueRequestCompleted(request)
                            }
                        }
                        deliverResponse(
                            request = request,
                            response = null,
                            error = obsalioError,
                            responseCallback = responseCallback
                        )
                    }
                })
            }
        } catch (e: Exception) {
            // Only a synchronous throw reaches here. The count is released, but the request stays
            // queued for the next sendRequestFromQueue call.
            ongoingRequestCount.decrementAndGet()
            logger.e(e.message)
        }
    }

    internal fun stopRequestRetryProcessScheduler() {
        scheduler?.let { timer ->
            timer.shutdownNow()
            // Clearing the field lets scheduleRequestRetryProcess create a fresh timer after the
            // next failure.
            scheduler = null
            logger.d("Stop retry scheduler.")
        }
    }

    fun saveRequestToDatabase(request: RequestBase) {
        persistenceAdapter.saveObject(request)
    }

    fun sendRequest(request: RequestBase, responseCallback: ResponseCallback?) {
        val apiKey = stateManager.apiKey

        if (!apiKey.isNullOrEmpty()) {
            // Skips the queue, the session-id check and canSendRequest; only the API key is
            // required.
            startRequest(requestBase = request, responseCallback = responseCallback)
        } else {
            // Without a key the request is never started, so ongoingRequestCount is left
            // untouched.
            responseCallback?.onResponse(null, ObsalioError.noApiKeyInstance())
        }
    }
}
