/*
 * Offers alternative ways to state what a call is expected to produce or throw, and each one
 * returns a SpecResult.
 */
package unnamed;

@InterfaceMarker
public interface ThrowableSpec {

    SpecResult withThrowables(Throwable... throwables);

    SpecResult withExceptionType(Class<? extends Throwable> expectedType);

    SpecResult withAnyException();

    SpecResult withValue(Object expectedValue);

    /**
     * The leading parameter ensures that at least one expected value is given.
     */
    SpecResult withArguments(Object expectedValue, Object... expectedValues);

    SpecResult withMatcher(ValueMatcher matcher);

    /**
     * At least one exception type is required, and more can follow as varargs.
     */
    SpecResult withExceptionTypes(Class<? extends Throwable> expectedType, Class<? extends Throwable>... expectedTypes);

    SpecResult withNoException();
}
