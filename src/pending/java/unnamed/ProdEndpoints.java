/*
 * Supplies ServiceConfig with production endpoint values: each overridden getter returns one final
 * string field set at initialization. No method changes any field, so results are the same on
 * every call and across instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


/**
 * Production configuration; every getter returns a fixed constant string.
 */
public final class ProdEndpoints extends ServiceConfig {

   /**
    * HTTPS root of the file host; updateUrl and httpBaseUrl use this same host, so a host change
    * means editing all three strings.
    */
   @NotNull
   private final String baseUrl = "https://files.example";

   /**
    * Plain HTTP variant of the base host, kept separately from baseUrl.
    */
   @NotNull
   private final String httpBaseUrl = "http://files.example";

   @NotNull
   private final String contactSyncUrl = "https://contacts.example/ttyapi/";

   /**
    * The image and campaign page live on different hosts, so the two fields must be changed
    * separately.
    */
   @NotNull
   private final String campaignImageUrl = "https://cloud.example/assets/images/campaign/lansmanm1.jpg";

   @NotNull
   private final String campaignUrl = "https://www.operator.example/kampanyalar/diger-kampanyalarimiz/cekilis-kampanyasi";

   @NotNull
   private final String updateUrl = "https://files.example/download/update.json";

   @NotNull
   private final String webUrl = "https://cloud.example";

   /**
    * A bare host name with no scheme or path, unlike the other URL fields here.
    */
   @NotNull
   private final String chatbotHost = "chatbot.example";

   /**
    * Placeholder value, returned as is by getProjectNumber.
    */
   @NotNull
   private final String projectNumber = "YOUR_SENDER_ID";

   @NotNull
   private final String serviceId = "com.example.storage.serviceid";

   /**
    * Takes no arguments; no getter depends on the constructor, since every value comes from a
    * field initializer.
    */
   public ProdEndpoints() {
      // Environment label passed to ServiceConfig.
      super("PROD");
   }

   @Override
   @NotNull
   public String getServiceId() {
      // Returned unchanged, with no lookup or formatting.
      return this.serviceId;
   }

   @Override
   @NotNull
   public String getBaseUrl() {
      return this.baseUrl;
   }

   @Override
   @NotNull
   public String getHttpBaseUrl() {
      return this.httpBaseUrl;
   }

   @Override
   @NotNull
   public String getCampaignUrl() {
      return this.campaignUrl;
   }

   @Override
   @NotNull
   public String getCampaignImageUrl() {
      return this.campaignImageUrl;
   }

   @Override
   @NotNull
   public String getChatbotHost() {
      return this.chatbotHost;
   }

   @Override
   @NotNull
   public String getContactSyncUrl() {
      return this.contactSyncUrl;
   }

   @Override
   @NotNull
   public String getProjectNumber() {
      return this.projectNumber;
   }

   @Override
   @NotNull
   public String getUpdateUrl() {
      return this.updateUrl;
   }

   @Override
   @NotNull
   public String getWebUrl() {
      return this.webUrl;
   }
}
