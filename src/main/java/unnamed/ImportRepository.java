/*
 * Wraps the import and social-account endpoints of ImportApi as RxJava calls for connecting
 * accounts, starting, stopping and polling imports, and reading or writing the sync flag. Each
 * method takes a URL from ApiEndpoints.instance and headers from HeaderHelper. Most calls then
 * apply the shared subscribeOn and observeOn schedulers, so the request runs on one and results
 * arrive on the other. Import start, stop and connect URLs are templates filled with the app's
 * request field from ImportType. Stopping app id 2 takes a different path: it first sends a false
 * sync flag and only then cancels the migration.
 */
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.Continuation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import tr.com.sysabex.api.interfaces.ImportApi;
import tr.com.sysabex.util.constants.ImportType;
import tr.com.sysabex.data.network.AppleLoginStatus;
import tr.com.sysabex.data.network.AppleTokenEntity;
import tr.com.sysabex.data.network.DropboxTokenEntity;
import tr.com.sysabex.data.network.GoogleLoginStatus;
import tr.com.sysabex.data.network.ImportStatusEntity;
import tr.com.sysabex.data.network.InstagramConfigEntity;
import tr.com.sysabex.data.network.SocialImportStatusEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.CompletableSource;

public final class ImportRepository {

    /**
     * Source of every network call; this class adds URLs, headers, schedulers and small result
     * mappings around it.
     */
    @NotNull
    private final ImportApi importApi;
    /**
     * Supplies authHeaders for most calls. setSyncStatus uses authJsonHeaders instead, and
     * exchangeAppleIdToken sends no headers at all.
     */
    @NotNull
    private final HeaderHelper headerHelper;
    /**
     * Scheduler each request is subscribed on, so the network work runs there.
     */
    @NotNull
    private final Scheduler subscribeOn;
    /**
     * Scheduler that results and errors are delivered on, applied after subscribeOn in the chains.
     */
    @NotNull
    private final Scheduler observeOn;

