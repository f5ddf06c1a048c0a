/*
 * Declares the Retrofit calls that report an uploaded file and that mark, delete and fetch
 * notifications.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.NotificationEntityItem;

import io.reactivex.Single;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Completable;

public interface NotificationApi {

    @FormUrlEncoded
    @POST
    @NotNull
    Single<FileInfoEntity> getFileUploadedNotification(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Field("parentFolderUuid") @Nullable String parentFolderUuid, @Field("fileName") @NotNull String fileName);

    /**
     * Unlike the other calls, this path is relative and is resolved against the Retrofit client's
     * base URL. The int notificationId is substituted into the path placeholder.
     */
    @GET("api/notification/communication/read/{notificationId}")
    @NotNull
    Completable readNotification(@HeaderMap @NotNull Map<String, String> headers, @Path("notificationId") int notificationId);

    /**
     * The hasBody form is needed here to send the id list with a DELETE request.
     */
    @HTTP(method = "DELETE", hasBody = true)
    @NotNull
    Completable deleteNotification(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<Integer> notificationIds);

    @GET
    @NotNull
    Single<List<NotificationEntityItem>> fetchNotification(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);
}
