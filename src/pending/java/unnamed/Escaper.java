/*
 * Base for string escapers: subclasses implement escape, and asFunction exposes that same method
 * as a Guava Function that is built once per instance.
 */
package unnamed;

@PublicApi
@UseInstead("Use Escapers.nullEscaper() or another methods from the *Escapers classes")
@Internal
public abstract class Escaper {
   private final com.google.common.base.Function<String, String> asFunction = this::escape;

   protected Escaper() {
      super();
   }

   public final com.google.common.base.Function<String, String> asFunction() {
      return this.asFunction;
   }

   public abstract String escape(String string);
}
