/*
 * One static helper that turns a Clock into a Result4 through Result4.from.
 */
package unnamed;

@Metadata4
public abstract class ImageUtils {

   @MethodMarker3
   static Result4 toResult(@Source2 final Clock clock) {
      return Result4.from(clock);
   }
}
