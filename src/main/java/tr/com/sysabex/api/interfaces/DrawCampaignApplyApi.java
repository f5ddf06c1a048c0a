/*
 * Declares three calls for one draw campaign: apply to it, read its policy and read its status.
 * Unlike most interfaces here, the paths are fixed and the campaign id is substituted into them.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tr.com.sysabex.data.network.DrawCampaignApplyPolicyEntity;
import tr.com.sysabex.data.network.DrawCampaignApplyResponseEntity;
import tr.com.sysabex.data.network.DrawCampaignApplyStatusEntity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface DrawCampaignApplyApi {
    /**
     * The leading slash makes each path absolute, so it replaces any path on the Retrofit base URL
     * and keeps only the scheme and host; with drawCampaignId 42 the request goes to
     * /api/draw/42/apply.
     */
    @NotNull
    @POST("/api/draw/{drawCampaignId}/apply")
    Single<DrawCampaignApplyResponseEntity> postDrawCampaignApply(
            @HeaderMap @NotNull Map<String, String> headers,
            @Path("drawCampaignId") int drawCampaignId);

    @NotNull
    @GET("/api/draw/{drawCampaignId}/policy")
    Single<DrawCampaignApplyPolicyEntity> getDrawCampaignPolicy(
            @HeaderMap @NotNull Map<String, String> headers,
            @Path("drawCampaignId") int drawCampaignId);

    @NotNull
    @GET("/api/draw/{drawCampaignId}/status")
    Single<DrawCampaignApplyStatusEntity> getDrawCampaignStatus(
            @HeaderMap @NotNull Map<String, String> headers,
            @Path("drawCampaignId") int drawCampaignId);

}
