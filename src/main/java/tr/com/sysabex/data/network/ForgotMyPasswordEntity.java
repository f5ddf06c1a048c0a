package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;

/**
 * Answer of the forgot-password steps (send e-mail, send SMS, check status): a status and the
 * step's value, which the verification screen takes on.
 */
public final class ForgotMyPasswordEntity {
   /**
    * Both fields are nullable because an answer may lack either, so readers check for null before
    * use.
    */
   @Nullable
   private String status;
   @Nullable
   private ForgotValueEntity value;

   @Nullable
   public final String getStatus() {
      return this.status;
   }

   public final void setStatus(@Nullable String status) {
      this.status = status;
   }

   @Nullable
   public final ForgotValueEntity getValue() {
      return this.value;
   }

   public final void setValue(@Nullable ForgotValueEntity value) {
      this.value = value;
   }
}
