/*
 * Product-type result holding a raw product ID and a normalized form; describe returns the raw
 * one.
 */
package unnamed;

public final class ProductRecord extends TextDescriptor {
   private final String productID;
   private final String normalizedProductID;

   /**
    * Without a separate normalized form, the raw ID serves for both.
    */
   ProductRecord(String productID) {
      this(productID, productID);
   }

   ProductRecord(String productID, String normalizedProductID) {
      super(ResultType.PRODUCT);
      this.productID = productID;
      this.normalizedProductID = normalizedProductID;
   }

   @Override
   public String describe() {
      return this.productID;
   }

   public String getNormalizedProductId() {
      return this.normalizedProductID;
   }

   public String getRawProductId() {
      return this.productID;
   }

}
