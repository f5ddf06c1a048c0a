/*
 * Fetches a base URL string from a binary file API. It calls the baseUrl endpoint with the
 * container base URL and the authentication headers, retries on failure, and unwraps the value of
 * the returned entity. getBaseUrl is the only public entry point, and the scheduler passed to the
 * constructor decides where the request is subscribed.
 */
package unnamed;

import tr.com.sysabex.api.interfaces.BinaryFileApi;
import tr.com.sysabex.data.network.ValueEntity;
import tr.com.sysabex.util.rx.RetryWithDelay;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class BaseUrlRepository {

    @NotNull
    private final BinaryFileApi binaryFileApi;

    @NotNull
    private final HeaderHelper headerHelper;

    @NotNull
    private final Scheduler subscribeOn;

    public BaseUrlRepository(@NotNull BinaryFileApi binaryFileApi, @NotNull HeaderHelper headerHelper, @NotNull Scheduler subscribeOn) {
        Intrinsics.checkNotNullParameter(binaryFileApi, "binaryFileApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        this.binaryFileApi = binaryFileApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
    }

    private static final String extractValue(ValueEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }

    private static final String applyMapper(Mapper mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) mapper.invoke(p0);
    }

    @NotNull
    public final Single<String> getBaseUrl() {
        // RetryWithDelay, with the arguments given here, decides how resubscription happens after
        // an error; firstOrError then takes only the first emitted entity and fails if none
        // arrives.
        Single firstOrError = this.binaryFileApi.baseUrl(ApiEndpoints.instance.getContainerBaseUrl(), this.headerHelper.authHeaders()).toObservable().retryWhen(new RetryWithDelay(5, 2000)).firstOrError();
        final Mapper<ValueEntity, String> valueMapper = entity -> extractValue(entity);
        // Each entity is mapped to its value through applyMapper, whose cast relies on the mapper
        // returning a String.
        Single<String> result = firstOrError.map(obj -> applyMapper(valueMapper, obj)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(...)");
        return result;
    }
}
