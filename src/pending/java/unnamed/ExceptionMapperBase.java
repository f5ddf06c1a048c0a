/*
 * Maps an error class to a function that converts one throwable into another.
 */
package unnamed;

public abstract class ExceptionMapperBase {
    @NotNull2
    public abstract SingleArgFunction<Throwable, Throwable> map(@NotNull2 Class<? extends Throwable> errorType);
}