    public ImportRepository(@NotNull ImportApi importApi, @NotNull HeaderHelper headerHelper,
            @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn) {
        // Each check throws at construction if a dependency is null, so the fields are non-null
        // afterwards.
        Intrinsics.checkNotNullParameter(importApi, "importApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        this.importApi = importApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    @NotNull
    public final Single<String> getInstagramConfig() {
        // The config response carries an authorization URL, and only that URL is passed on to the
        // caller.
        Single<InstagramConfigEntity> instagramConfig = this.importApi.instagramConfig(ApiEndpoints.instance.getInstagramConfigUrl(), this.headerHelper.authHeaders());
        Function1<InstagramConfigEntity, String> toAuthUrl = new Function1<InstagramConfigEntity, String>() {
            public final String invoke(InstagramConfigEntity instagramConfigEntity) {
                Intrinsics.checkNotNullParameter(instagramConfigEntity, "it");
                String authUrl = instagramConfigEntity.getAuthUrl();
                // A missing authUrl throws NullPointerException inside map, which RxJava turns
                // into an error of the returned Single instead of emitting null.
                Intrinsics.checkNotNull(authUrl);
                return authUrl;
            }
        };
        return instagramConfig.map(o -> toAuthUrl.invoke(o)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
    }

    @NotNull
    public final Single<AppleLoginStatus> getAppleLoginStatus() {
        // The server's status object is returned unchanged; only the schedulers are added.
        Single<AppleLoginStatus> observeOn = this.importApi.isAppleLogin(ApiEndpoints.instance.getAppleLoginStatusUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.isAppleLogin(\n…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<GoogleLoginStatus> getGoogleLoginStatus() {
        Single<GoogleLoginStatus> observeOn = this.importApi.isGoogleLogin(ApiEndpoints.instance.getGoogleLoginStatusUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.isGoogleLogin(…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<ImportStatusEntity> getImportStatus() {
        // Uses the same status URL as getImportStatusAsync, exposed as a Single for RxJava
        // callers.
        Single<ImportStatusEntity> observeOn = this.importApi.importStatus(ApiEndpoints.instance.getSocialShareStatusUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.importStatus(\n…rveOn(observeOn\n        )");
        return observeOn;
    }

    @Nullable
    public final Object getImportStatusAsync(@NotNull Continuation<? super ImportStatusEntity> continuation) {
        // Coroutine variant: the continuation is handed straight to ImportApi, and the returned
        // Object is either the status or the suspension marker. No schedulers are applied here.
        return this.importApi.importStatusAsync(ApiEndpoints.instance.getSocialShareStatusUrl(), this.headerHelper.authHeaders(), continuation);
    }

    @NotNull
    public final Completable setSyncStatus(boolean z) {
        // The flag is sent as the text "true" or "false" with JSON headers, and getSyncStatus
        // later parses it back with Boolean.parseBoolean.
        Completable observeOn = this.importApi.setSyncStatus(ApiEndpoints.instance.getInstagramSyncStatusUrl(), this.headerHelper.authJsonHeaders(), String.valueOf(z)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.setSyncStatus(\n…rveOn(observeOn\n        )");
        return observeOn;
    }

    /**
     * The app id picks both the URL segment, through ImportType.getRequestField, and the HTTP verb. For
     * example, id 1 is formatted into the start URL and sent as a GET, while any other id is sent
     * as a POST.
     */
    @NotNull
    public final Completable startImport(int i) {
        String instagramImportStartUrl = ApiEndpoints.instance.getMigrationStartUrl();
        Object[] objArr = {ImportType.getRequestField(i)};
        // The one-element array is copied and passed as varargs, so the template's placeholder
        // receives ImportType.getRequestField(i).
        String format = String.format(instagramImportStartUrl, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        // The returned Completable only signals that the chosen start call finished; no response
        // body is read.
        Completable observeOn = (i == 1 ? this.importApi.startGet(format, this.headerHelper.authHeaders()) : this.importApi.startPost(format, this.headerHelper.authHeaders())).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "if(appId == ImportApp.IN…On(\n                    )");
        return observeOn;
    }

    @NotNull
    public final Completable stopImport(int i) {
        // App id 2 skips the stop template and goes to cancelMigration, which also sends a false
        // sync flag before cancelling.
        if (i == 2) {
            return cancelMigration();
        }
        String instagramImportStopUrl = ApiEndpoints.instance.getMigrationStopUrl();
        Object[] objArr = {ImportType.getRequestField(i)};
        String format = String.format(instagramImportStopUrl, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        // Other ids reach the stop template filled with their request field, the same way
        // startImport fills the start template.
        Completable observeOn = this.importApi.stop(format, this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.stop(\n        …rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<AppleTokenEntity> exchangeAppleIdToken(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "idToken");
        // Unlike the other calls, the Apple id token is sent without auth headers, as the only
        // argument after the callback URL.
        Single<AppleTokenEntity> observeOn = this.importApi.appleIdToken(ApiEndpoints.instance.getAppleLoginCallbackUrl(), str).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.appleIdToken(\n…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Completable connectSocial(@NotNull String str, int i) {
        Intrinsics.checkNotNullParameter(str, "token");
        String facebookConnectUrl = ApiEndpoints.instance.getMigrationConnectUrl();
        Object[] objArr = {ImportType.getRequestField(i)};
        String format = String.format(facebookConnectUrl, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        // The token is passed to ImportApi.connect unchanged, together with the connect template
        // filled for app id i.
        Completable observeOn = this.importApi.connect(format, this.headerHelper.authHeaders(), str).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.connect(\n     …rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<Response<ResponseBody>> connectApple(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "appleToken");
        // The token is sent as a raw text/plain body, not JSON. The full Response is returned so
        // the caller can check the status; with Retrofit, a non-2xx answer arrives as a Response
        // rather than as an error.
        Single<Response<ResponseBody>> observeOn = this.importApi.connectApple(ApiEndpoints.instance.getAppleLoginConnectUrl(), this.headerHelper.authHeaders(), RequestBody.Companion.create(str, MediaType.Companion.parse("text/plain"))).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.connectApple(\n…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<Response<ResponseBody>> connectGoogle(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "googleToken");
        // Same text/plain body and raw Response as connectApple, sent to the Google connect URL.
        Single<Response<ResponseBody>> observeOn = this.importApi.connectGoogle(ApiEndpoints.instance.getGoogleLoginConnectUrl(), this.headerHelper.authHeaders(), RequestBody.Companion.create(str, MediaType.Companion.parse("text/plain"))).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.connectGoogle(…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Completable createMigration() {
        // Completes once the server accepts the create call; no body is read.
        Completable observeOn = this.importApi.createMigration(ApiEndpoints.instance.getInstagramMigrationCreateUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.createMigratio…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<Response<ResponseBody>> disconnectApple() {
        // Returns the raw Response, so the caller has to detect a failed disconnect from its
        // status code.
        Single<Response<ResponseBody>> observeOn = this.importApi.disconnectApple(ApiEndpoints.instance.getAppleLoginDisconnectUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.disconnectAppl…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Completable disconnectDropbox() {
        Completable observeOn = this.importApi.disconnectDropbox(ApiEndpoints.instance.getDropboxDisconnectUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.disconnectDrop…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Completable disconnectFacebook() {
        Completable observeOn = this.importApi.disconnectFacebook(ApiEndpoints.instance.getFacebookConnectUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.disconnectFace…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<Response<ResponseBody>> disconnectGoogle() {
        Single<Response<ResponseBody>> observeOn = this.importApi.disconnectGoogle(ApiEndpoints.instance.getGoogleLoginDisconnectUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.disconnectGoog…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Completable disconnectInstagram() {
        Completable observeOn = this.importApi.disconnectInstagram(ApiEndpoints.instance.getInstagramDisconnectUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.disconnectInst…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Completable connectDropbox(@NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, "token");
        Intrinsics.checkNotNullParameter(str2, "refreshToken");
        // Both tokens travel together in one DropboxTokenEntity body; each was checked for null
        // above.
        Completable observeOn = this.importApi.dropboxConnect(ApiEndpoints.instance.getDropboxConnectV2Url(), this.headerHelper.authHeaders(), new DropboxTokenEntity(str, str2)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.dropboxConnect…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<SocialImportStatusEntity> getDropboxMigrationStatus() {
        // The status template is filled with the fixed literal "dropbox" rather than a name from
        // ImportType.
        String str = "dropbox";
        String migrationStatusUrl = ApiEndpoints.instance.getMigrationStatusUrl();
        Object[] objArr = {str};
        String format = String.format(migrationStatusUrl, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        Single<SocialImportStatusEntity> observeOn = this.importApi.migrationImportStatus(format, this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.migrationImpor…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<SocialImportStatusEntity> getFacebookMigrationStatus() {
        // Same template as getDropboxMigrationStatus, filled with "facebook".
        String str = "facebook";
        String migrationStatusUrl = ApiEndpoints.instance.getMigrationStatusUrl();
        Object[] objArr = {str};
        String format = String.format(migrationStatusUrl, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        Single<SocialImportStatusEntity> observeOn = this.importApi.migrationImportStatus(format, this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.migrationImpor…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Completable connectInstagram(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "accessToken");
        // Instagram's connect gets the same text/plain body as Apple and Google. Here the Response
        // is turned into a Completable below, so callers see only success or failure.
        Single<Response<ResponseBody>> instagramConnect = this.importApi.instagramConnect(ApiEndpoints.instance.getInstagramConnectUrl(), this.headerHelper.authHeaders(), RequestBody.Companion.create(str, MediaType.Companion.parse("text/plain")));
        Function1<Response<ResponseBody>, CompletableSource> toCompletable = new Function1<Response<ResponseBody>, CompletableSource>() {
            public final CompletableSource invoke(Response<ResponseBody> response) {
                try {
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Retrofit's body() is null for unsuccessful responses; string then stays
                    // null, the check below fails and an HttpException is emitted.
                    ResponseBody body = response.body();
                    String string = body != null ? body.string() : null;
                    // The server answers a successful connect with the JSON string "OK"
                    if (response.isSuccessful() && StringsKt.equals(string, "\"OK\"", true)) {
                        return Completable.complete();
                    }
                    // The match ignores case but requires the quotes, so a body of OK without
                    // quotes, or an empty body, is reported as an HttpException carrying the
                    // response.
                    return Completable.error(new HttpException(response));
                } catch (Throwable thrown) {
                    // body.string() can throw IOException, which Function1.invoke cannot declare.
                    // Rethrowing it unchecked lets flatMapCompletable turn it into an error of the
                    // returned Completable.
                    throw sneakyThrow(thrown);
                }
            }
        };
        Completable observeOn = instagramConnect.flatMapCompletable(o -> toCompletable.invoke(o)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.instagramConne…rveOn(observeOn\n        )");
        return observeOn;
    }

    @NotNull
    public final Single<Boolean> getSyncStatus() {
        Single<String> syncStatus = this.importApi.getSyncStatus(ApiEndpoints.instance.getInstagramSyncStatusUrl(), this.headerHelper.authHeaders());
        Function1<String, Boolean> toBoolean = new Function1<String, Boolean>() {
            public final Boolean invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                // parseBoolean yields true only for "true" in any case: "TRUE" gives true, while
                // "1", "yes" or an empty body give false.
                return Boolean.parseBoolean(str);
            }
        };
        Single<Boolean> observeOn = syncStatus.map(o -> toBoolean.invoke(o)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observeOn, "importApi.getSyncStatus(…veOn\n                    )");
        return observeOn;
    }

    private final Completable cancelMigration() {
        // andThen subscribes to the cancel request only after setSyncStatus(false) completes. If
        // that call errors, the cancel is never sent and the error is passed on.
        Completable andThen = setSyncStatus(false).andThen(this.importApi.cancelMigration(ApiEndpoints.instance.getInstagramMigrationCancelUrl(), this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn));
        Intrinsics.checkNotNullExpressionValue(andThen, "setSyncStatus(false).and…veOn(observeOn)\n        )");
        return andThen;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...) so the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
