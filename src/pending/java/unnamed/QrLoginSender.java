/*
 * Sends a login QR-code request carrying a reference token through QrLoginApi and returns the
 * response as an RxJava Single. The request URL comes from ApiEndpoints.instance, and the headers
 * come from headerHelper. The request body wraps the token. The Single is set to subscribe on one
 * scheduler and deliver results on the other.
 */
package unnamed;

import okhttp3.ResponseBody;
import io.reactivex.Single;

import retrofit2.Response;

import tr.com.sysabex.ui.settings.connect_devices.api.QrLoginApi;
import tr.com.sysabex.ui.settings.connect_devices.api.QrLoginRequestBody;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Scheduler;

/**
 * Every request built here takes its URL, headers and Scheduler values from the collaborators passed to
 * the constructor.
 */
public final class QrLoginSender {
   @NotNull
   private final QrLoginApi qrLoginApi;
   @NotNull
   private final HeaderHelper headerHelper;
   @NotNull
   private final Scheduler subscribeOn;
   @NotNull
   private final Scheduler observeOn;

   public QrLoginSender(@NotNull final QrLoginApi qrLoginApi, @NotNull final HeaderHelper headerHelper, @NotNull final Scheduler subscribeOn, @NotNull final Scheduler observeOn) {
      Intrinsics.p(qrLoginApi, "qrLoginApi");
      Intrinsics.p(headerHelper, "headerHelper");
      Intrinsics.p(subscribeOn, "subscribeOn");
      Intrinsics.p(observeOn, "observeOn");
      this.qrLoginApi = qrLoginApi;
      this.headerHelper = headerHelper;
      this.subscribeOn = subscribeOn;
      this.observeOn = observeOn;
   }

   @NotNull
   public final Single<Response<ResponseBody>> requestQrCode(@Nullable String referenceToken) {
      // Headers and URL are read each time this method is called, not at construction.
      // referenceToken may be null and goes into the body unchanged. subscribeOn picks the
      // scheduler where subscription starts, and observeOn picks where the response is delivered.
      Single<Response<ResponseBody>> requestSingle = this.qrLoginApi.sendQrCode(
              ApiEndpoints.instance.getQrcodeReferenceUrl(), this.headerHelper.getHeaders(), new QrLoginRequestBody(referenceToken))
              .subscribeOn(subscribeOn).observeOn(observeOn);
      Intrinsics.o(requestSingle, "observeOn(...)");
      return requestSingle;
   }
}
