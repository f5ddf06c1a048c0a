package unnamed;

/**
 * Production configuration; every getter returns a fixed constant string.
 */
public final class ProdEndpoints extends ServiceConfig {

   @NeverNull
   private final String baseUrl = "https://files.example";

   /**
    * Plain HTTP variant of the base host, kept separately from baseUrl.
    */
   @NeverNull
   private final String httpBaseUrl = "http://files.example";

   @NeverNull
   private final String contactSyncUrl = "https://contacts.example/ttyapi/";

   @NeverNull
   private final String campaignImageUrl = "https://cloud.example/assets/images/campaign/lansmanm1.jpg";

   @NeverNull
   private final String campaignUrl = "https://www.operator.example/kampanyalar/diger-kampanyalarimiz/cekilis-kampanyasi";

   @NeverNull
   private final String updateUrl = "https://files.example/download/update.json";

   @NeverNull
   private final String webUrl = "https://cloud.example";

   @NeverNull
   private final String chatbotHost = "chatbot.example";

   /**
    * Placeholder value, returned as is by getProjectNumber.
    */
   @NeverNull
   private final String projectNumber = "YOUR_SENDER_ID";

   @NeverNull
   private final String serviceId = "com.example.storage.serviceid";

   public ProdEndpoints() {
      // Environment label passed to ServiceConfig.
      super("PROD");
   }

   @Override
   @NeverNull
   public String getServiceId() {
      return this.serviceId;
   }

   @Override
   @NeverNull
   public String getBaseUrl() {
      return this.baseUrl;
   }

   @Override
   @NeverNull
   public String getHttpBaseUrl() {
      return this.httpBaseUrl;
   }

   @Override
   @NeverNull
   public String getCampaignUrl() {
      return this.campaignUrl;
   }

   @Override
   @NeverNull
   public String getCampaignImageUrl() {
      return this.campaignImageUrl;
   }

   @Override
   @NeverNull
   public String getChatbotHost() {
      return this.chatbotHost;
   }

   @Override
   @NeverNull
   public String getContactSyncUrl() {
      return this.contactSyncUrl;
   }

   @Override
   @NeverNull
   public String getProjectNumber() {
      return this.projectNumber;
   }

   @Override
   @NeverNull
   public String getUpdateUrl() {
      return this.updateUrl;
   }

   @Override
   @NeverNull
   public String getWebUrl() {
      return this.webUrl;
   }
}
