/*
 * Tells the server that a file was uploaded, given an optional parent folder id and the file id,
 * and returns the server's file record. The request goes through RetryWithDelay, runs on the
 * subscribe scheduler and is delivered on the observe scheduler.
 */
package tr.com.sysabex.api.model

import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.NotificationApi
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.util.network.RequestUrl
import tr.com.sysabex.util.rx.RetryWithDelay

class NotificationModel(
		private val notificationApi: NotificationApi,
		private val headerHelper: HeaderHelper,
		private val subscribeOn: Scheduler,
		private val observeOn: Scheduler
) {
	fun fileUploadedNotification(parentFolderId: String?, fileId: String): Single<FileInfoEntity> {
		// The Single is turned into an Observable so that retryWhen can be used, and firstOrError
		// turns the first emitted record back into a Single.
		return notificationApi.getFileUploadedNotification(RequestUrl.NOTIFICATION_ON_FILE_UPLOAD, headerHelper.getHeaderWithToken(), parentFolderId, fileId)
				.toObservable()
				.retryWhen(RetryWithDelay(5, 2000))
				.firstOrError()
				.subscribeOn(subscribeOn)
				.observeOn(observeOn)
	}
}
