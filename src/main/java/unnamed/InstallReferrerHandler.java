/*
 * Receives the Play install referrer once the client's setup finishes and reports it to an
 * InstallReferrerResult callback, either as a map of referrer query parameters enriched with
 * install details, or as null plus a reason string. A referrer that
 * QueryStringParser.isTrimmedMatch reports as unchanged is skipped; the check uses the click
 * timestamp and the filter and salt keys. A referrer missing nm_fid or nm_campid is rejected. Each
 * path, including a thrown exception, ends the client connection.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.obsalio.InstallReferrerResult;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
   public final InstallReferrerClient referrerClient;
   public final InstallReferrerResult result;
   public final String filterKey;
   public final String saltKey;

   public InstallReferrerHandler(InstallReferrerClient referrerClient, InstallReferrerResult result, String filterKey, String saltKey) {
      this.referrerClient = referrerClient;
      this.result = result;
      this.filterKey = filterKey;
      this.saltKey = saltKey;
   }

   /**
    * A dropped connection is ignored here; nothing reconnects or reports to the result callback.
    */
   @Override
   public void onInstallReferrerServiceDisconnected() {
   }

   @Override
   public void onInstallReferrerSetupFinished(int responseCode) {
      try {
         InstallReferrerClient client;
         // Response code 0 is the library's OK code; any other code, or a client that is not
         // ready, skips straight to ending the connection without calling the result callback.
         if (responseCode == 0 && this.referrerClient.isReady()) {
            ReferrerDetails response = this.referrerClient.getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(response, "referrerClient.installReferrer");
            QueryStringParser parser = QueryStringParser.INSTANCE;
            String referrerLink = response.getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(referrerLink, "response.installReferrer");
            // Skip when the referrer has not changed since it was last handled
            if (QueryStringParser.isTrimmedMatch(parser, referrerLink, String.valueOf(response.getReferrerClickTimestampSeconds()), this.filterKey, this.saltKey)) {
               this.result.onInstallReferrerReceived(null, "No change on InstallReferrer, skipping!!");
               client = this.referrerClient;
               if (client != null) {
                  client.endConnection();
               }

               return;
            }

            HashMap<String, String> params = parser.parseQuery(response.getInstallReferrer());
            // A null map from parseQuery, or one lacking either key, is treated the same way: the
            // callback gets null data and an error message.
            if (params != null && params.containsKey("nm_fid") && params.containsKey("nm_campid")) {
               // installTime comes from a second getInstallReferrer call, while every other added
               // field is taken from the response already held.
               params.put("installTime", String.valueOf(this.referrerClient.getInstallReferrer().getInstallBeginTimestampSeconds()));
               params.put("installVersion", response.getInstallVersion());
               params.put("instantExperienceLaunched", String.valueOf(response.getGooglePlayInstantParam()));
               params.put("clickTime", String.valueOf(response.getReferrerClickTimestampSeconds()));
               params.put("referrerLink", response.getInstallReferrer());
               this.result.onInstallReferrerReceived(params, null);
            } else {
               this.result.onInstallReferrerReceived(null, "InstallReferrer :: KEY_FID or KEY_CAMPAIGN_ID not found");
               client = this.referrerClient;
               if (client != null) {
                  client.endConnection();
               }

               return;
            }
         }

         client = this.referrerClient;
         if (client != null) {
            client.endConnection();
         }
      } catch (Exception e) {
         InstallReferrerClient client = this.referrerClient;
         if (client != null) {
            client.endConnection();
         }
      }

   }
}
