/*
 * Declares two suspend GETs on fixed absolute paths for a campaign's rules and participant info,
 * with the id substituted into the path.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import tr.com.sysabex.data.network.GamificationResponseEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GamificationApi {
    /**
     * Resumes with the raw ResponseBody, skipping the converter, so the caller must read and close
     * it; with campaignId 3 the path becomes /api/v1/campaign/rules/3.
     */
    @GET("/api/v1/campaign/rules/{campaignId}")
    Object getCampaignRule(
            @Path("campaignId") int campaignId,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super ResponseBody> continuation);

    @GET("/api/v1/campaign/{gamificationId}")
    Object getCampaignParticipantInfo(
            @Path("gamificationId") int gamificationId,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super GamificationResponseEntity> continuation);

}
