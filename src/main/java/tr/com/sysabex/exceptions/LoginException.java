/*
 * Unchecked exception pairing an integer error code with its own message string, with an optional
 * cause handed to the superclass; the string constants hold login error codes and texts.
 */
package tr.com.sysabex.exceptions;

public final class LoginException extends RuntimeException {
   private int errorCode;
   private String message;
   public static final String needFillField = "NEED_FILL_FIELD";
   public static final String invalidLoginFormat = "INVALID_LOGIN_FORMAT";
   public static final String invalidTurkiyePhoneNumber = "INVALID_TURKIYE_PHONE_NUMBER";
   public static final String twoFactorRequired = "2FA_REQUIRED";
   public static final String emailDomainNotAllowed = "Email domain is not allowed.";
   public static final Companion Companion = new Companion();

   public LoginException(int errorCode, String message, Throwable cause) {
      super(cause);
      this.errorCode = errorCode;
      this.message = message;
   }

   public LoginException(int errorCode, String message) {
      this(errorCode, message, null);
   }

   public final int getErrorCode() {
      return this.errorCode;
   }

   /**
    * Overridden because super(cause) would otherwise derive the message from the cause's toString,
    * or leave it null.
    */
   @Override
   public String getMessage() {
      return this.message;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
