package unnamed;

public interface Attachable extends KoinScopeOwner {
   @GM0(
      message = "not used internaly anymore"
   )
   void release();

   @Jd3
   KoinScope getController();

   final class DefaultImpls {
      @Jd3
      public static Model convert(@Jd3 Attachable $this) {
         return KoinScopeOwner.DefaultImpls.getModel($this);
      }

      @GM0(
         message = "not used internaly anymore"
      )
      public static void clearIfActive(@Jd3 Attachable $this) {
         // Closes the controller only while it is still open, so repeated calls don't close it
         // again.
         if ($this.getController().isOpen()) {
            $this.getController().close();
         }

      }
   }
}
