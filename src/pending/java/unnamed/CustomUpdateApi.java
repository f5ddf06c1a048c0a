/*
 * Singleton whose static sendCustomUpdate builds a POST request for the me/custom_update path from
 * the current auth token and the content's JSON form, passing the callback along; building the
 * JSON may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomUpdateApi {
   @NotNull
   public static final CustomUpdateApi INSTANCE = new CustomUpdateApi();

   private CustomUpdateApi() {
   }

   @JvmStatic
   @NotNull
   public static final ApiRequest sendCustomUpdate(@NotNull UpdateContent content, @Nullable ApiRequest.Callback callback) throws JSONException {
      Intrinsics.p(content, "content");
      return ApiRequest.Companion.newPostRequest(AuthToken.Companion.getCurrentToken(), "me/custom_update", content.toJsonObject(), callback);
   }
}
