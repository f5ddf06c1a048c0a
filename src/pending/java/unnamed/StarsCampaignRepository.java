/*
 * Builds RxJava Singles for three stars-campaign requests: detail, link and participants. Each
 * method reads its URL from ApiEndpoints.instance and a fresh header map from headerHelper at call
 * time, then passes them to the matching StarsCampaignApi method. It then applies the two
 * schedulers given to the constructor: subscribeOn for where the request is subscribed, and
 * observeOn for where the result or error is delivered. Only the detail request adds a third
 * argument, the language of the device's default locale.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import tr.com.sysabex.api.interfaces.StarsCampaignApi;
import tr.com.sysabex.data.network.StarsCampaignLinkDetailEntity;
import tr.com.sysabex.data.network.starsCampaign.StarsCampaignLinkEntity;
import tr.com.sysabex.data.network.starsCampaign.StarsCampaignParticipantsEntity;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class StarsCampaignRepository {

    @NotNull
    private final StarsCampaignApi api;

    @NotNull
    private final HeaderHelper headerHelper;
    
    /**
     * Scheduler on which subscription to each API Single happens; observeOn below picks where its
     * result is delivered.
     */
    @NotNull
    private final Scheduler subscribeOn;
    
    @NotNull
    private final Scheduler observeOn;

    public StarsCampaignRepository(
            @NotNull StarsCampaignApi starsCampaignApi,
            @NotNull HeaderHelper headerHelper,
            @NotNull Scheduler subscribeOn,
            @NotNull Scheduler observeOn) {
        Intrinsics.checkNotNullParameter(starsCampaignApi, "starsCampaignApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        this.api = starsCampaignApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    @NotNull
    public final Single<StarsCampaignLinkDetailEntity> fetchCampaignDetail() {
        String url = ApiEndpoints.instance.getStarsDetailUrl();
        // Headers are fetched on each call rather than stored, so updated header values apply to
        // later requests.
        Map<String, String> headers = headerHelper.getHeaders();
        // Language code of the current default locale, such as "tr" or "en"; it is read per call,
        // so a locale change affects the next request.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        Single<StarsCampaignLinkDetailEntity> result = api.getStarsCampaignDetail(url, headers, language).subscribeOn(subscribeOn).observeOn(observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    @NotNull
    public final Single<StarsCampaignLinkEntity> fetchCampaignLink() {
        String url = ApiEndpoints.instance.getStarsLinkUrl();
        Map<String, String> headers = headerHelper.getHeaders();
        // No language argument here, unlike fetchCampaignDetail; only the URL and headers are
        // sent.
        Single<StarsCampaignLinkEntity> result = api.getStarsLink(url, headers).subscribeOn(subscribeOn).observeOn(observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    @NotNull
    public final Single<StarsCampaignParticipantsEntity> fetchParticipants() {
        String url = ApiEndpoints.instance.getStarsParticipantsUrl();
        Map<String, String> headers = headerHelper.getHeaders();
        // Same scheduler pairing as the other two fetches, so all three deliver results in the
        // same place.
        Single<StarsCampaignParticipantsEntity> result = api.getStarsParticipants(url, headers).subscribeOn(subscribeOn).observeOn(observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
