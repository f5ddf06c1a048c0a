/*
 * Wraps the feedback API: it fetches a contact email and uploads a log as a multipart request with
 * a plain-text part and a file part. Both upload methods build the same two parts through the
 * private helpers, then call the log endpoint with the current headers; one returns an Rx
 * Completable, the other suspends.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Scheduler
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import tr.com.sysabex.api.interfaces.FeedbackApi

class FeedbackModel(private val feedbackApi: FeedbackApi,
                    private val headerHelper: HeaderHelper, private val subscribeOn: Scheduler,
                    private val observeOn: Scheduler) {

    private fun createTextPart(text: String): RequestBody {
        val mediaType = "text/plain".toMediaTypeOrNull()
        return text.toRequestBody(mediaType)
    }


    private fun createLogFilePart(file: File): MultipartBody.Part {
        // The MIME type is read from the file; if it is not a valid media type, the part is sent
        // with no content type.
        val fileMediaType = MediaFileUtils.getMimeTypeOfFile(file).toMediaTypeOrNull()
        val requestBody = file.asRequestBody(fileMediaType)
        // Each log goes under the form field "files", using the file's own name.
        return MultipartBody.Part.createFormData("files", file.name, requestBody)
    }

    suspend fun getContactEmail(): String {
        val usageContainerEntity = feedbackApi.contactEmail(ApiEndpoints.instance.feedbackContactMailUrl, headerHelper.headers())
        // Falls back to a default address when the server returns none
        return if(usageContainerEntity.value.isNullOrEmpty()){
            "info@company.example"
        } else {
            usageContainerEntity.value!!
        }
    }


    fun sendLogFile(logText: String, logFile: File): Completable {
        val reqText = createTextPart(logText)
        val reqFile = createLogFilePart(logFile)
        // Work is subscribed on subscribeOn and results are delivered on observeOn.
        return feedbackApi.sendLogFile(
                ApiEndpoints.instance.feedbackLogUrl,
                headerHelper.headers(), reqText,
                reqFile).subscribeOn(subscribeOn).observeOn(observeOn)
    }


    suspend fun sendLogFileAsync(logText: String, logFile: File) {

        val reqText = createTextPart(logText)
        val reqFile = createLogFilePart(logFile)
        feedbackApi.sendLogFileAsync(
                ApiEndpoints.instance.feedbackLogUrl,
                headerHelper.headers(), reqText,
                reqFile)


    }


}
