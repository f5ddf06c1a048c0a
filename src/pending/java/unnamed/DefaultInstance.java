package unnamed;

@SinceVersion(
        version = "1.3"
)
public final class DefaultInstance {
   @NonNullValue
   public static final DefaultInstance INSTANCE = new DefaultInstance();

   private DefaultInstance() {
   }
}
