package unnamed;

import org.json.JSONException;

public final class CustomUpdateApi {
   @Jd3
   public static final CustomUpdateApi INSTANCE = new CustomUpdateApi();

   private CustomUpdateApi() {
   }

   @dl2
   @Jd3
   public static final ApiRequest sendCustomUpdate(@Jd3 UpdateContent content, @Nullable2 ApiRequest.Callback callback) throws JSONException {
      Yd2.p(content, "content");
      return ApiRequest.Companion.newPostRequest(AuthToken.Companion.getCurrentToken(), "me/custom_update", content.toJsonObject(), callback);
   }
}
