/*
 * Unchecked exception that optionally wraps a cause and adds no message of its own; its string
 * constants are plain error texts, and Companion is an empty holder with a private constructor.
 */
package tr.com.sysabex.exceptions;

public final class PhotoPrintException extends RuntimeException {
   public static final String postalCodeTooLow = "[postalCode: must be greater than or equal to 10000]";
   public static final String addressNotFound = "Address not found.";
   public static final String cityNotFound = "City not found.";
   public static final String districtNotFound = "District not found.";
   public static final String maxAddressLimitExceeded = "Max address limit exceeded.";
   public static final String addressBookNotFound = "Address book not found.";
   public static final String generalError = "General error.";
   public static final String photoPrintOrderNotFound = "Photo print order not found.";
   public static final String fileNotFound = "File not found.";
   public static final String fileListEmpty = "File list is empty.";
   public static final String downloadUrlNotFound = "Download url not found.";
   public static final String photoPrintPackageNotFound = "Photo print package not found.";
   public static final String photoPrintLimitExceeded = "Photo print limit exceeded.";
   public static final String photoPrintFileListLimitExceeded = "Photo print file list limit exceeded.";
   public static final Companion Companion = new Companion();

   /**
    * Delegates with a null cause, so both getCause and getMessage return null.
    */
   public PhotoPrintException() {
      this(null);
   }

   /**
    * When a cause is given, Throwable sets the message to the cause's toString, so getMessage is
    * never one of the texts above.
    */
   public PhotoPrintException(Throwable cause) {
      super(cause);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
